/*
 * Confirmation screen shown after a dividend choice, displaying a tip passed by start under
 * "extra_name_1". Swipe-back is disabled and the title bar's back button is hidden, so the
 * view-record button is the only on-screen way out. That button opens ChooseBonusRecordActivity
 * and finishes this screen.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.wealth.databinding.WealthActivityChooseBonusSuccessBinding

@Route(
        path = "/wealth/choose/bonus_success",
        group = "wealth"
)
class ChooseBonusSuccessActivity : FBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: WealthActivityChooseBonusSuccessBinding
    var mTip: String? = null

    override fun getLayoutId(): Int = 0

    override fun initParams() {
        // A null tip gives an empty tip text.
        mTip = intent.getStringExtra("extra_name_1")
        mBinding = WealthActivityChooseBonusSuccessBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        setSwipeBackEnable(false)
        mBinding.titleBar.titleBarLeftBtn.visibility = View.GONE
        mBinding.tvTip.text = mTip
        // finish runs after starting the record list, so going back from that list does not return
        // to this confirmation.
        mBinding.btnViewRecord.setOnClickListener {
            ChooseBonusRecordActivity.start(this)
            finish()
        }
    }

    companion object {
        /**
         * Start activity.
         *
         * @param context the context.
         */
        fun start(context: Context, tip: String?) {
            val starter = Intent(context, ChooseBonusSuccessActivity::class.java)
            starter.putExtra("extra_name_1", tip)
            context.startActivity(starter)
        }
    }
}
