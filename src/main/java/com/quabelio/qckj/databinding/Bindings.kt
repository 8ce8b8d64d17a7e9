package com.quabelio.qckj.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabelio.qckj.R

open class Inflater<T>(private val layout: Int, private val bind: (View) -> T) {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
        bind(inflater.inflate(layout, parent, attach))
}

class ActivitySplashBinding(val root: View) {
    val rlSplash: ViewGroup = root.findViewById(R.id.rlSplash)

    companion object : Inflater<ActivitySplashBinding>(R.layout.activity_splash, ::ActivitySplashBinding)
}

class ActivityMainBinding(val root: View) {
    val rvList: RecyclerView = root.findViewById(R.id.rvList)
    val flVideo: ViewGroup = root.findViewById(R.id.flVideo)
    val flCard: ViewGroup = root.findViewById(R.id.flCard)

    companion object : Inflater<ActivityMainBinding>(R.layout.activity_main, ::ActivityMainBinding)
}

open class ItemRedEnvelopeBinding(val root: View) {
    val tvName: TextView = root.findViewById(R.id.tvName)
    val ivAvatar: ImageView = root.findViewById(R.id.ivAvatar)
}

class ItemRedEnvelopeChatBinding(root: View) : ItemRedEnvelopeBinding(root) {
    val tvContent: TextView = root.findViewById(R.id.tvContent)

    companion object : Inflater<ItemRedEnvelopeChatBinding>(R.layout.item_red_envelope_chat, ::ItemRedEnvelopeChatBinding)
}

class ItemRedEnvelopeRedBinding(root: View) : ItemRedEnvelopeBinding(root) {
    val ivRedClick: ImageView = root.findViewById(R.id.ivRedClick)

    companion object : Inflater<ItemRedEnvelopeRedBinding>(R.layout.item_red_envelope_red, ::ItemRedEnvelopeRedBinding)
}

class ItemRedEnvelopeAdBinding(root: View) : ItemRedEnvelopeBinding(root) {
    val layoutAd: ViewGroup = root.findViewById(R.id.layoutAd)

    companion object : Inflater<ItemRedEnvelopeAdBinding>(R.layout.item_red_envelope_ad, ::ItemRedEnvelopeAdBinding)
}
