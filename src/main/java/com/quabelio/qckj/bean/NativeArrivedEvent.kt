package com.quabelio.qckj.bean

class NativeArrivedEvent(val json: String)
