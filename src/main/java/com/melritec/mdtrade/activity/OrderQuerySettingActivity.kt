/*
 * Shows and edits the order-query filter kept in TradePreferences.orderQuerySetting, with today,
 * history and strategic groups of switches. The setting is read once when the activity is built
 * and replaced by a new OrderQuerySetting if it is null. initViews then pushes it into the
 * switches. Listeners are attached only after that, so each later toggle changes one flag on the
 * held object, and saveSetting writes the whole object back and raises the pending flag.
 */
package com.melritec.mdtrade.activity

import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.mdtrade.data.entity.OrderQuerySetting
import com.melritec.trade.databinding.TradeActivityOrderQuerySettingBinding

import app.trade.settings.TradePreferences

import unnamed.setAllGone

/**
 * 交易设置/ 委托查询设置页
 *
 */
@Route(path = "/trade/order_query_setting")
class OrderQuerySettingActivity :
    FBaseActivity<IPresenter<*>>() {

    /**
     * Lateinit: reading it before initContentView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: TradeActivityOrderQuerySettingBinding

    override fun initContentView() {
        mBinding = TradeActivityOrderQuerySettingBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(mBinding.root)
    }

    /**
     * Returns 0 because initContentView supplies the content view from the binding, not from a
     * layout id.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Read once when the activity is constructed. The handlers change this same instance and
     * saveSetting writes it back, so toggles build up on it and are not re-read.
     */
    private var orderQuerySetting = TradePreferences.orderQuerySetting

    override fun initParams() {
        // A fresh object gives the ?. chains a root. Without it every switch shows false, toggles
        // change nothing, and saveSetting stores null.
        if (orderQuerySetting == null) {
            orderQuerySetting = OrderQuerySetting()
        }
    }

    override fun initViews() {
        val showStrategicOrder = DealUtils.isNewOrderQueryEnabled()
        // When the new order query is off, the strategic title and flex layout go to setAllGone.
        // Their switches are still set up and still get listeners.
        if (!showStrategicOrder) {
            mBinding.tvTitleStrategic.setAllGone(mBinding.flexLayoutStrategic)
        }

        // These categories are always included and cannot be switched off
        mBinding.rbTodayStatusDn.switch.isEnabled = false
        mBinding.rbTodayStatusDn.switch.setCheckedSilent(true)
        // Fixed switches are dimmed to half opacity, and initListeners gives them no listener, so
        // they never write into the setting.
        mBinding.rbTodayStatusDn.switch.alpha = 0.5f

        mBinding.rbTodayStatusOpen.switch.isEnabled = false
        mBinding.rbTodayStatusOpen.switch.setCheckedSilent(true)
        mBinding.rbTodayStatusOpen.switch.alpha = 0.5f

        // A missing group or flag shows as unchecked through the ?: false default. For example, a
        // null todaySetting leaves all three today switches off.
        mBinding.rbTodayCanceled.switch.setCheckedSilent(
            orderQuerySetting?.todaySetting?.canceledSelect ?: false
        )

        mBinding.rbTodayRejected.switch.setCheckedSilent(
            orderQuerySetting?.todaySetting?.rejectedSelect ?: false
        )

        mBinding.rbTodayExpired.switch.setCheckedSilent(
            orderQuerySetting?.todaySetting?.expiredSelect ?: false
        )

        mBinding.rbHistoryStatusDn.switch.isEnabled = false
        mBinding.rbHistoryStatusDn.switch.setCheckedSilent(true)
        mBinding.rbHistoryStatusDn.switch.alpha = 0.5f

        mBinding.rbHistoryCanceled.switch.setCheckedSilent(
            orderQuerySetting?.historySetting?.canceledSelect ?: false
        )
        mBinding.rbHistoryRejected.switch.setCheckedSilent(
            orderQuerySetting?.historySetting?.rejectedSelect ?: false
        )
        mBinding.rbHistoryExpired.switch.setCheckedSilent(
            orderQuerySetting?.historySetting?.expiredSelect ?: false
        )

        mBinding.rbStrategicStatusOpen.switch.isEnabled = false
        mBinding.rbStrategicStatusOpen.switch.setCheckedSilent(true)
        mBinding.rbStrategicStatusOpen.switch.alpha = 0.5f

        mBinding.rbStrategicSuspended.switch.setCheckedSilent(
            orderQuerySetting?.strategicSetting?.suspendedSelect ?: false
        )

        mBinding.rbStrategicExpired.switch.setCheckedSilent(
            orderQuerySetting?.strategicSetting?.expiredSelect ?: false
        )

        mBinding.rbStrategicCanceled.switch.setCheckedSilent(
            orderQuerySetting?.strategicSetting?.canceledSelect ?: false
        )

        // Runs only after every switch has its first state, so this setup cannot trigger a save.
        initListeners()
    }

    fun initListeners() {
        mBinding.rbTodayCanceled.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onTodayCanceledChanged(isChecked)
        }
        mBinding.rbTodayRejected.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onTodayRejectedChanged(isChecked)
        }
        mBinding.rbTodayExpired.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onTodayExpiredChanged(isChecked)
        }
        mBinding.rbHistoryCanceled.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onHistoryCanceledChanged(isChecked)
        }
        mBinding.rbHistoryRejected.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onHistoryRejectedChanged(isChecked)
        }
        mBinding.rbHistoryExpired.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onHistoryExpiredChanged(isChecked)
        }
        mBinding.rbStrategicSuspended.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onStrategicSuspendedChanged(isChecked)
        }
        mBinding.rbStrategicExpired.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onStrategicExpiredChanged(isChecked)
        }
        mBinding.rbStrategicCanceled.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            onStrategicCanceledChanged(isChecked)
        }
    }

    /**
     * Each handler sets one flag in its group and saves at once. If the group object is null, the
     * assignment is skipped but saveSetting still runs.
     */
    private fun onTodayCanceledChanged(isChecked: Boolean) {
        orderQuerySetting?.todaySetting?.canceledSelect = isChecked
        saveSetting()
    }

    private fun onTodayRejectedChanged(isChecked: Boolean) {
        orderQuerySetting?.todaySetting?.rejectedSelect = isChecked
        saveSetting()
    }

    private fun onTodayExpiredChanged(isChecked: Boolean) {
        orderQuerySetting?.todaySetting?.expiredSelect = isChecked
        saveSetting()
    }

    private fun onHistoryCanceledChanged(isChecked: Boolean) {
        orderQuerySetting?.historySetting?.canceledSelect = isChecked
        saveSetting()
    }

    private fun onHistoryRejectedChanged(isChecked: Boolean) {
        orderQuerySetting?.historySetting?.rejectedSelect = isChecked
        saveSetting()
    }

    private fun onHistoryExpiredChanged(isChecked: Boolean) {
        orderQuerySetting?.historySetting?.expiredSelect = isChecked
        saveSetting()
    }

    private fun onStrategicSuspendedChanged(isChecked: Boolean) {
        orderQuerySetting?.strategicSetting?.suspendedSelect = isChecked
        saveSetting()
    }

    private fun onStrategicExpiredChanged(isChecked: Boolean) {
        orderQuerySetting?.strategicSetting?.expiredSelect = isChecked
        saveSetting()
    }

    private fun onStrategicCanceledChanged(isChecked: Boolean) {
        orderQuerySetting?.strategicSetting?.canceledSelect = isChecked
        saveSetting()
    }

    /**
     * Writes the whole held setting back on every single toggle and sets the pending flag to true.
     * Nothing here clears it.
     */
    fun saveSetting() {
        TradePreferences.orderQuerySetting = orderQuerySetting
        TradePreferences.setPendingFlag(true)
    }

}
