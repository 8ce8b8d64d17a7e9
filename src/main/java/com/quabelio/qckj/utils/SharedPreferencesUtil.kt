package com.quabelio.qckj.utils

import android.content.Context
import com.common.utils.SPUtils
import org.json.JSONObject

object SharedPreferencesUtil {
    fun storeCustomMap(context: Context, map: Map<String, String>) = SPUtils.putString("adverData", JSONObject(map).toString())
}
