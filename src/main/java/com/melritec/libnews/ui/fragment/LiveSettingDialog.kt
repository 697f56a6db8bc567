/*
 * Shows a live-playback settings sheet with a speed row and a language row, both filled from the
 * fragment arguments. onCreateView inflates the binding that initView then reads, so the binding
 * must exist before initView runs. Tapping either row copies the relevant arguments into a fresh
 * Bundle, shows the matching sub-dialog with the same screen mode and then dismisses this sheet,
 * so only one settings layer stays on screen.
 */
package com.melritec.libnews.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.display.DisplayMode
import helper.ViewHelper
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveSettingDialogBinding
import unnamed.setVisibleOrGone

class LiveSettingDialog @JvmOverloads constructor(
    screenMode: DisplayMode? = DisplayMode.Small
) : BaseSettingDialog(screenMode) {
    private lateinit var binding: NewsLiveSettingDialogBinding
    /**
     * Fetched through the router when the fragment is constructed; onCreate only reads its
     * dark-mode flag.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().provider().get() as AccountService

    override fun getResourceId(): Int {
        return R.layout.news_live_setting_dialog
    }

    override fun initView() {
        ViewHelper.applyTitleStyle(binding.tvTitle)
        binding.imgClose.setOnClickListener { this.dismissAllowingStateLoss() }
        // A missing speed argument falls back to 0f, which hides the speed row below; a stored
        // 1.5f would show as 1.5X.
        val speed = arguments?.getFloat("param_speed") ?: 0f
        val language = arguments?.getString(LiveSettingLanguageDialog.ARG_LANGUAGE)
        val data = arguments?.getParcelable<LiveEntity>(LiveSettingLanguageDialog.ARG_DATA)
        binding.llSpeed.setVisibleOrGone(speed > 0f)
        binding.tvSpeed.text = "${speed}X"
        // The language row needs both a current language code and a non-empty subtitle list; a
        // null entity or null subtitles hides it.
        val hasSubtitles = language != null && !data?.subtitles.isNullOrEmpty()
        binding.llLanguage.setVisibleOrGone(hasSubtitles)
        // Codes other than the three known ones leave the label empty rather than showing the raw
        // code.
        binding.tvLanguage.text = when (language) {
            "zh-CN" -> getString(R.string.news_live_language_zhcn)
            "zh-HK" -> getString(R.string.news_live_language_zhhk)
            "en" -> getString(R.string.news_live_language_en)
            else -> null
        }
        binding.llSpeed.setOnClickListener {
            openSpeedDialog(it)
        }
        binding.llLanguage.setOnClickListener {
            openLanguageDialog(data, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark mode selects the night style, otherwise the light style; setStyle must run in
        // onCreate, before the dialog is built.
        val theme = if (accountService.isDarkMode()) {
            R.style.dialog_style_night
        } else {
            R.style.dialog_style_light
        }
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NewsLiveSettingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun openSpeedDialog(view: View) {
        val speedDialog = LiveSettingSpeedDialog(getScreenMode())
        val bundle = Bundle()
        // Bundle.getFloat yields 0f for an absent key, so the copy is skipped only when arguments
        // itself is null.
        arguments?.getFloat("param_speed")?.let {
            bundle.putFloat("param_speed", it)
        }
        speedDialog.arguments = bundle
        speedDialog.show(context)
        // Dismissed only after the sub-dialog is shown, so the settings sheet does not stay open
        // behind it.
        dismiss()
    }

    private fun openLanguageDialog(data: LiveEntity?, view: View) {
        val language = arguments?.getString(LiveSettingLanguageDialog.ARG_LANGUAGE)
        val dialog = LiveSettingLanguageDialog(getScreenMode())
        val bundle = Bundle()
        language?.let {
            bundle.putString(LiveSettingLanguageDialog.ARG_LANGUAGE, it)
        }
        data?.let {
            bundle.putParcelable(LiveSettingLanguageDialog.ARG_DATA, it)
        }
        dialog.arguments = bundle
        dialog.show(context)
        dismiss()
    }
}
