/*
 * Lists this device's held accounts, with a footer row for adding one, and rebuilds the list on
 * each resume. Tapping an account other than the current one starts a switch through LoginUtil.
 * The switching flag blocks further taps until the callback reports, and a successful switch
 * closes the page.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.account.databinding.AccountActivitySwitchAccountBinding
import com.melritec.account.databinding.AccountFootSwitchAccountBinding
import com.melritec.account.mvp.ui.adapter.SwitchAccountAdapter
import app.account.AccountStorage
import com.melritec.account.utils.LoginUtil
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter

/**
 * The accounts held on this device: tap one to switch to it, the footer adds another, the title
 * bar's right button opens the list in edit mode (SwitchAccountManageActivity).
 */
@Route(path = "/mine/account/switch_account")
class SwitchAccountActivity : FBaseActivity<IPresenter<*>>() {

    private lateinit var binding: AccountActivitySwitchAccountBinding
    /**
     * True from the start of a switch until LoginUtil reports success or failure, and both
     * callbacks clear it.
     */
    private var switching = false

    override fun getLayoutId(): Int = 0

    override fun initContentView() {
        binding = AccountActivitySwitchAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initParams() {
    }

    override fun initViews() {
        binding.titleBar.titleBarLeftBtn.setOnClickListener { onBackPressed() }
        binding.titleBar.titleBarTitle.setText(R.string.account_switch_account)
        binding.titleBar.titleBarRightBtn.visibility = View.VISIBLE
        binding.titleBar.titleBarRightBtn.setText(R.string.account_edit)
        binding.titleBar.titleBarRightBtn.setOnClickListener { SwitchAccountManageActivity.start(this) }
    }

    override fun onResume() {
        super.onResume()
        // Read again on each return, as the manage page may have removed accounts.
        val adapter = SwitchAccountAdapter(AccountManager.getHoldGroupIds2(), false)
        adapter.addFooterView(AccountFootSwitchAccountBinding.inflate(layoutInflater, binding.rv_account, false).root.apply {
            setOnClickListener { addAccount() }
        })
        // A position with no item is ignored.
        adapter.setOnItemClickListener { _, _, position -> switchTo(adapter.getItem(position) ?: return@setOnItemClickListener) }
        binding.rv_account.adapter = adapter
    }

    private fun addAccount() {
        // The page that adding an account begins on depends on LoginUtil.shouldOpenLoginRoute: the
        // phone login when true, the welcome page otherwise.
        if (LoginUtil.shouldOpenLoginRoute()) {
            LoginUtil.openPhoneLogin(this)
        } else {
            LoginUtil.openWelcome(this, -1)
        }
    }

    private fun switchTo(index: Long) {
        val current = AccountStorage.getNowLoginAccountIndex()
        // Switching to the account already logged in, or tapping again in the middle of a switch,
        // does nothing.
        if (index == current || switching) return
        switching = true
        showProgress()
        LoginUtil.switchAccount(this, index, current, object : LoginUtil.ResultCallback {
            override fun onSuccess() {
                switching = false
                dismissProgress()
                finish()
            }

            // Failure keeps the page open so another account can be picked; the flag and the
            // progress are cleared on both paths.
            override fun onFail() {
                switching = false
                dismissProgress()
            }
        })
    }

    companion object {
        /**
         * A plain explicit start, usable from any Context, while the route path reaches the same
         * page through ARouter.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SwitchAccountActivity::class.java))
        }
    }
}
