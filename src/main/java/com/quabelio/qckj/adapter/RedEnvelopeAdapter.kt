/*
 * Drives a multi-type RecyclerView list of RedEnvelopeEntity rows, picking the chat, red-envelope
 * or ad layout from each entity's bean.type. Chat and red rows hand their binding to action
 * classes, and red rows also apply partial updates from payloads. Ad rows clear their container
 * and load a native ad into it through NativeAdSdk, while RedEnvelopeAdLoadListener posts rewards
 * and hides the container on error. Ads need the activity passed in; with null, ad rows are left
 * as they are.
 */
package com.quabelio.qckj.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.common.ext.tryCatch
import com.common.utils.ImageLoaderUtil
import com.quabelio.qckj.R
import com.quabelio.qckj.ad.NativeAdSdk
import com.quabelio.qckj.bean.RedEnvelopeBean
import com.quabelio.qckj.databinding.ItemRedEnvelopeAdBinding
import com.quabelio.qckj.databinding.ItemRedEnvelopeChatBinding
import com.quabelio.qckj.databinding.ItemRedEnvelopeRedBinding
import com.quabelio.qckj.utils.AdGroupHelper

class RedEnvelopeAdapter(val activity: FragmentActivity?) :
    BaseMultiItemAdapter<RedEnvelopeEntity>() {

    /**
     * Each key registered with addItemType must match a value that onItemViewType below can
     * return.
     */
    init {
        addItemType(
            RedEnvelopeEntity.TYPE_CHAT,
            object :
                OnMultiItemAdapterListener<RedEnvelopeEntity, ItemChatViewHolder> {
                override fun onBind(
                    holder: ItemChatViewHolder, position: Int, item: RedEnvelopeEntity?
                ) {
                    holder.setData(item?.bean)
                }

                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ItemChatViewHolder {
                    val binding = ItemRedEnvelopeChatBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                    return ItemChatViewHolder(binding)
                }

            })

        addItemType(
            RedEnvelopeEntity.TYPE_RED,
            object :
                OnMultiItemAdapterListener<RedEnvelopeEntity, ItemRedViewHolder> {
                override fun onBind(
                    holder: ItemRedViewHolder, position: Int, item: RedEnvelopeEntity?
                ) {
                    holder.setData(item?.bean)
                }

                // Partial-bind overload for payload updates: the base call runs first, then
                // RedEnvelopeOnBindAction applies the payloads to this holder.
                override fun onBind(holder: ItemRedViewHolder, position: Int, item: RedEnvelopeEntity?, payloads: List<Any>) {
                    super.onBind(holder, position, item, payloads)
                    tryCatch {
                        RedEnvelopeOnBindAction(payloads, holder).action()
                    }
                }

                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ItemRedViewHolder {
                    val binding = ItemRedEnvelopeRedBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                    return ItemRedViewHolder(binding)
                }

            })

        addItemType(
            RedEnvelopeEntity.TYPE_AD,
            object :
                OnMultiItemAdapterListener<RedEnvelopeEntity, ItemAdViewHolder> {
                override fun onBind(
                    holder: ItemAdViewHolder, position: Int, item: RedEnvelopeEntity?
                ) {
                    holder.setData(item?.bean)
                }

                override fun onCreate(
                    context: Context, parent: ViewGroup, viewType: Int
                ): ItemAdViewHolder {
                    val binding = ItemRedEnvelopeAdBinding
                        .inflate(LayoutInflater.from(context), parent, false)
                    return ItemAdViewHolder(binding)
                }

            })

        // The row type comes straight from bean.type, so it must be TYPE_CHAT, TYPE_RED or
        // TYPE_AD.
        onItemViewType { position, list ->
            return@onItemViewType list[position].bean.type
        }
    }

    inner class ItemChatViewHolder(val binding: ItemRedEnvelopeChatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(bean: RedEnvelopeBean?) {
            // With a null bean nothing is rebound.
            if (bean != null) {
                tryCatch {
                    ItemChatSetDataAction(this, bean).action()
                }
            }
        }

    }

    inner class ItemRedViewHolder(val binding: ItemRedEnvelopeRedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(msg: RedEnvelopeBean?) {
            if (msg != null) {
                tryCatch {
                    ItemRedSetDataAction(this, msg).action()
                }
            }
        }

        /**
         * Switches ivRedClick to the icon_red_envelope_no_receiver image and leaves the other
         * views unchanged.
         */
        fun updateImg() {
            ImageLoaderUtil.loadImage(R.mipmap.icon_red_envelope_no_receiver, binding.ivRedClick)
        }

    }

    inner class ItemAdViewHolder(val binding: ItemRedEnvelopeAdBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setData(msg: RedEnvelopeBean?) {
            // Without an activity the row is not touched and no ad is requested.
            if (activity != null) {
                // Reset before each load, because a recycled holder may have been hidden by
                // RedEnvelopeAdLoadListener.onError.
                binding.layoutAd.visibility = View.VISIBLE
                // Posted so the work runs after the current layout pass, when layoutAd.width can
                // be passed to loadAd as the ad width.
                binding.root.post {
                    binding.tvName.text = msg?.nickname
                    ImageLoaderUtil.loadAvatar2(binding.ivAvatar, msg?.avatar, false)
                    // Clears any ad view a recycled holder still holds before a new load into the
                    // same container.
                    binding.layoutAd.removeAllViews()
                    // Called for the same ad id just before loadAd starts.
                    AdGroupHelper.getInstance().adverGroupConfig("YOUR_NATIVE_AD_ID", activity)
                    // A new RedEnvelopeAdLoadListener is created on every bind and tied to this
                    // holder, so an error hides only this row's container.
                    NativeAdSdk.getInstance(activity).loadAd(
                        activity,
                        "YOUR_NATIVE_AD_ID",
                        binding.layoutAd,
                        binding.layoutAd.width, 0,
                        RedEnvelopeAdLoadListener(this)
                    )
                }
            }
        }

    }

}
