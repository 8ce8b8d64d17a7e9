package com.common.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    fun immersive(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
