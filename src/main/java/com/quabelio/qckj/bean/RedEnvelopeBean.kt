package com.quabelio.qckj.bean

class RedEnvelopeBean(val type: Int, val nickname: String?, val avatar: String?, val content: String?, var isReceived: Boolean)
