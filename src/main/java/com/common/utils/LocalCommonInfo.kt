package com.common.utils

object LocalCommonInfo {
    var isAgreement: Boolean
        get() = SPUtils.getString("isAgreement") == "true"
        set(value) = SPUtils.putString("isAgreement", value.toString())

    /** Battery level in percent and charging state, kept by BatteryReceiver. */
    var batteryLevel = 0
    var isCharging = false
}
