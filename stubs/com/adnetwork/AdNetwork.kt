package com.adnetwork

import android.view.ViewGroup
import android.widget.TextView

/** Stand-in for the ad network: ads are plain views; a splash ad ends after 3 s, a native ad's tap rewards. */
object AdNetwork {
    var appId: String? = null
    val groupConfigs = HashMap<String, String?>()

    fun init(appId: String, done: () -> Unit) {
        this.appId = appId
        done()
    }

    fun showSplash(container: ViewGroup, onEnd: () -> Unit) {
        val ad = adView(container)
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
        adView(container).setOnClickListener { onReward("""{"adId":"$adId","reward":1}""") }
    }

    private fun adView(container: ViewGroup) = TextView(container.context).also {
        it.text = "Ad"
        container.addView(it, -1, -1)
    }
}
