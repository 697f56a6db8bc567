/*
 * Shows a result screen whose title and detail text come from the launch intent, with a button
 * that closes it. start stores the two strings under keys that initParams reads back. initParams
 * also inflates and sets the content, so it must run before initViews uses mBinding. Swipe-back is
 * turned off, leaving the complete button as the on-screen way out.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.wealth.databinding.WealthActivitySubmitSuccessBinding

class SubmitSuccessActivity : FBaseActivity<IPresenter<*>>() {

    var mTitle: String? = null
    var mTip: String? = null
    lateinit var mBinding: WealthActivitySubmitSuccessBinding

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams() {
        mTitle = intent.getStringExtra("extra_name_1")
        mTip = intent.getStringExtra("extra_name_2")
        mBinding = WealthActivitySubmitSuccessBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        setSwipeBackEnable(false)
        mBinding.run {
            titleBar.titleBarTitle.text = mTitle
            detailText.text = mTip
            completeButton.setOnClickListener {
                finish()
            }
        }
    }

    companion object {

        /**
         * title and tip may be null, and the matching views then show no text.
         */
        fun start(context: Context, title: String?, tip: String?) {
            val intent = Intent(context, SubmitSuccessActivity::class.java)
            intent.putExtra("extra_name_1", title)
            intent.putExtra("extra_name_2", tip)
            context.startActivity(intent)
        }

    }
}
