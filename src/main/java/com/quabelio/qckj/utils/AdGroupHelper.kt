package com.quabelio.qckj.utils

import android.app.Activity
import com.adnetwork.AdNetwork
import com.common.utils.SPUtils

object AdGroupHelper {
    fun getInstance() = this

    fun adverGroupConfig(adId: String, activity: Activity) {
        AdNetwork.groupConfigs[adId] = SPUtils.getString("adverData")
    }
}
