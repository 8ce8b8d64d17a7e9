package com.common.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.common.R

object ImageLoaderUtil {
    fun loadImage(resId: Int, imageView: ImageView) {
        Glide.with(imageView).load(resId).into(imageView)
    }

    fun loadAvatar2(imageView: ImageView, url: String?, circle: Boolean) {
        Glide.with(imageView).load(url).placeholder(R.mipmap.icon_avatar).into(imageView)
    }
}
