package com.quabelio.qckj.adapter

import com.quabelio.qckj.bean.RedEnvelopeBean

class RedEnvelopeEntity(val bean: RedEnvelopeBean) {
    companion object {
        const val TYPE_CHAT = 1
        const val TYPE_RED = 2
        const val TYPE_AD = 3
    }
}
