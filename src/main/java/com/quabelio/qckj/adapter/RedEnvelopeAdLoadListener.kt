/*
 * Reacts to the native ad loaded into one red-envelope list row. A reward is rebroadcast on the
 * default EventBus as a NativeArrivedEvent carrying the raw JSON, and a load error hides that
 * row's ad container.
 */
package com.quabelio.qckj.adapter

import android.util.Log
import android.view.View
import com.quabelio.qckj.ad.listener.NativeAdListener
import com.quabelio.qckj.bean.NativeArrivedEvent
import org.greenrobot.eventbus.EventBus

class RedEnvelopeAdLoadListener(private val holder: RedEnvelopeAdapter.ItemAdViewHolder) : NativeAdListener() {
    override fun onRewardArrived(json: String) {
        super.onRewardArrived(json)
        EventBus.getDefault().post(NativeArrivedEvent(json))
        Log.d("tag", "红包信息流成功：  $json")
    }

    override
    fun onError(code: Int?, msg: String?) {
        super.onError(code, msg)
        Log.d("tag", "红包信息流error： $msg")

        // This is the same container that ItemAdViewHolder passed to loadAd, and its next setData
        // makes it visible again.
        holder.binding.layoutAd.visibility = View.GONE
    }

}
