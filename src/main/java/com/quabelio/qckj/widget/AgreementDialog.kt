package com.quabelio.qckj.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import com.quabelio.qckj.R

class AgreementDialog(context: Context) : Dialog(context) {
    private var onAgree: ((Boolean) -> Unit)? = null

    fun builder(): AgreementDialog {
        setContentView(R.layout.dialog_agreement)
        setCancelable(false)
        for ((id, agree) in listOf(R.id.tvAgree to true, R.id.tvDisagree to false)) {
            findViewById<View>(id).setOnClickListener {
                dismiss()
                onAgree?.invoke(agree)
            }
        }
        return this
    }

    fun setOnAgreeListener(listener: (Boolean) -> Unit) {
        onAgree = listener
    }
}
