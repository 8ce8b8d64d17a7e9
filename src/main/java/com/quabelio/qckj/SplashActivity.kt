/*
 * Runs the launch screen: it registers a battery-change receiver, gates all setup behind a
 * one-time agreement dialog, then fetches the ad group config, initializes the ad SDK and shows a
 * splash ad inside rlSplash. The splash ad's listener calls gotoMainActivity, which works together
 * with onPause and onResume through canJumpImmediately. A jump requested while the screen is
 * paused is held back and then carried out by the next onResume.
 */
package com.quabelio.qckj

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import cn.shuzilm.core.Main
import com.alibaba.fastjson.JSON
import com.common.receiver.BatteryReceiver
import com.common.utils.HsUtils
import com.common.utils.LocalCommonInfo
import com.common.utils.LogUtil
import com.common.utils.SPUtils
import com.common.utils.StatusBarUtil
import com.quabelio.qckj.ad.ThirdAdSdk
import com.quabelio.qckj.api.ApiConfig
import com.quabelio.qckj.api.HttpUtil
import com.quabelio.qckj.bean.AdverGroupConfigBean
import com.quabelio.qckj.databinding.ActivitySplashBinding
import com.quabelio.qckj.utils.SharedPreferencesUtil
import com.quabelio.qckj.widget.AgreementDialog
import com.google.gson.Gson
import java.util.HashMap

class SplashActivity : AppCompatActivity() {
    /**
     * Set in onCreate and later dereferenced with !! (the splash ad container), so nothing may use
     * it before onCreate has run.
     */
    var vb:ActivitySplashBinding?=null
    // 判断是否在等待SDK延迟请求结果时暂停了，true表示立即跳转
    private var canJumpImmediately = false
    var batteryReceiver: BatteryReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(vb!!.root)

        StatusBarUtil.immersive(this)
        batteryReceiver = BatteryReceiver()
        // Registered for ACTION_BATTERY_CHANGED here and unregistered in onDestroy, so both calls
        // must keep using the same instance.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // Setup only starts once the agreement flag is true; refusing finishes the activity before
        // any ad or network work starts.
        if (!LocalCommonInfo.isAgreement) {
            val agreementDialog = AgreementDialog(this).builder()
            agreementDialog.show()
            agreementDialog.setOnAgreeListener { agreed ->
                if (agreed) {
                    LocalCommonInfo.isAgreement = true
                    reqPermissions()
                } else {
                    finish()
                }
            }
        } else {
            reqPermissions()
        }
    }

    /**
     * Runs after agreement. It stores whatever value Main.getOpenAnmsID hands back under KEY_OAID,
     * then starts the config request, the ad SDK and HsUtils. Nothing here waits for that
     * callback.
     */
    fun reqPermissions() {
        Main.getOpenAnmsID(this) { oaid ->
            LogUtil.d("oaid  ==== $oaid")
            SPUtils.putString("KEY_OAID", oaid)
        }
        adverGroupConfig()
        initAd()
        initHuoshan()
    }

    private fun initHuoshan() {
        HsUtils.init()
    }

    fun initAd() {
        // The splash ad is started only from the SDK init callback, and SplashInitAdListener
        // routes its jump to gotoMainActivity.
        ThirdAdSdk.init(this, "YOUR_AD_APP_ID") {
            ThirdAdSdk.startSplash(this, "YOUR_SPLASH_AD_ID", vb!!.rlSplash,
                SplashInitAdListener(this)
            )
        }
    }

    fun adverGroupConfig() {
        HttpUtil.getInstance(this).doGet(ApiConfig.ADVER_GROUP_CONFIG, object :
            HttpUtil.OkHttpCallBackListener {
            override fun success(result: String) {
                Log.e("tag", "adverGroupConfig; $result")
                val jsonObj = JSON.parseObject(result)
                val code = jsonObj.getInteger("code")
                // Only code 200 is processed; 400 returns early, and any other or missing code is
                // ignored the same way.
                if (code != null && 400 == code) {
                    return
                }
                if (code != null && 200 == code) {
                    val bean = Gson().fromJson(result, AdverGroupConfigBean::class.java)
                    if (bean != null && bean.data != null && bean.data.size > 0) {
                        // Entries are copied one by one, so a duplicate key keeps the last value,
                        // e.g. a=1 then a=2 stores a=2.
                        val stringMap = HashMap<String, String>()
                        for (dto in bean.data) {
                            Log.e("tag", "key= " + dto.key + "  value=" + dto.value)
                            stringMap[dto.key] = dto.value
                        }
                        SharedPreferencesUtil.storeCustomMap(this@SplashActivity, stringMap)
                    }
                }
            }

            override fun failure(e: Exception) {
                // Failures are only logged: storeCustomMap is not called and the splash flow goes
                // on.
                Log.e("tag", "failure： $e")
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 判断返回键按下
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回键
            return true
        }
        // 其他键不拦截
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Example: the first onResume sees false and only arms the flag. If the ad asks to jump while
     * paused, gotoMainActivity sets the flag to true, so the next onResume navigates.
     */
    override fun onResume() {
        super.onResume()
        if (canJumpImmediately) {
            gotoMainActivity()
        }
        canJumpImmediately = true
    }

    override fun onPause() {
        super.onPause()
        canJumpImmediately = false
    }

    /**
     * 跳转到主界面
     */
    fun gotoMainActivity() {
        // While paused the flag is false, so the request is recorded here instead of starting
        // MainActivity right away.
        if (canJumpImmediately) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            canJumpImmediately = true
        }
    }


}
