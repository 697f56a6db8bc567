/*
 * Shows the setting for how many entries are displayed. Its save button asks the bound settingView
 * to store its state and then closes the screen. mBinding is lateinit and assigned only in
 * getCustomHeaderView, so that method has to run before the save button is tapped.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View

import com.melritec.account.databinding.AccountActivityTradeMostUsedShowSettingBinding
import com.melritec.account.R
import com.melritec.common.mvp.IPresenter

class TradeMostUsedShowSettingActivity : SettingBaseActivity<IPresenter<*>>() {
    lateinit var mBinding: AccountActivityTradeMostUsedShowSettingBinding

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TradeMostUsedShowSettingActivity::class.java))
        }
    }

    override fun initParams() {
    }

    override fun initViews() {
        setTitleRes(R.string.trade_number_of_display)
        setRightButtonText(R.string.common_save)
        setRightButtonClickListener {
            // The screen closes right after this call, without checking the result.
            mBinding.settingView.saveSettings()
            finish()
        }
        getTitleBar().titleBarRightBtn.setTextColor(getColor(R.color.link_text_color))
    }

    override fun getContentLayoutId(): Int {
        return 0
    }

    override fun getCustomHeaderView(): View {
        mBinding = AccountActivityTradeMostUsedShowSettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

}
