/*
 * Screen with two switches that turn the front-back and overnight extended-time options on or off,
 * each item shown only when its feature flag is enabled. initViews loads the two fields, then
 * setupViews lays out the title bar, item visibility, preview image and two-colour introduction
 * text, and bindSwitchListeners seeds the switches and attaches handlers. Each handler writes the
 * new value to IndicatorSettingsStore, updates its own field and redraws the preview from both
 * fields, so the fields and the store stay in step. The fields must be set before setupViews and
 * bindSwitchListeners run, since both read them.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.manager.ConfigManager
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.market.R
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.databinding.ActivityExtendTimeSettingBinding

import skin.support.content.res.SkinCompatResources

/**
 * 延长时段设置页
 */
@Route(path = "/market/chart/extendTimeSetting")
class ExtendTimeSettingActivity : MBaseActivity<ActivityExtendTimeSettingBinding>() {


    /**
     * Effective state of the front-back option: true only when its feature flag and the stored
     * setting are both on. The preview image is chosen from this field together with
     * overnightOpen.
     */
    private var frontBackOpen = false
    private var overnightOpen = false

    override fun getLayoutId(): Int {
        return R.layout.activity_extend_time_setting
    }

    override fun initDataBinding() {

    }

    override fun initViews() {
        // A stored true still reads as false while the feature flag is off, so a hidden item never
        // affects the switch or the preview.
        frontBackOpen = ConfigManager.getInstance().isFeatureEnabled("extend_bfaf_select") && IndicatorSettingsStore.getInstance().isExtendTimeFrontBack
        overnightOpen = ConfigManager.getInstance().isFeatureEnabled("extend_overnight_select") && IndicatorSettingsStore.getInstance().isExtendTimeNightPlate
        setupViews()
        bindSwitchListeners()
    }

    override fun setFitsSystemWindows() {
    }

    private fun initData() {

    }


    private fun setupViews() {
        // setFitsSystemWindows is overridden with an empty body, so the title bar is pushed below
        // the status bar by padding its top with the status bar's height.
        mBinding.customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(getContext()), 0, 0)
        // English titles use 16sp and every other language uses 18sp.
        val titleBarSize = if (LanguageUtils.getLanguage() == "en") 16f else 18f
        mBinding.customTitleBar.titleBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleBarSize)
        mBinding.customTitleBar.setTitleContainerWidth(250)

        // Visibility depends only on the feature flag, not on the stored setting, so an enabled
        // item shows even when its option is off.
        mBinding.itemView1.visibility = if (ConfigManager.getInstance().isFeatureEnabled("extend_bfaf_select")) View.VISIBLE else View.GONE
        mBinding.itemView2.visibility = if (ConfigManager.getInstance().isFeatureEnabled("extend_overnight_select")) View.VISIBLE else View.GONE

        mBinding.imageView.setImageResource(previewImageFor(frontBackOpen, overnightOpen))

        // Each text joins two strings, with the first in the supplement colour and the second in
        // text_color_2.
        applyTwoToneText(mBinding.textView2, R.string.market_extend_time_introduce_1, R.string.market_extend_time_introduce_2, context)
        applyTwoToneText(mBinding.textView3, R.string.market_extend_time_introduce_3, R.string.market_extend_time_introduce_4, context)

        mBinding.textView1.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        mBinding.textView2.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        mBinding.itemView1.setInfoTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        mBinding.itemView2.setInfoTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
    }

    /**
     * Colours come from SkinCompatResources.getColor resolved values, not raw resource ids, despite the lint suppression.
     */
    @SuppressLint("ResourceAsColor")
    private fun applyTwoToneText(textView: TextView, frontTextResId: Int, backTextResId: Int, context: Context) {
        val frontText = context.getString(frontTextResId)
        val backText = context.getString(backTextResId)
        val fullText = frontText + backText

        val spannableString = SpannableString(fullText)
        val frontColor = SkinCompatResources.getColor(context, R.color.text_color_1_supplement)
        val backColor = SkinCompatResources.getColor(context, R.color.text_color_2)

        // The split falls at frontText.length: for example, front "ab" and back "cde" give [0,2)
        // in the front colour and [2,5) in the back colour. The exclusive flags stop text inserted
        // at either edge from taking on a colour.
        spannableString.setSpan(ForegroundColorSpan(frontColor), 0, frontText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(backColor), frontText.length, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
    }

    /**
     * Maps the four on/off pairs to preview images: both off gives preview_4, both on preview_1,
     * front-back only preview_3 and overnight only preview_2. getTargetResId resolves the id for
     * the current skin. The else branch repeats the both-off image.
     */
    private fun previewImageFor(isFrontBackOpen: Boolean, isNightOpen: Boolean): Int = when {
        !isFrontBackOpen && !isNightOpen -> SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_extend_time_preview_4)
        isFrontBackOpen && isNightOpen -> SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_extend_time_preview_1)
        isFrontBackOpen && !isNightOpen -> SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_extend_time_preview_3)
        !isFrontBackOpen && isNightOpen -> SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_extend_time_preview_2)
        else -> SkinCompatResources.getTargetResId(getContext(), R.mipmap.icon_extend_time_preview_4)
    }

    private fun bindSwitchListeners() {
        // The listener is attached only after the initial state is set, so seeding cannot trigger
        // a store write or a tracking event.
        mBinding.itemView1.switch.setCheckedSilent(frontBackOpen)
        mBinding.itemView1.switch.setOnCheckedChangeListener { view, isChecked ->
            IndicatorSettingsStore.getInstance().setExtendTimeFrontBack(isChecked)
            frontBackOpen = isChecked
            // Passes isChecked for this option and the stored field for the other, so the preview
            // reflects both switches.
            mBinding.imageView.setImageResource(previewImageFor(isChecked, overnightOpen))
            // Reports the toggle to the Sensors Data auto-track helper as a click on the switch.
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.itemView2.switch.setCheckedSilent(overnightOpen)
        mBinding.itemView2.switch.setOnCheckedChangeListener { view, isChecked ->
            IndicatorSettingsStore.getInstance().setExtendTimeNightPlate(isChecked)
            overnightOpen = isChecked
            // This mirrors the front-back handler: the new overnight value is combined with the
            // current frontBackOpen field.
            mBinding.imageView.setImageResource(previewImageFor(frontBackOpen, isChecked))
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
