package com.quabelio.qckj.ad.listener

abstract class SplashListener {
    abstract fun onSplashJump()
}
