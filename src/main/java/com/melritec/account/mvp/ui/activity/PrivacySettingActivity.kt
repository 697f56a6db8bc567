/*
 * Privacy settings screen with a personalized-recommendation switch, two switches for making
 * followed stocks and sharelists public, and entries for the blacklist and the privacy policy. The
 * recommendation switch starts from AccountManager.isRecommend. On change it sends YES or NO
 * through AccountApi and stores the value locally only when the request succeeds. The two public
 * switches are filled from the social profile fetched at the end of initViews, and any change
 * sends both back together, 2 for checked and 1 for unchecked. A feature flag shows or hides the
 * community-related views as one group.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import app.account.api.AccountApi
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.android.libui.span.CenteredImageSpan
import com.melritec.android.libui.textview.LinkTextView
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.android.mdcomment.export.entity.ProfileSettings
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.webview.LBJsApi
import skin.support.content.res.SkinCompatResources

@Route(path = "/settings/privacy")
class PrivacySettingActivity : FBaseActivity<IPresenter<*>>() {
    private val titleBar by bindView<CustomTitleBar>(R.id.custom_title_bar)
    private val itemPrivacySetting by bindView<CommonListItemView>(R.id.item_privacy_setting)
    private val publicStockItem by bindView<CommonListItemView>(R.id.item_public_stock)
    private val publicSharelistItem by bindView<CommonListItemView>(R.id.item_public_sharelist)
    private val itemBlackList by bindView<CommonListItemView>(R.id.item_black_list)

    /**
     * Resolved through RouterTable while the activity is constructed, and cast to AccountService,
     * which throws if the result has another type. It is read only for the dark-mode tint of the
     * info icon.
     */
    private val accountService =
        RouterTable.openAccountService()
            .navigate().get() as AccountService

    /**
     * AccountManager is updated only in onReqSuccess, so a failed request leaves the cached flag
     * at its old value while the switch keeps its new position.
     */
    private fun updateRecommend(value: Boolean) {
        AccountApi.api
            .updatePrivacySetting("recommend", if (value) "YES" else "NO")
            .bindLifecycle(this)
            .subscribe(object : RequestCallback2<Any> {
                override fun onReqSuccess(result: Any?) {
                    AccountManager.setRecommend(value)
                }

                override fun onReqFailed(code: Int, message: String) {

                }
            })
    }

    /**
     * Null settings are ignored, leaving the switches as they were. A field counts as public only
     * when it converts to 2, so 1, null or any other value leaves the switch unchecked.
     */
    private fun applyContentSettings(settingInfo: ProfileSettings?) {
        if (settingInfo == null) {
            return
        }
        publicStockItem.switch.setCheckedSilent(settingInfo.show_focus_stock?.toInt() == 2)
        publicSharelistItem.switch.setCheckedSilent(settingInfo.show_focus_sharelist?.toInt() == 2)
    }

    /**
     * The label is the text, a space and an "[info_icon]" placeholder. Both spans run from
     * infoMsg.length to the end, so the placeholder is drawn as the icon and only the icon is
     * tappable, opening the page named by the "personalized-push-description" config value.
     */
    private fun buildPersonalizedPushText(): SpannableString {
        val infoMsg = "${getString(R.string.account_privacy_setting_personal)} "
        return SpannableString("$infoMsg[info_icon]").apply {
            val icon = SkinCompatResources.getDrawable(context, R.mipmap.account_icon_privacy_setting)!!
            // The tint is chosen by accountService.isDarkMode and nothing else.
            icon.tintDrawable(if (accountService.isDarkMode) R.color.text_color_1_night else R.color.text_color_1)
            // An image span draws with the drawable's bounds, so a 16dp square is set before the
            // span is created.
            val size = 16.dpToPx()
            icon.setBounds(0, 0, size, size)
            setSpan(
                CenteredImageSpan(icon),
                infoMsg.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    PageOpener.openCurrentPageUrl(
                        ConfigManager.getInstance().getStringConfig("personalized-push-description")
                    )
                }
            }, infoMsg.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Restores the recommendation switch from the cached flag, then makes any user change to
     * either public switch save both values.
     */
    private fun bindSwitches() {
        itemPrivacySetting.switch.setCheckedSilent(
            AccountManager.isRecommend()
        )
        publicStockItem.switch.setOnCheckedChangeListener { _, _ ->
            saveContentSettings()
        }
        publicSharelistItem.switch.setOnCheckedChangeListener { _, _ ->
            saveContentSettings()
        }
    }

    private fun loadContentSettings() {
        SocialApi.instance
            .getSocialProfile()
            .bindLifecycle(this)
            .subscribe(object : RequestCallback2<MemberSocial> {
                override fun onReqSuccess(result: MemberSocial?) {
                    applyContentSettings(result?.profile_settings)
                }

                override fun onReqFailed(code: Int, message: String) {

                }
            })
    }

    /**
     * Reads both switches at call time, so a change to one still sends the pair: stock on and
     * sharelist off sends (2, 1). Results and failures are ignored.
     */
    private fun saveContentSettings() {
        AccountApi.api
            .setActivitySettings(
                if (publicStockItem.switch.isChecked()) 2 else 1,
                if (publicSharelistItem.switch.isChecked()) 2 else 1
            )
            .bindLifecycle(this)
            .subscribe(object : RequestCallback2<Any?> {
                override fun onReqSuccess(result: Any?) {

                }

                override fun onReqFailed(code: Int, message: String) {

                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.account_activity_privacy_setting
    }

    override fun initParams() {
        // do nothing
    }

    override fun initViews() {
        titleBar.titleBarTitle.setText(R.string.account_privacy_setting)
        titleBar.titleBarLeftBtn.setOnClickListener {
            onBackPressed()
        }
        // This single flag controls the recommendation row, the blacklist row and four related
        // views together.
        val enablePrivacyCommunity =
            ConfigManager.getInstance()
                .isFeatureEnabled("setting_privacy_community")
        itemPrivacySetting.isVisible = enablePrivacyCommunity
        itemBlackList.isVisible = enablePrivacyCommunity
        findViewById<View>(R.id.tv_content_privacy_title).isVisible = enablePrivacyCommunity
        findViewById<View>(R.id.cl_content_privacy).isVisible = enablePrivacyCommunity
        findViewById<View>(R.id.tv_content_privacy_tips).isVisible = enablePrivacyCommunity
        findViewById<View>(R.id.tv_black_list_tips).isVisible = enablePrivacyCommunity
        // A movement method is needed for the ClickableSpan in the label to receive taps.
        itemPrivacySetting.itemTextView.movementMethod =
            LinkTextView.MovementMethodProvider.getInstance()
        itemPrivacySetting.setText(buildPersonalizedPushText())
        // This listener is attached before bindSwitches restores the cached state, so that restore
        // runs with updateRecommend already registered.
        itemPrivacySetting.switch.setOnCheckedChangeListener { _, isChecked ->
            updateRecommend(isChecked)
        }
        bindSwitches()
        // Opens the login privacy policy URL in a web view, with LBJsApi passed as its API class.
        findViewById<CommonListItemView>(R.id.item_protocol).setOnClickListener {
            RouterTable.openWebviewApi(CommonConst.WebUrlConfig.loginPrivacyPolicyUrl, LBJsApi::class.java)
                .navigate()
        }
        itemBlackList.setOnClickListener {
            startActivity(Intent(this, BlackListActivity::class.java))
        }

        // Runs after all switch listeners are attached. The fetched values reach the switches
        // through applyContentSettings.
        loadContentSettings()
    }


    companion object {
        /**
         * Launches without extras. The same screen is also reachable through the
         * "/settings/privacy" route.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacySettingActivity::class.java))
        }
    }


}
