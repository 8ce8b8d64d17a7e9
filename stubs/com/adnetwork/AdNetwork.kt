package com.adnetwork

import android.view.ViewGroup
import android.widget.TextView

/**
 * Stand-in for the ad network behind ThirdAdSdk, NativeAdSdk and AdGroupHelper: ads are plain views. A splash
 * ad ends after three seconds or on a tap; a tap on a native ad reports a reward as JSON.
 */
object AdNetwork {
    var appId: String? = null
    val groupConfigs = HashMap<String, String?>()

    fun init(appId: String, done: () -> Unit) {
        this.appId = appId
        done()
    }

    fun showSplash(container: ViewGroup, onEnd: () -> Unit) {
        val ad = adView(container, "Splash ad")
        val end = Runnable {
            if (ad.parent != null) {
                container.removeView(ad)
                onEnd()
            }
        }
        ad.setOnClickListener { end.run() }
        container.postDelayed(end, 3000)
    }

    fun showNative(container: ViewGroup, adId: String, onReward: (String) -> Unit, onError: (Int, String) -> Unit) {
        if (appId == null) return onError(-1, "not initialised")
        adView(container, "Ad").setOnClickListener { onReward("""{"adId":"$adId","reward":1}""") }
    }

    private fun adView(container: ViewGroup, text: String) = TextView(container.context).also {
        it.text = text
        container.addView(it, -1, -1)
    }
}
