package com.common

import android.app.Application
import android.content.Context

/** Hands the app context to the com.common utilities. */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
