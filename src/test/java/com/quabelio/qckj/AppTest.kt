package com.quabelio.qckj

import android.app.AlertDialog
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.drawable.BitmapDrawable
import android.os.BatteryManager.*
import android.os.Looper.getMainLooper
import android.view.*
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.ConfigServer
import com.adnetwork.AdNetwork
import com.analytics.Analytics
import com.common.BaseApplication
import com.common.utils.*
import com.quabelio.qckj.adapter.RedEnvelopeAdapter.*
import com.quabelio.qckj.bean.NativeArrivedEvent
import com.sun.net.httpserver.HttpServer
import dev.utils.app.permission.PermissionUtils.PermissionActivity
import dexc.`dexd$$ExternalSyntheticApiModelOutline0`.m
import org.greenrobot.eventbus.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.*
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

val app get() = BaseApplication.context
val servers = mutableListOf<HttpServer>()

fun idle(seconds: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds))

fun waitFor(condition: () -> Boolean) {
    repeat(500) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail()
}

fun serve(json: String = File("stubs/adver_group_config.json").readText()) =
    ConfigServer.start(json, 0).also {
        servers += it
        System.setProperty("api.base", "http://127.0.0.1:${it.address.port}/")
    }

/** Starts the app as the launcher does. */
fun launch() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.let {
    buildActivity(Class.forName(it.component!!.className) as Class<SplashActivity>, it).setup()
}

fun tap(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick().also { idle() }

fun SplashActivity.ads() = findViewById<ViewGroup>(R.id.rlSplash)!!.childCount

fun SplashActivity.next() = shadowOf(this).nextStartedActivity?.component?.className

fun startMain(): MainActivity {
    val splash = launch().get()
    tap(AlertDialog.BUTTON_POSITIVE)
    waitFor { ShadowLog.getLogsForTag("tag").isNotEmpty() }
    idle(3)
    return buildActivity(Class.forName(splash.next()!!) as Class<MainActivity>).setup().get()
}

fun MainActivity.rows() = findViewById<RecyclerView>(R.id.rvList)!!.run {
    idle()
    (0..3).map { findViewHolderForAdapterPosition(it)!! }
}

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private var event: NativeArrivedEvent? = null

    @After
    fun stopServers() = servers.forEach { it.stop(0) }

    @Subscribe
    fun onEvent(event: NativeArrivedEvent) {
        this.event = event
    }

    /** The app's start, as README runs it. */
    @Test
    fun start() {
        serve()
        val main = startMain()
        val rows = main.rows()
        val shown = rows.joinToString { "${it.javaClass.simpleName} ${it.itemView.findViewById<TextView>(R.id.tvName)!!.text}" }
        println("Splash agreed, ad ended; MainActivity: $shown")
        assertEquals("ItemChatViewHolder Alice, ItemRedViewHolder Bob, ItemAdViewHolder Sponsor, ItemRedViewHolder Carol", shown)

        fun color(row: Int) = ((rows[row] as ItemRedViewHolder).binding.ivRedClick.drawable as? BitmapDrawable)?.bitmap?.getPixel(20, 10)
        waitFor { color(1) == 0xFFD32F2F.toInt() && color(3) == 0xFFBDBDBD.toInt() }
        (rows[1] as ItemRedViewHolder).binding.ivRedClick.performClick()
        waitFor { color(1) == 0xFFBDBDBD.toInt() }
        assertSame(rows[1], main.rows()[1])

        assertEquals(SPUtils.getString("adverData"), AdNetwork.groupConfigs["YOUR_NATIVE_AD_ID"])
        EventBus.getDefault().register(this)
        (rows[2] as ItemAdViewHolder).binding.layoutAd.getChildAt(0).performClick()
        assertEquals("""{"adId":"YOUR_NATIVE_AD_ID","reward":1}""", event!!.json)
        AdNetwork.appId = null
        val ad = setupActivity(MainActivity::class.java).rows()[2] as ItemAdViewHolder
        assertEquals(View.GONE, ad.binding.layoutAd.visibility)
        AdNetwork.appId = "app"
        ad.bindingAdapter!!.notifyDataSetChanged()
        idle()
        assertEquals(View.VISIBLE, ad.binding.layoutAd.visibility)
    }

    @Test
    fun declineFinishesAndBatteryIsRecordedWhileRegistered() {
        val splash = launch()
        fun send(status: Int) {
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_LEVEL, status * 40).putExtra(EXTRA_SCALE, 200).putExtra(EXTRA_STATUS, status))
            idle()
        }
        send(BATTERY_STATUS_CHARGING)
        assertTrue(LocalCommonInfo.batteryLevel == 40 && LocalCommonInfo.isCharging)
        send(BATTERY_STATUS_DISCHARGING)
        assertTrue(splash.get().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(0, KeyEvent.KEYCODE_BACK)))
        tap(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(splash.get().isFinishing && splash.get().ads() == 0)
        splash.destroy()
        send(BATTERY_STATUS_CHARGING)
        assertTrue(LocalCommonInfo.batteryLevel == 60 && !LocalCommonInfo.isCharging)
    }

    @Test
    fun configIsStoredOnlyFor200WithDataAndAgreeStartsEverythingOnce() {
        val controller = launch()
        val splash = controller.get()
        val data = """"data":[{"key":"a","value":"1"}]"""
        for (code in listOf("400,$data", "500,$data", "200,\"data\":[]", "")) {
            serve("""{"code":$code}""").apply { if (code == "") stop(0) }
            ShadowLog.clear()
            splash.adverGroupConfig()
            waitFor { ShadowLog.getLogsForTag("tag").isNotEmpty() && SPUtils.getString("adverData") == null }
        }
        serve()
        tap(AlertDialog.BUTTON_POSITIVE)
        waitFor { SPUtils.getString("KEY_OAID") != null && SPUtils.getString("adverData") == """{"hb_xxl_times":"3","splash_times":"1"}""" }
        HsUtils.init()
        assertTrue(splash.window.decorView.systemUiVisibility != 0 && splash.ads() == 1 && Analytics.starts == 1 && Analytics.context is BaseApplication)
        controller.pause()
        idle(3)
        assertNull(splash.next())
        controller.resume()
        assertEquals(MainActivity::class.java.name, splash.next())
        assertTrue(launch().get().ads() == 1 && ShadowDialog.getShownDialogs().size == 1)
    }

    private fun cardAfterEachPage(server: HttpServer) = startMain().run {
        (1..8).joinToString("") {
            if (it > 1) findViewById<ViewGroup>(R.id.flVideo)!!.getChildAt(0).performClick()
            idle()
            if (findViewById<View>(R.id.flCard)!!.visibility == View.VISIBLE) "c" else "-"
        }
    }

    @Test
    fun cardShowsEveryHbXxlTimesVideosAndHidesOnOtherPages() {
        assertEquals("--c---c-", cardAfterEachPage(serve()))
        assertEquals("ccc-ccc-", cardAfterEachPage(serve("""{"code":200,"data":[{"key":"a","value":"3"}]}""")))
    }

    @Test
    fun outlinedApiHelpers() {
        val activity = setupActivity(PermissionActivity::class.java)
        m(activity, arrayOf("camera"), 7)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestCode == 7 && request.requestedPermissions.single() == "camera")
        assertEquals("channel", m(app, "channel").build().channelId)
        assertEquals(7, m(7, BlendMode.SRC_IN).color)
        assertEquals("file", m("file").message)
    }
}
