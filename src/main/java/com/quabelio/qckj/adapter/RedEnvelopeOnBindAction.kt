package com.quabelio.qckj.adapter

/** A payload on a red envelope row means its envelope was opened. */
class RedEnvelopeOnBindAction(private val payloads: List<Any>, private val holder: RedEnvelopeAdapter.ItemRedViewHolder) {
    fun action() {
        if (payloads.isNotEmpty()) holder.updateImg()
    }
}
