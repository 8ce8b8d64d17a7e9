package com.quabelio.qckj.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.adnetwork.AdNetwork
import com.quabelio.qckj.ad.listener.SplashListener

object ThirdAdSdk {
    fun init(context: Context, appId: String, callback: () -> Unit) = AdNetwork.init(appId, callback)

    fun startSplash(activity: Activity, adId: String, container: ViewGroup, listener: SplashListener) =
        AdNetwork.showSplash(container) { listener.onSplashJump() }
}
