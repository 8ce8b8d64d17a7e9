package com.quabelio.qckj.api

object ApiConfig {
    /** The system property api.base names the backend. */
    val ADVER_GROUP_CONFIG get() = System.getProperty("api.base", "http://127.0.0.1:8090/") + "adver/group/config"
}
