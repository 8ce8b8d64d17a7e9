package com.quabelio.qckj.databinding

// View bindings, written by hand: no binding generator runs in this build.

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quabelio.qckj.R

class ActivitySplashBinding(val root: View) {
    val rlSplash: ViewGroup = root.findViewById(R.id.rlSplash)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null))
    }
}

class ActivityMainBinding(val root: View) {
    val rvList: RecyclerView = root.findViewById(R.id.rvList)
    val flVideo: ViewGroup = root.findViewById(R.id.flVideo)
    val flCard: ViewGroup = root.findViewById(R.id.flCard)

    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}

open class ItemRedEnvelopeBinding(val root: View) {
    val tvName: TextView = root.findViewById(R.id.tvName)
    val ivAvatar: ImageView = root.findViewById(R.id.ivAvatar)
}

class ItemRedEnvelopeChatBinding(root: View) : ItemRedEnvelopeBinding(root) {
    val tvContent: TextView = root.findViewById(R.id.tvContent)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            ItemRedEnvelopeChatBinding(inflater.inflate(R.layout.item_red_envelope_chat, parent, attach))
    }
}

class ItemRedEnvelopeRedBinding(root: View) : ItemRedEnvelopeBinding(root) {
    val ivRedClick: ImageView = root.findViewById(R.id.ivRedClick)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            ItemRedEnvelopeRedBinding(inflater.inflate(R.layout.item_red_envelope_red, parent, attach))
    }
}

class ItemRedEnvelopeAdBinding(root: View) : ItemRedEnvelopeBinding(root) {
    val layoutAd: ViewGroup = root.findViewById(R.id.layoutAd)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            ItemRedEnvelopeAdBinding(inflater.inflate(R.layout.item_red_envelope_ad, parent, attach))
    }
}
