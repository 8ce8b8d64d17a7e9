/*
 * Forwards the splash ad's jump event to SplashActivity.gotoMainActivity.
 */
package com.quabelio.qckj

import com.quabelio.qckj.ad.listener.SplashListener

class SplashInitAdListener(private val activity: SplashActivity) : SplashListener() {


    override fun onSplashJump() {
        activity.gotoMainActivity()
    }
}
