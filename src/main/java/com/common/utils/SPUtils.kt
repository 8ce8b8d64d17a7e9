package com.common.utils

import com.common.BaseApplication

object SPUtils {
    private val sp get() = BaseApplication.context.getSharedPreferences("sp", 0)

    fun getString(key: String): String? = sp.getString(key, null)

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()
}
