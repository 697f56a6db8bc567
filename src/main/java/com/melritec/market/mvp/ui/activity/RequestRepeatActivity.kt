/*
 * Lists the request log entries recorded by EntranceRecorder. Each entry is a key with its list of
 * string pairs, shown through RequestRepeatAdapter. The clear button empties the recorder and
 * closes the screen.
 */
package com.melritec.market.mvp.ui.activity

import android.annotation.SuppressLint
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.addAllSafely
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.core.uitls.EntranceRecorder
import com.melritec.market.R
import com.melritec.market.databinding.AcRequestRepeatBinding
import unnamed.setThrottledClickListenerWithDefaults

@SuppressLint("SetTextI18n")
class RequestRepeatActivity : MBaseActivity<AcRequestRepeatBinding>() {

    /**
     * Filled once when the activity object is created; entries recorded later appear only after
     * the screen is opened again.
     */
    private val logs = arrayListOf<Pair<String, ArrayList<Pair<String, String>>>>().apply {
        addAllSafely(EntranceRecorder.snapshot())
    }

    override fun getLayoutId() = R.layout.ac_request_repeat


    override fun initViews() {
        // After clearing, a toast is shown and the activity finishes instead of refreshing its
        // list.
        mBinding.clearLog.setThrottledClickListenerWithDefaults {
            EntranceRecorder.clear()
            showMsg("OK，已清除日志")
            finish()
        }

        // Thin 1dp divider between log rows.
        mBinding.rvDatas.addColorDivider(1.intDpToPx(), R.color.line_color)
        mBinding.rvDatas.adapter = RequestRepeatAdapter(logs)

    }

    override fun initDataBinding() {

    }


}
