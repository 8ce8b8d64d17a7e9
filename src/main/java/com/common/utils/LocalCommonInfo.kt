package com.common.utils

object LocalCommonInfo {
    var isAgreement: Boolean
        get() = SPUtils.getString("isAgreement") == "true"
        set(value) = SPUtils.putString("isAgreement", value.toString())

    var batteryLevel = 0
    var isCharging = false
}
