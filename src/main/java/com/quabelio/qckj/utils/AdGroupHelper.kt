package com.quabelio.qckj.utils

import android.app.Activity
import com.adnetwork.AdNetwork
import com.common.utils.SPUtils

object AdGroupHelper {
    fun getInstance() = this

    /** Hands the stored ad group map to the ad network for the placement. */
    fun adverGroupConfig(adId: String, activity: Activity) {
        AdNetwork.groupConfigs[adId] = SPUtils.getString("adverData")
    }
}
