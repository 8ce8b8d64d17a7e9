package com.quabelio.qckj.adapter

import com.common.utils.ImageLoaderUtil
import com.quabelio.qckj.R
import com.quabelio.qckj.bean.RedEnvelopeBean

class ItemRedSetDataAction(private val holder: RedEnvelopeAdapter.ItemRedViewHolder, private val bean: RedEnvelopeBean) {
    fun action() {
        val binding = holder.binding
        binding.tvName.text = bean.nickname
        ImageLoaderUtil.loadAvatar2(binding.ivAvatar, bean.avatar, false)
        if (bean.isReceived) holder.updateImg() else ImageLoaderUtil.loadImage(R.mipmap.icon_red_envelope, binding.ivRedClick)
        binding.ivRedClick.setOnClickListener {
            bean.isReceived = true
            holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition, bean)
        }
    }
}
