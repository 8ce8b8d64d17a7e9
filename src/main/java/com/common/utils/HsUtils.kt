package com.common.utils

import com.analytics.Analytics
import com.common.BaseApplication

object HsUtils {
    private var started = false

    fun init() {
        if (started) return
        started = true
        Analytics.start(BaseApplication.context)
    }
}
