/*
 * Lists three subtitle languages as selectable rows, marks the one passed in under ARG_LANGUAGE,
 * and broadcasts the user's choice. The companion keys are the same ones LiveSettingDialog writes
 * into the Bundle when it opens this dialog. initView builds an Epoxy list from the fixed codes; a
 * tap posts the chosen code on the event bus under key_setting_language and closes the dialog.
 */
package com.melritec.libnews.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.display.DisplayMode
import helper.ViewHelper
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveSettingSpeedDialogBinding

class LiveSettingLanguageDialog @JvmOverloads constructor(
    screenMode: DisplayMode? = DisplayMode.Small
) : BaseSettingDialog(screenMode) {

    /**
     * Shared keys for the arguments Bundle; renaming either one breaks the handoff from
     * LiveSettingDialog, which reads and writes the same constants.
     */
    companion object {
        const val ARG_LANGUAGE = "param_language"
        const val ARG_DATA = "param_data"
    }

    private lateinit var binding: NewsLiveSettingSpeedDialogBinding
    private val accountService: AccountService =
        RouterTable.openAccountService().provider().get() as AccountService

    override fun getResourceId(): Int {
        return R.layout.news_live_setting_dialog
    }

    override fun initView() {
        ViewHelper.applyTitleStyle(binding.tvTitle)
        binding.tvTitle.text = getString(R.string.news_live_setting_subtitle)
        binding.imgClose.setOnClickListener { this.dismissAllowingStateLoss() }
        val languages = listOf("zh-CN", "zh-HK", "en")
        val language = arguments?.getString(ARG_LANGUAGE)
        // Each code contributes a setting row and a spacer, giving six models plus one bottom
        // spacer; ids embed the code, so every model id stays unique within the list.
        binding.rvList.withModels {
            languages.forEach {
                add(SettingItemViewModel().apply {
                    id("settingItemView$it")
                    title(
                        when (it) {
                            "zh-CN" -> getString(R.string.news_live_language_zhcn)
                            "zh-HK" -> getString(R.string.news_live_language_zhhk)
                            "en" -> getString(R.string.news_live_language_en)
                            else -> null
                        }
                    )
                    // When no language argument was passed, nothing matches, so no row is marked
                    // as selected.
                    selected(language == it)
                    clickListener(View.OnClickListener { view ->
                        selectLanguage(it, view)
                    })
                })
                add(SpaceViewModel().apply {
                    id("epoxySpace$it")
                    // A gap of 12 passed through toPx separates the rows, with a larger 46 gap
                    // added after the last one.
                    spaceDecoration(LayoutSize(0, 12.toPx()))
                })
            }
            add(SpaceViewModel().apply {
                id("epoxySpace_bottom")
                spaceDecoration(LayoutSize(0, 46.toPx()))
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        // Reuses the speed dialog's binding class, which supplies the tvTitle, imgClose and rvList
        // views used in initView.
        binding = NewsLiveSettingSpeedDialogBinding.inflate(inflater, container, false)
        return binding.rootLayout
    }

    private fun selectLanguage(language: String, view: View) {
        // Posts the raw code, such as zh-HK, not its display label.
        LiveEventBusUtils.postEvent("key_setting_language", language)
        dismiss()
    }
}
