package com.kwad.sdk.api

import android.content.Context
import android.widget.TextView

/** Stand-in for the short video SDK's page: a tap steps to the next item; every fourth is not a video. */
class KsContentPage(context: Context) {
    interface PageListener {
        fun onPageEnter(item: ContentItem?)
        fun onPageLeave(item: ContentItem?)
        fun onPagePause(item: ContentItem?)
        fun onPageResume(item: ContentItem?)
    }

    class ContentItem(val materialType: Int)

    private lateinit var listener: PageListener
    private var item: ContentItem? = null
    private var index = 0
    val view = TextView(context).apply {
        setOnClickListener { next() }
        post { next() }
    }

    fun setPageListener(listener: PageListener) {
        this.listener = listener
    }

    private fun next() {
        listener.onPageLeave(item)
        item = ContentItem(if (++index % 4 == 0) 2 else 1)
        view.text = "Item $index"
        listener.onPageEnter(item)
    }
}
