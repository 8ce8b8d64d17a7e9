package com.quabelio.qckj.ad.short_video

import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsContentPage
import com.quabelio.qckj.ad.NativeAdSdk
import com.quabelio.qckj.ad.listener.NativeAdListener

object KsVideoContentSDK {
    /** Video pages entered since the last card ad went away. */
    var mContentCount = 0
    var cardAdCallback: ((Boolean) -> Unit)? = null
    var isShowingCard = false
    var isShowCardAd = false
    private lateinit var card: ViewGroup

    fun open(activity: Activity, container: ViewGroup, cardContainer: ViewGroup) {
        mContentCount = 0
        isShowingCard = false
        isShowCardAd = true
        card = cardContainer
        container.addView(KsContentPage(activity).apply { setPageListener(KsContentPageListener()) }.view, 0)
    }

    fun loadAdBasedOnFrequency(num: Int) {
        if (isShowingCard) mContentCount = 0
        if (!isShowCardAd || isShowingCard || mContentCount < num) return
        mContentCount = 0
        card.removeAllViews()
        val activity = card.context as Activity
        NativeAdSdk.getInstance(activity).loadAd(activity, "YOUR_CARD_AD_ID", card, card.width, 0, NativeAdListener())
        cardAdCallback?.invoke(true)
    }
}
