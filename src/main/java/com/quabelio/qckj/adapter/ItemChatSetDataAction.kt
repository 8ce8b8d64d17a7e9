package com.quabelio.qckj.adapter

import com.common.utils.ImageLoaderUtil
import com.quabelio.qckj.bean.RedEnvelopeBean

class ItemChatSetDataAction(private val holder: RedEnvelopeAdapter.ItemChatViewHolder, private val bean: RedEnvelopeBean) {
    fun action() {
        holder.binding.tvName.text = bean.nickname
        holder.binding.tvContent.text = bean.content
        ImageLoaderUtil.loadAvatar2(holder.binding.ivAvatar, bean.avatar, false)
    }
}
