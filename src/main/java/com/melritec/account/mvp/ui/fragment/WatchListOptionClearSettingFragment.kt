/*
 * Two-row choice screen whose rows store "monday" or "week" through setGroup on the account
 * service. After each store, refresh reads the value back from AccountPreferences and rechecks the
 * boxes. This way the checkmarks always show what was stored, not just what was tapped.
 */
package com.melritec.account.mvp.ui.fragment

import android.text.TextUtils
import com.melritec.account.AccountPreferences
import com.melritec.account.R
import com.melritec.account.databinding.AccountFragmentOptionClearSettingBinding
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService

class WatchListOptionClearSettingFragment : MBaseFragment<AccountFragmentOptionClearSettingBinding>() {
    override fun getLayoutId() = R.layout.account_fragment_option_clear_setting

    override fun initDataBinding() {
    }

    override fun initViews() {
        // The service is looked up again from the router on each click rather than kept in a
        // field.
        mBinding.everyMondayItem.setOnClickListener {
            (RouterTable.openAccountService().provider().get() as AccountService).setGroup("monday")
            refresh()
        }
        mBinding.afterOneWeekItem.setOnClickListener {
            (RouterTable.openAccountService().provider().get() as AccountService).setGroup("week")
            refresh()
        }
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Run once on open so the stored choice is checked before any tap.
        refresh()
    }

    private fun refresh() {
        // setGroup writes the stored choice, read back here. If the stored value matches neither
        // option, both boxes are left unchecked.
        val account = AccountPreferences.getInstance().wchOptionsClear
        // TextUtils.equals also accepts null, so a missing stored value leaves both boxes
        // unchecked.
        mBinding.afterOneWeekItem.checkBox.setChecked(TextUtils.equals(account, "week"))
        mBinding.everyMondayItem.checkBox.setChecked(TextUtils.equals(account, "monday"))
    }
}
