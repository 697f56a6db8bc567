/*
 * Shows a screen where the user picks one of two watchlist news entrance options, each drawn as an
 * image chosen by the current language. A tap stores the choice locally at once, redraws the
 * outlined highlight, and then sends the choice to the server. If the server call fails or does
 * not return `"ok": true`, the stored choice is flipped back and the highlight is redrawn. The
 * only state shared by the click handlers, `onResume` and `updateBackgrounds` is the flag in
 * `AppPreferences`, which `updateBackgrounds` reads again on every call.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.R
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.EventTracker
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.JsonUtils
import skin.support.content.res.SkinCompatResources
import app.account.AppPreferences
import app.account.api.AccountApi
import callback.RequestCallback2

@Route(path = "/mine/account/follow_news_setting")
class FollowNewsSettingActivity : FBaseActivity<IPresenter<*>>() {
    /**
     * Each view is looked up by `findViewById` on first access, and the cast fails if the view is
     * not present at that moment.
     */
    val titleBar: CustomTitleBar by lazy { findViewById<View>(R.id.custom_title_bar) as CustomTitleBar }
    val leftImage: ImageView by lazy { findViewById<View>(R.id.iv_left) as ImageView }
    val rightImage: ImageView by lazy { findViewById<View>(R.id.iv_right) as ImageView }
    val leftLayout: LinearLayout by lazy { findViewById<View>(R.id.ll_left) as LinearLayout }
    val rightLayout: LinearLayout by lazy { findViewById<View>(R.id.ll_right) as LinearLayout }
    override fun getLayoutId(): Int {
        return R.layout.layout_watchlist_setting
    }

    override fun initParams() {

    }

    override fun initViews() {
        titleBar.titleBarTitle?.text = getString(com.melritec.android.mdnews.export.R.string.news_setting_watchlist)
        titleBar.titleBarLeftBtn?.setOnClickListener { view -> onBackPressed() }
        // Both taps follow the same order: store and send the choice, then redraw, so the
        // highlight moves before the server answers.
        leftImage.setOnClickListener {
            setNewsSetting(true)
            updateBackgrounds()
        }
        rightImage.setOnClickListener {
            setNewsSetting(false)
            updateBackgrounds()
        }

    }


    /**
     * A left choice stores `true` and sends 2, and a right choice stores `false` and sends 1;
     * progress stays visible until either callback runs.
     */
    fun setNewsSetting(selectLeft: Boolean) {
        showProgress()
        AppPreferences.setNewsWatchlistEntrance(selectLeft)
        AccountApi.api.updateProfileState(if (selectLeft) 2 else 1).bindLifecycle(this).request(object : RequestCallback2<String> {
            override fun onReqSuccess(response: String?) {
                dismissProgress()
                try {
                    val json = JsonUtils.stringToJsonObject(response)
                    // Returning here keeps the value stored before the request; any other outcome
                    // (`ok` false, a missing key, or a body that fails to parse) falls through to
                    // the revert.
                    if (json.getBoolean("ok")) {
                        return
                    }
                } catch (e: Exception) {
                    // an unparsable response is treated like a rejected one
                }
                // Reverting means storing the opposite of the sent choice, because the click
                // handler already stored and drew the choice.
                AppPreferences.setNewsWatchlistEntrance(!selectLeft)
                updateBackgrounds()
            }

            override fun onReqFailed(errorCode: Int, message: String?) {
                dismissProgress()
                message?.let {
                    ToastUtils.showMessageToast(it)
                }
                // Backgrounds were already redrawn with the optimistic value, so they are redrawn
                // again after the revert.
                AppPreferences.setNewsWatchlistEntrance(!selectLeft)
                updateBackgrounds()
            }
        })
    }


    /**
     * The images, highlight and title width are redone each time the screen comes to the front, so
     * they follow the current language and the stored choice.
     */
    override fun onResume() {
        super.onResume()
        updateImages()
        updateBackgrounds()
        adjustTitleBarWidth()
    }

    /**
     * Sets the width of the title text's parent to `250.toPx()` and requests a new layout so the
     * new width takes effect.
     */
    fun adjustTitleBarWidth() {
        (titleBar.titleBarTitle?.parent as ViewGroup).let {
            it.layoutParams?.width = 250.toPx()
            it.requestLayout()
        }
    }

    fun updateImages() {
        // Only `"zh-HK"` and `"en"` get their own images; any other language value falls back to
        // the `_cn` pair.
        val leftImageRes = when (LanguageUtils.getCurrentLanguage()) {
            "zh-HK" -> R.mipmap.news_setting_a_hk
            "en" -> R.mipmap.news_setting_a_en
            else -> R.mipmap.news_setting_a_cn
        }
        leftImage?.setImageResource(leftImageRes)
        val rightImageRes = when (LanguageUtils.getCurrentLanguage()) {
            "zh-HK" -> R.mipmap.news_setting_b_hk
            "en" -> R.mipmap.news_setting_b_en
            else -> R.mipmap.news_setting_b_cn
        }
        rightImage?.setImageResource(rightImageRes)
        trackImageExposure()
    }

    /**
     * The selected option gets a stroked drawable and the other gets one filled with
     * `front_bg_color`, both with an 8 dp corner radius; a stored `true` selects the left option.
     */
    fun updateBackgrounds() {
        // A missing service counts as no dark mode and picks the black stroke.
        val service = RouterTable.openAccountService().provider().get()
        val strokeColor = Color.parseColor(
            if (service?.isDarkMode() == true) {
                "#FFFFFF"
            } else {
                "#000000"
            }
        )
        val normalColor = SkinCompatResources.getColor(context, R.color.front_bg_color)

        val selectDrawable = ShapeDrawables.createStrokedDrawable(
            radius = 8.intDpToPx(),
            strokeColor = strokeColor,
            strokeWidth = 1.intDpToPx()
        )
        // New drawables are built on every call, so the two layouts never share one drawable
        // instance.
        val normalDrawable = ShapeDrawables.createStrokedDrawable(normalColor, 8.intDpToPx())
        if (AppPreferences.isNewsWatchlistEntrance()) {
            rightLayout.background = normalDrawable
            leftLayout.background = selectDrawable
        } else {
            leftLayout.background = normalDrawable
            rightLayout.background = selectDrawable
        }
    }

    /**
     * Registers both images with the tracker under the same group label and a label per option; it
     * is called from `updateImages`, so it runs on every resume.
     */
    fun trackImageExposure() {
        EventTracker.trackViewClick(leftImage, "自选资讯入口设置", "关注-自选动态")
        EventTracker.trackViewClick(rightImage, "自选资讯入口设置", "动态-资讯-自选")
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FollowNewsSettingActivity::class.java))
        }
    }
}
