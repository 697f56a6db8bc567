/*
 * Shows nine switches that control which profile badges are visible. The switches are filled first
 * from a JSON copy cached in AppPreferences, and then again from the SocialApi response. Each
 * toggle copies the current setting with one field changed and applies it at once as
 * badgesSetting. The copy is then sent through the view model. A successful save becomes
 * savedSetting and is written back to the cache. A failed save of the newest edit rebinds the
 * switches to the last saved state.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.account.AppPreferences
import app.community.api.SocialApi
import callback.RequestCallback2
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.ProfileBadgesSetting
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentProfileMedalSettingBinding
import com.melritec.libcomment.viewmodel.ProfileMedalViewModule

class ProfileMedalSettingActivity : MBaseActivity<CommentProfileMedalSettingBinding>() {
    /**
     * Working copy that the switch listeners edit. It stays null until bindSetting first runs, and
     * until then every toggle is ignored.
     */
    private var badgesSetting: ProfileBadgesSetting? = null
    /**
     * Last setting that was loaded or accepted by a save; failed saves roll back to it.
     */
    private var savedSetting: ProfileBadgesSetting? = null

    private val viewModule by lazy {
        ViewModelProvider(this)[ProfileMedalViewModule::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_profile_medal_setting
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarTitle.text = getString(R.string.comment_badges_setting_title)
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener {
            finish()
        }
        // Every listener follows this pattern: copy() changes one field and keeps the rest of
        // badgesSetting, including earlier toggles whose saves are still pending.
        mBinding.itemCommunitySetting.switch.setOnCheckedChangeListener { _, isChecked ->
            badgesSetting?.copy(show_content = isChecked.status())?.let {
                saveSetting(it)
            }
        }
        mBinding.itemTradeSetting.switch.setOnCheckedChangeListener { _, isChecked ->
            badgesSetting?.copy(show_order = isChecked.status())?.let {
                saveSetting(it)
            }
        }
        mBinding.itemShareholderSetting.switch.setOnCheckedChangeListener { _, isChecked ->
            badgesSetting?.copy(show_stock = isChecked.status())?.let {
                saveSetting(it)
            }
        }
        mBinding.itemStockIncome.switch.setOnCheckedChangeListener { _, isChecked ->
            badgesSetting?.copy(show_stock_rate = isChecked.status())?.let {
                saveSetting(it)
            }
        }
        mBinding.itemAssetRank.switch.setOnCheckedChangeListener { _, isChecked ->
            badgesSetting?.copy(show_assets_rate = isChecked.status())?.let {
                saveSetting(it)
            }
        }
        mBinding.itemIncomeRank.switch.setOnCheckedChangeListener { _, isChecked ->
            badgesSetting?.copy(show_invest_rate = isChecked.status())?.let {
                saveSetting(it)
            }
        }
        mBinding.itemDynamicWearShareholder.switch.setOnCheckedChangeListener { _, isChecked ->
            badgesSetting?.copy(dynamic_wear_stock = isChecked.status())?.let {
                saveSetting(it)
            }
        }
        mBinding.itemDynamicWearIncome.switch.setOnCheckedChangeListener { _, isChecked ->
            badgesSetting?.copy(dynamic_wear_stock_rate = isChecked.status())?.let {
                saveSetting(it)
            }
        }
        mBinding.itemShowShareholderAmount.switch.setOnCheckedChangeListener { _, isChecked ->
            badgesSetting?.copy(show_stock_amount = isChecked.status())?.let {
                saveSetting(it)
            }
        }
        // The cached value is bound first so the switches have a state before the network reply
        // arrives; bindSetting skips a null result.
        bindSetting(
            JsonUtils.fromJson(
                AppPreferences.getProfileBadgeSetting(),
                ProfileBadgesSetting::class.java
            )
        )
        // Runs after the cached bind, so a server result replaces the cached values.
        loadSetting()
    }

    private fun loadSetting() {
        val call: RequestCall<ProfileBadgesSetting> = SocialApi.api.getProfileBadgeSettings()
        call.bindLifecycle(this)
        call.enqueue(object : RequestCallback2<ProfileBadgesSetting> {
            override fun onReqSuccess(data: ProfileBadgesSetting?) {
                // A null body keeps the cached state, and failures are ignored, so the switches
                // keep whatever was bound from the cache.
                data ?: return
                // Persisted before binding so the cache matches what the switches show.
                AppPreferences.setProfileBadgeSetting(JsonUtils.toJson(data))
                bindSetting(data)
            }

            override fun onReqFailed(error: Int, message: String?) {
            }
        })
    }

    private fun saveSetting(newSetting: ProfileBadgesSetting) {
        // Snapshot taken before the optimistic update; if the latest save is rejected, the switches
        // roll back to the last saved setting, or to this snapshot. If badgesSetting is null, the
        // rollback is a no-op.
        val oldSetting = badgesSetting?.copy()
        badgesSetting = newSetting
        // The callback receives whether the save succeeded.
        viewModule.saveBadgeSetting(newSetting) {
            if (it) {
                // An older save that succeeds while a newer one is pending still sets savedSetting
                // to its own, older value.
                savedSetting = newSetting
                AppPreferences.setProfileBadgeSetting(JsonUtils.toJson(newSetting))
            } else if (badgesSetting === newSetting) {
                // restore the switches to the last saved state when the latest save fails
                bindSetting(savedSetting ?: oldSetting)
            }
        }
    }

    // 1 means shown, 2 means hidden
    private fun Boolean.status(): Int {
        return if (this) {
            1
        } else {
            2
        }
    }

    /**
     * Every value other than 1, including null and 2, reads as off.
     */
    private fun Int?.isShown(): Boolean {
        return this != null && this == 1
    }

    /**
     * Resets both the working copy and the rollback target, so any edit whose save is still
     * pending stops being the newest. A later failure of that save then no longer rolls back.
     */
    private fun bindSetting(setting: ProfileBadgesSetting?) {
        setting ?: return
        badgesSetting = setting
        savedSetting = setting
        mBinding.itemCommunitySetting.switch.setCheckedSilent(setting.show_content.isShown())
        mBinding.itemTradeSetting.switch.setCheckedSilent(setting.show_order.isShown())
        mBinding.itemShareholderSetting.switch.setCheckedSilent(setting.show_stock.isShown())
        mBinding.itemStockIncome.switch.setCheckedSilent(setting.show_stock_rate.isShown())
        mBinding.itemAssetRank.switch.setCheckedSilent(setting.show_assets_rate.isShown())
        mBinding.itemIncomeRank.switch.setCheckedSilent(setting.show_invest_rate.isShown())
        mBinding.itemDynamicWearShareholder.switch.setCheckedSilent(setting.dynamic_wear_stock.isShown())
        mBinding.itemDynamicWearIncome.switch.setCheckedSilent(setting.dynamic_wear_stock_rate.isShown())
        mBinding.itemShowShareholderAmount.switch.setCheckedSilent(setting.show_stock_amount.isShown())
    }

    companion object Launcher {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, ProfileMedalSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
