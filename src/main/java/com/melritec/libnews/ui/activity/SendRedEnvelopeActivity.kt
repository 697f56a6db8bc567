package com.melritec.libnews.ui.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.libnews.R
import com.melritec.libnews.databinding.ActSendRedEnvelopeBinding
import com.melritec.libnews.ui.fragment.SendTaskRedEnvelopeFragment

/**
 * The live page's "send a red envelope" screen (/news_live/send_red_envelope), opened from the live
 * message page by its host: the form is [SendTaskRedEnvelopeFragment] for a red envelope with a task
 * (type 1), with the live's id, the sender's role (payer type) and the live's start (ms) and publish
 * (s) times the form reads.
 */
@Route(path = "/news_live/send_red_envelope")
class SendRedEnvelopeActivity : MBaseActivity<ActSendRedEnvelopeBinding>() {

    companion object {
        fun start(context: Context?, liveId: String, payerType: Int, startedAt: Long, publishedAt: Long) {
            if (context == null) return
            val intent = Intent(context, SendRedEnvelopeActivity::class.java)
                .putExtra("liveId", liveId)
                .putExtra("payerType", payerType)
                .putExtra("startedAt", startedAt)
                .putExtra("publishedAt", publishedAt)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.act_send_red_envelope

    override fun initViews() {
        // A recreated page keeps the form the fragment manager restored.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        val form = SendTaskRedEnvelopeFragment.create(
            intent.getStringExtra("liveId") ?: "",
            intent.getIntExtra("payerType", 1),
            intent.getLongExtra("startedAt", 0L),
            1,
            intent.getLongExtra("publishedAt", 0L)
        )
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, form).commit()
    }
}
