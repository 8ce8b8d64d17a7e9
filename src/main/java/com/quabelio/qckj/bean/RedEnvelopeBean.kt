package com.quabelio.qckj.bean

/** type is one of RedEnvelopeEntity's types; content is a chat row's text. */
class RedEnvelopeBean(val type: Int, val nickname: String?, val avatar: String?, val content: String?, var isReceived: Boolean)
