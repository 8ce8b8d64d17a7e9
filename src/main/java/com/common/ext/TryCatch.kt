package com.common.ext

/** Runs [block] and logs what it throws instead of crashing. */
inline fun tryCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
