package cn.shuzilm.core

import android.content.Context
import java.util.UUID

/** Stand-in for the device id SDK: one id per install, handed back on another thread. */
object Main {
    fun getOpenAnmsID(context: Context, listener: (String) -> Unit) = Thread {
        val sp = context.getSharedPreferences("device_id", 0)
        listener(sp.getString("id", null) ?: UUID.randomUUID().toString().also { sp.edit().putString("id", it).commit() })
    }.start()
}
