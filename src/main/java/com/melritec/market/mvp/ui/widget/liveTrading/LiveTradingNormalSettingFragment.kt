/*
 * Builds the live trading settings screen, binding each switch and item to a stored preference or
 * indicator setting and reporting each change. Most changes are written to AppPreferences or
 * IndicatorSettingsStore, posted as a UserBehaviorEvent on EventBus, and some are also pushed into
 * ShareViewModel live data for other screens. The large order amount is kept per counter, using
 * the "counterId" extra from the hosting activity. initDataBinding must run before initViews,
 * because the listeners use shareViewModel.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import android.annotation.SuppressLint
import android.view.View
import app.account.AppPreferences
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.listener.TextChangeWatcher
import com.melritec.common.viewmodel.ShareViewModel
import com.melritec.market.R
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.databinding.FragLiveTradingNormalSettingBinding
import com.melritec.market.mvp.model.LiveTradingSettingModel
import com.melritec.market.mvp.ui.dialog.LiveTradingSettingTipsDialog
import event2.UserBehaviorEvent
import org.greenrobot.eventbus.EventBus
import unnamed.setVisibleOrGone

@SuppressLint("SetTextI18n")
class LiveTradingNormalSettingFragment : MBaseFragment<FragLiveTradingNormalSettingBinding>() {

    val doubleCheckKey = "trade_double_check"
    /**
     * Inclusive bounds for the stored large order amount.
     */
    private val maxNum = 99999999L
    private val minNum = 0L
    private lateinit var shareViewModel: ShareViewModel
    private var liveTradingSettingModel: LiveTradingSettingModel? = null

    override fun getLayoutId(): Int {
        return R.layout.frag_live_trading_normal_setting
    }

    override fun initDataBinding() {
        shareViewModel = getAppViewModel(ShareViewModel::class.java)
        liveTradingSettingModel = getAppViewModel(LiveTradingSettingModel::class.java)
        // The model's callback overwrites the community label switch; a null result counts as off.
        liveTradingSettingModel?.getLiveTradingLabelSetting {
            mBinding.itemCommunityLiveType.switch.isChecked = it == true
        }

    }

    override fun initViews() {
        mBinding.itemCommentType.setOnClickListener {
            nav().navigate(R.id.action_live_trading_normal_setting_to_live_trading_comment_setting)
        }
        val showRemindLargeOrder =
            AppPreferences.getBooleanPrefixed("large_transaction_notice", true)
        mBinding.itemRemindLargeOrder.switch.isChecked = showRemindLargeOrder
        mBinding.groupLargeTransactionNum.setVisibleOrGone(showRemindLargeOrder)

        mBinding.itemCommunityLiveType.switch.isChecked =
            AppPreferences.getBooleanPrefixed("show_community_live_label", false)
        // With the feature off, both items are hidden, but their switches are still set and bound
        // below.
        if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_tabletrade")) {
            mBinding.itemShowCostLine.visibility = View.GONE
            mBinding.itemShowKlineTrade.visibility = View.GONE
        }
        mBinding.itemShowCostLine.switch.isChecked = IndicatorSettingsStore.getInstance().isPositionCostLineShow
        mBinding.itemShowKlineTrade.switch.isChecked = IndicatorSettingsStore.getInstance().isDealPointShow
        mBinding.itemRemindLargeOrder.itemTextView.setOnClickListener {
            LargeTransactionDialog(it.context)
                .Build()
                .show()
        }
        // One toggle saves the preference, posts the event, shows or hides the amount group and
        // publishes the value, in that order.
        mBinding.itemRemindLargeOrder.switch.setOnCheckedChangeListener { _, p1 ->
            AppPreferences.setBooleanValue("large_transaction_notice", p1)
            saveAndPostSetting("large_transaction_notice", p1)
            mBinding.groupLargeTransactionNum.setVisibleOrGone(p1)
            shareViewModel.largeTransactionNotice.setLiveDataValue(p1)
        }
        mBinding.itemCommunityLiveType.switch.setOnCheckedChangeListener { _, p1 ->
            AppPreferences.setBooleanValue("show_community_live_label", p1)
            saveAndPostSetting("show_community_live_label", p1)
        }
        // The switch has already toggled before this click runs, so the new state is sent. When
        // the callback sets a different value, the checked-change listener above fires again and
        // stores that result.
        mBinding.itemCommunityLiveType.switch.setOnClickListener {
            liveTradingSettingModel?.setLiveTradingLabelSetting(mBinding.itemCommunityLiveType.switch.isChecked) {
                mBinding.itemCommunityLiveType.switch.isChecked = it == true
            }
        }
        mBinding.itemShowCostLine.switch.setOnCheckedChangeListener { _, p1 ->
            IndicatorSettingsStore.getInstance().isPositionCostLineShow = p1
            val behaviorEvent = UserBehaviorEvent()
            EventBus.getDefault().post(behaviorEvent)
        }
        mBinding.itemShowKlineTrade.switch.setOnCheckedChangeListener { _, p1 ->
            IndicatorSettingsStore.getInstance().isDealPointShow = p1
        }
        mBinding.itemCommunityLiveType.itemTextView.setOnClickListener {
            LiveTradingSettingTipsDialog().show(context)
        }
        // A null counterId yields the key "large_transaction_num:", which all such screens share.
        activity.intent.getStringExtra("counterId").let { id ->
            val K = "large_transaction_num:" + (id ?: "")
            mBinding.etStockNum.setText(AppPreferences.getStringPrefixed(K, ""))
            // Assigned directly rather than through setLiveDataValue, so it takes effect before
            // the watcher is added.
            shareViewModel.largeTransactionNum.value = AppPreferences.getStringPrefixed(K, "")
            // Keep the saved amount between minNum and maxNum
            mBinding.etStockNum.addTextChangedListener(TextChangeWatcher {
                var str = it.toString()
                // Example: "123456789" is above 99999999, so "99999999" is stored and posted,
                // though the field still shows what was typed.
                if (str.toLongOrZero() > maxNum) {
                    str = maxNum.toString()
                } else if (str.toLongOrZero() < minNum) {
                    str = minNum.toString()
                }
                AppPreferences.setStringValuePrefixed(K, str.toString())
                shareViewModel.largeTransactionNum.setLiveDataValue(str)
            })
        }
        // Marks the stored restoration type before the item click listeners are attached.
        updateItemState(IndicatorSettingsStore.getInstance().getRestorationType())
        mBinding.itemBefore.setOnClickListener {
            onViewClicked(mBinding.itemBefore)
        }
        mBinding.itemNo.setOnClickListener {
            onViewClicked(mBinding.itemNo)
        }
    }

    fun onViewClicked(view: View) {
        val id = view.id
        // Starts from the stored type, so a view that matches neither item stores and posts the
        // current type again.
        var viewStatus = IndicatorSettingsStore.getInstance().getRestorationType()
        if (id == R.id.item_before) {
            viewStatus = 1
        } else if ((id == R.id.item_no)) {
            viewStatus = 0
        }
        IndicatorSettingsStore.getInstance().setRestorationType(viewStatus)
        updateItemState(viewStatus)
        val behaviorEvent = UserBehaviorEvent()
        behaviorEvent.restorationType = viewStatus
        EventBus.getDefault().post(behaviorEvent)
    }

    /**
     * The checked item is disabled, so clicking the active choice again does nothing; types other
     * than 0 and 1 leave both items unchanged.
     */
    fun updateItemState(type: Int) {
        when (type) {
            0 -> {
                mBinding.itemBefore.checkBox.isChecked = false
                mBinding.itemNo.checkBox.isChecked = true
                mBinding.itemBefore.isEnabled = true
                mBinding.itemNo.isEnabled = false
            }
            1 -> {
                mBinding.itemBefore.checkBox.isChecked = true
                mBinding.itemNo.checkBox.isChecked = false
                mBinding.itemBefore.isEnabled = false
                mBinding.itemNo.isEnabled = true
            }
        }
    }

    /**
     * Only the field that matches the key is set; any other key still posts an event with neither
     * field set by this method.
     */
    private fun saveAndPostSetting(key: String, check: Boolean) {
        val behaviorEvent = UserBehaviorEvent()
        when (key) {
            "show_community_live_label" -> behaviorEvent.isShowCommunityLiveLabel = check
            "large_transaction_notice" -> behaviorEvent.isLargeTransactionNotice = check

        }
        EventBus.getDefault().post(behaviorEvent)
    }

}
