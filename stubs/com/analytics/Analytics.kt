package com.analytics

import android.content.Context

/** Stand-in for the analytics SDK: records its starts. */
object Analytics {
    var context: Context? = null
    var starts = 0

    fun start(context: Context) {
        this.context = context
        starts++
    }
}
