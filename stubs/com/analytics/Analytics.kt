package com.analytics

import android.content.Context

/** Stand-in for the analytics SDK behind HsUtils: records how often it was started, and with what. */
object Analytics {
    var context: Context? = null
    var starts = 0

    fun start(context: Context) {
        this.context = context
        starts++
    }
}
