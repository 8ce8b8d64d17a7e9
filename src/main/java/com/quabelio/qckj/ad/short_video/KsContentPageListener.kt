/*
 * Counts content pages as they are entered and asks KsVideoContentSDK to load an ad using a
 * frequency read from stored JSON. Entering an item with materialType 1 increments the shared
 * mContentCount. Any other item, or a null one, reports false through cardAdCallback. The
 * frequency call runs after the count changes, so it sees the updated count.
 */
package com.quabelio.qckj.ad.short_video

import com.common.utils.LogUtil
import com.common.utils.SPUtils
import com.kwad.sdk.api.KsContentPage
import org.json.JSONObject

class KsContentPageListener : KsContentPage.PageListener {

    override fun onPageEnter(item: KsContentPage.ContentItem?) {
        if (item != null && item.materialType == 1) {
            //materialType为1时条数累加
            KsVideoContentSDK.mContentCount++
        } else {
            KsVideoContentSDK.cardAdCallback?.invoke(false)
        }
        LogUtil.d(
            "KsVideo---onPageEnter--->materialType: ${item?.materialType}" +
                    "  mContentCount:${KsVideoContentSDK.mContentCount} isShowingCard:${KsVideoContentSDK.isShowingCard} isShowCardAd:${KsVideoContentSDK.isShowCardAd}"
        )

        // The frequency comes from hb_xxl_times in the JSON stored under adverData. Empty data or
        // a missing key gives 1, and {"hb_xxl_times":"3"} gives 3.
        val adverData = SPUtils.getString("adverData")
        try {
            var num = 1
            if (adverData != null && adverData.isNotEmpty()) {
                val jsonObj = JSONObject(adverData)
                val hbNumStr = jsonObj.optString("hb_xxl_times", "1")
                num = Integer.parseInt(hbNumStr)
            }
            KsVideoContentSDK.loadAdBasedOnFrequency(num)

        } catch (e: Exception) {
            e.printStackTrace()
            KsVideoContentSDK.loadAdBasedOnFrequency(1)
        }
    }

    /**
     * Leave, pause and resume events need no handling here.
     */
    override fun onPageLeave(item: KsContentPage.ContentItem?) {
    }

    override fun onPagePause(item: KsContentPage.ContentItem?) {
    }

    override fun onPageResume(item: KsContentPage.ContentItem?) {
    }
}
