package com.quabelio.qckj

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.quabelio.qckj.ad.short_video.KsVideoContentSDK
import com.quabelio.qckj.adapter.*
import com.quabelio.qckj.bean.RedEnvelopeBean
import com.quabelio.qckj.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vb = ActivityMainBinding.inflate(layoutInflater)
        setContentView(vb.root)
        val adapter = RedEnvelopeAdapter(this)
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = adapter
        val beans = Gson().fromJson(resources.openRawResource(R.raw.red_envelope).reader(), Array<RedEnvelopeBean>::class.java)
        adapter.submitList(beans.map { RedEnvelopeEntity(it) })

        KsVideoContentSDK.cardAdCallback = {
            KsVideoContentSDK.isShowingCard = it
            vb.flCard.isVisible = it
        }
        KsVideoContentSDK.open(this, vb.flVideo, vb.flCard)
    }
}
