package com.quabelio.qckj.adapter

class RedEnvelopeOnBindAction(private val payloads: List<Any>, private val holder: RedEnvelopeAdapter.ItemRedViewHolder) {
    fun action() {
        if (payloads.isNotEmpty()) holder.updateImg()
    }
}
