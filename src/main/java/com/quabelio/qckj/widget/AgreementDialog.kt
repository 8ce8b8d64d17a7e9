package com.quabelio.qckj.widget

import android.app.AlertDialog
import android.content.Context
import com.quabelio.qckj.R

class AgreementDialog(context: Context) : AlertDialog(context) {
    private var onAgree: (Boolean) -> Unit = {}

    fun builder() = apply {
        setMessage(context.getText(R.string.agreement))
        setCancelable(false)
        setButton(BUTTON_POSITIVE, context.getText(R.string.agree)) { _, _ -> onAgree(true) }
        setButton(BUTTON_NEGATIVE, context.getText(R.string.disagree)) { _, _ -> onAgree(false) }
    }

    fun setOnAgreeListener(listener: (Boolean) -> Unit) {
        onAgree = listener
    }
}
