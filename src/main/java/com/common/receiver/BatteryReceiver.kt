package com.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager.*
import com.common.utils.LocalCommonInfo

class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LocalCommonInfo.batteryLevel = intent.getIntExtra(EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(EXTRA_SCALE, 100)
        val status = intent.getIntExtra(EXTRA_STATUS, 0)
        LocalCommonInfo.isCharging = status == BATTERY_STATUS_CHARGING || status == BATTERY_STATUS_FULL
    }
}
