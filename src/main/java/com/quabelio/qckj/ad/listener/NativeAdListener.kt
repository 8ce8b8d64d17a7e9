package com.quabelio.qckj.ad.listener

open class NativeAdListener {
    open fun onRewardArrived(json: String) {}

    open fun onError(code: Int?, msg: String?) {}
}
