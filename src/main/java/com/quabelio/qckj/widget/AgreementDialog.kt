package com.quabelio.qckj.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import com.quabelio.qckj.R

class AgreementDialog(context: Context) : Dialog(context) {
    private var onAgree: (Boolean) -> Unit = {}

    fun builder() = apply {
        setContentView(R.layout.dialog_agreement)
        setCancelable(false)
        for (id in listOf(R.id.tvAgree, R.id.tvDisagree)) {
            findViewById<View>(id)!!.setOnClickListener {
                dismiss()
                onAgree(id == R.id.tvAgree)
            }
        }
    }

    fun setOnAgreeListener(listener: (Boolean) -> Unit) {
        onAgree = listener
    }
}
