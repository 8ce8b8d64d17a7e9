package com.quabelio.qckj

import android.content.Intent
import android.graphics.BlendMode
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager.*
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ConfigServer
import com.adnetwork.AdNetwork
import com.analytics.Analytics
import com.common.BaseApplication
import com.common.utils.*
import com.quabelio.qckj.adapter.RedEnvelopeAdapter.*
import com.quabelio.qckj.bean.NativeArrivedEvent
import dev.utils.app.permission.PermissionUtils.PermissionActivity
import dexc.`dexd$$ExternalSyntheticApiModelOutline0`.m
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

// A user's steps from the launcher, shared by the start (AppStart) and the tests.

val CONFIG = File("stubs/adver_group_config.json").readText()
val app get() = BaseApplication.context

fun idle(seconds: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds))

fun waitFor(condition: () -> Boolean) {
    repeat(500) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out")
}

/** Serves [json] from the stand-in backend and points ApiConfig at it. */
fun serve(json: String) = ConfigServer.start(File.createTempFile("config", "").apply { writeText(json) }, 0).also {
    System.setProperty("api.base", "http://127.0.0.1:${it.address.port}/")
}

fun launchSplash() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.let {
    Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<SplashActivity>, it).setup()
}

fun tapDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

fun startMain(): MainActivity {
    val splash = launchSplash().get()
    tapDialog(R.id.tvAgree)
    Thread.sleep(300)
    idle(3)
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private var event: NativeArrivedEvent? = null
    private fun SplashActivity.ads() = findViewById<ViewGroup>(R.id.rlSplash).childCount
    private fun SplashActivity.next() = shadowOf(this).nextStartedActivity?.component?.className
    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.rvList).run {
        idle()
        (0..3).map { findViewHolderForAdapterPosition(it)!! }
    }

    @Test
    fun declineFinishes() {
        val splash = launchSplash().get()
        assertNotEquals(0, splash.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(0, KeyEvent.KEYCODE_BACK)))
        tapDialog(R.id.tvDisagree)
        assertTrue(splash.isFinishing && !LocalCommonInfo.isAgreement && splash.ads() == 0)
    }

    @Test
    fun agreeStartsEverythingAndIsRemembered() {
        serve(CONFIG)
        val splash = launchSplash().get()
        tapDialog(R.id.tvAgree)
        waitFor { SPUtils.getString("KEY_OAID") != null && SPUtils.getString("adverData") == """{"hb_xxl_times":"3","splash_times":"1"}""" }
        HsUtils.init()
        assertTrue(splash.ads() == 1 && Analytics.starts == 1 && Analytics.context is BaseApplication)
        idle(3)
        assertEquals(MainActivity::class.java.name, splash.next())
        assertEquals(1, launchSplash().get().ads())
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun pausedSplashJumpsOnResume() {
        val controller = launchSplash()
        tapDialog(R.id.tvAgree)
        controller.pause()
        idle(3)
        assertNull(controller.get().next())
        controller.resume()
        assertEquals(MainActivity::class.java.name, controller.get().next())
    }

    @Test
    fun configIsStoredOnlyFor200WithData() {
        val splash = launchSplash().get()
        val data = """[{"key":"hb_xxl_times","value":"2"},{"key":"hb_xxl_times","value":"5"}]"""
        for (code in listOf(400, 500, 200, 0)) {
            val server = serve("""{"code":$code,"data":${if (code == 200) "[]" else data}}""")
            if (code == 0) server.stop(0)
            ShadowLog.clear()
            splash.adverGroupConfig()
            waitFor { ShadowLog.getLogsForTag("tag").isNotEmpty() }
            assertNull(SPUtils.getString("adverData"))
        }
        serve("""{"code":200,"data":$data}""")
        splash.adverGroupConfig()
        waitFor { SPUtils.getString("adverData") == """{"hb_xxl_times":"5"}""" }
    }

    @Test
    fun batteryIsRecordedWhileRegistered() {
        val controller = launchSplash()
        fun send(status: Int) {
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_LEVEL, 150).putExtra(EXTRA_SCALE, 200).putExtra(EXTRA_STATUS, status))
            idle()
        }
        send(BATTERY_STATUS_CHARGING)
        assertTrue(LocalCommonInfo.batteryLevel == 75 && LocalCommonInfo.isCharging)
        send(BATTERY_STATUS_DISCHARGING)
        assertFalse(LocalCommonInfo.isCharging)
        controller.destroy()
        send(BATTERY_STATUS_CHARGING)
        assertFalse(LocalCommonInfo.isCharging)
    }

    @Test
    fun rowsFollowTheirType() {
        val rows = startMain().rows()
        assertEquals(listOf(ItemChatViewHolder::class, ItemRedViewHolder::class, ItemAdViewHolder::class, ItemRedViewHolder::class), rows.map { it::class })
        assertEquals("Alice Bob Sponsor Carol", rows.joinToString(" ") { it.itemView.findViewById<TextView>(R.id.tvName).text })
    }

    @Test
    fun tapOpensOnlyThatEnvelopeThroughAPayload() {
        val main = startMain()
        val rows = main.rows()
        fun color(row: Int) = ((rows[row] as ItemRedViewHolder).binding.ivRedClick.drawable as? BitmapDrawable)?.bitmap?.getPixel(20, 10)
        waitFor { color(1) == 0xFFD32F2F.toInt() && color(3) == 0xFFBDBDBD.toInt() }
        (rows[1] as ItemRedViewHolder).binding.ivRedClick.performClick()
        waitFor { color(1) == 0xFFBDBDBD.toInt() }
        assertSame(rows[1], main.rows()[1])
    }

    @Subscribe
    fun onEvent(event: NativeArrivedEvent) {
        this.event = event
    }

    @Test
    fun adRowShowsTheAdPostsItsRewardAndHidesOnError() {
        serve(CONFIG)
        val layoutAd = (startMain().rows()[2] as ItemAdViewHolder).binding.layoutAd
        assertEquals(SPUtils.getString("adverData"), AdNetwork.groupConfigs["YOUR_NATIVE_AD_ID"])
        EventBus.getDefault().register(this)
        layoutAd.getChildAt(0).performClick()
        assertEquals("""{"adId":"YOUR_NATIVE_AD_ID","reward":1}""", event!!.json)
        AdNetwork.appId = null
        val failed = Robolectric.setupActivity(MainActivity::class.java).rows()[2] as ItemAdViewHolder
        assertEquals(View.GONE, failed.binding.layoutAd.visibility)
    }

    private fun cardAfterEachPage(): String {
        val main = startMain()
        return (1..8).joinToString("") {
            if (it > 1) main.findViewById<ViewGroup>(R.id.flVideo).getChildAt(0).performClick()
            idle()
            if (main.findViewById<View>(R.id.flCard).visibility == View.VISIBLE) "c" else "-"
        }
    }

    @Test
    fun cardShowsEveryHbXxlTimesVideosAndHidesOnOtherPages() {
        serve(CONFIG)
        assertEquals("--c---c-", cardAfterEachPage())
        serve("""{"code":200,"data":[{"key":"hb_xxl_times","value":"x"}]}""")
        assertEquals("ccc-ccc-", cardAfterEachPage())
        SPUtils.putString("adverData", "{}")
        assertEquals("ccc-ccc-", cardAfterEachPage())
    }

    @Test
    fun outlinedApiHelpers() {
        assertEquals("channel", m(app, "channel").build().channelId)
        assertEquals(7, m(7, BlendMode.SRC_IN).color)
        assertEquals("file", m("file").message)
        val activity = Robolectric.setupActivity(PermissionActivity::class.java)
        m(activity, arrayOf("camera"), 7)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestCode == 7 && request.requestedPermissions.single() == "camera")
    }
}

/** The app's start: launched as the launcher does, with the stand-in backend, along a new user's path. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private fun ViewGroup.kids() = (0 until childCount).map(::getChildAt)

    @Test
    fun start() {
        serve(CONFIG)
        println("SplashActivity: agreement dialog, agreed, splash ad")
        val main = startMain()
        idle()
        for (row in main.findViewById<ViewGroup>(R.id.rvList).kids() + main.findViewById<View>(R.id.flVideo)) {
            println("MainActivity: " + (row as ViewGroup).kids().filterIsInstance<TextView>().map { it.text })
        }
    }
}
