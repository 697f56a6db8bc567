/*
 * An empty settings screen that its companion start method launches with a plain Intent; its setup
 * hooks do nothing beyond supplying the ac_test_setting layout.
 */
package com.melritec.market.mvp.ui.fragment.livetrading

import android.content.Context
import android.content.Intent

import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.AcTestSettingBinding

class TestSettingActivity : MBaseActivity<AcTestSettingBinding>() {
    companion object {
        fun start(context: Context?) {
            // A null context is ignored, so the caller gets neither a launch nor an error.
            if (context != null) {
                val intent = Intent(context, TestSettingActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun initViews() {
    }

    override fun initDataBinding() {

    }

    override fun getLayoutId(): Int {
        return R.layout.ac_test_setting
    }

}
