package com.quabelio.qckj.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.adnetwork.AdNetwork
import com.quabelio.qckj.ad.listener.NativeAdListener

object NativeAdSdk {
    fun getInstance(context: Context) = this

    fun loadAd(activity: Activity, adId: String, container: ViewGroup, width: Int, height: Int, listener: NativeAdListener) =
        AdNetwork.showNative(container, adId, listener::onRewardArrived, listener::onError)
}
