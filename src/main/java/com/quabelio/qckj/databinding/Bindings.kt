package com.quabelio.qckj.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabelio.qckj.R

open class Inflater<T>(val layout: Int, val bind: (View) -> T) {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
        bind(inflater.inflate(layout, parent, attach))
}

class ActivitySplashBinding(val root: View) {
    val rlSplash = root as ViewGroup

    companion object : Inflater<ActivitySplashBinding>(R.layout.activity_splash, ::ActivitySplashBinding)
}

class ActivityMainBinding(val root: View) {
    val rvList = root.findViewById<RecyclerView>(R.id.rvList)!!
    val flVideo = root.findViewById<ViewGroup>(R.id.flVideo)!!
    val flCard = root.findViewById<ViewGroup>(R.id.flCard)!!

    companion object : Inflater<ActivityMainBinding>(R.layout.activity_main, ::ActivityMainBinding)
}

open class ItemRedEnvelopeBinding(val root: View) {
    val tvName = root.findViewById<TextView>(R.id.tvName)!!
    val ivAvatar = root.findViewById<ImageView>(R.id.ivAvatar)!!
}

class ItemRedEnvelopeChatBinding(root: View) : ItemRedEnvelopeBinding(root) {
    val tvContent = root.findViewById<TextView>(R.id.tvContent)!!

    companion object : Inflater<ItemRedEnvelopeChatBinding>(R.layout.item_red_envelope_chat, ::ItemRedEnvelopeChatBinding)
}

class ItemRedEnvelopeRedBinding(root: View) : ItemRedEnvelopeBinding(root) {
    val ivRedClick = root.findViewById<ImageView>(R.id.ivRedClick)!!

    companion object : Inflater<ItemRedEnvelopeRedBinding>(R.layout.item_red_envelope_red, ::ItemRedEnvelopeRedBinding)
}

class ItemRedEnvelopeAdBinding(root: View) : ItemRedEnvelopeBinding(root) {
    val layoutAd = root.findViewById<ViewGroup>(R.id.layoutAd)!!

    companion object : Inflater<ItemRedEnvelopeAdBinding>(R.layout.item_red_envelope_ad, ::ItemRedEnvelopeAdBinding)
}
