/*
 * Shows a stock's one-line company introduction in a ViewFlipper, with an icon and an optional
 * divider, and opens more detail on click. There are three ways to fill it: bindData takes ready
 * data, bindCounterData loads the data through the activity's view model, and bindStaticData takes
 * plain strings. Each bind stores the stock name, counter id, profile, wiki flag and wiki URL in
 * fields, and later clicks read those fields. A click either opens the wiki page in a web view or
 * shows a dialog with the profile, so a bind has to run before any click can do something useful.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewCompanyOneWordBinding
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.market.mvvm.entity.CompanyOneWordData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.content.res.SkinCompatResources

/**
 * 股票详情页公司一句话介绍
 */
class StockDetailOneWordView : ConstraintLayout {

    private var stockName: String? = null
    private var counterId: String? = null
    private var profile: String? = null
    private var intro: String? = null
    private var showWiki = false
    private var wikiUrl: String? = null
    private var contentDialog: CommonDialog? = null
    /**
     * Inflated and attached to this layout during construction, so the icon, flipper and flags
     * exist before any bind call.
     */
    private val binding: StockNewDetailviewCompanyOneWordBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_new_detailview_company_one_word, this, true)

    private val oneWordTexts = mutableListOf<String>()
    private var viewModel: StockDetailDataViewModel? = null

    /**
     * The view model is only obtained when the context is an FBaseActivity; otherwise it stays
     * null and bindCounterData loads nothing.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailDataViewModel::class.java)
        }
    }

    private fun handleClick() {
        // The click is tracked every time, even when the wiki URL is null and nothing else
        // happens.
        StockTrackEvents.trackStockElementClick("overview-top", "wiki", counterId)
        if (showWiki) {
            wikiUrl?.let {
                RouterTable.openWebview(it).navigate()
            }
        } else {
            showContentDialog()
        }
    }

    private fun bindIcon(data: CompanyOneWordData?) {
        // Null data leaves the current icon untouched; an empty icon URL falls back to the app
        // logo.
        if (data != null) {
            if (!data.icon.isNullOrEmpty()) {
                ImageLoader2.loadImage(binding.companyIcon, data.icon ?: "")
                return
            }
            binding.companyIcon.setImageResource(R.mipmap.common_ic_app_logo)
        }
    }

    private fun bindDefaultIcon() {
        // Picks the wiki icon for Chinese and the profile icon for other languages, resolved
        // through the skin library so the current skin's version is used.
        if (LanguageUtils.isChinese()) {
            binding.companyIcon.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_wiki))
        } else {
            binding.companyIcon.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.icon_profile))
        }
        binding.companyIcon.setBackground(ShapeDrawables.createSolidDrawable(R.color.front_bg_color,
                100f.dpToPx(), R.color.front_bg_color, 1.intDpToPx()))
    }

    fun bindData(data: CompanyOneWordData?, showDivider: Boolean = true, counterId: String?, tpl: Int) {
        // With null data the view is hidden and none of the stored fields change.
        if (data == null) {
            visibility = View.GONE
            return
        }
        this.counterId = counterId
        showWiki = CommonConst.isSubscriptionType(tpl)
        this.wikiUrl = data.wiki_url
        // Runs after counterId, showWiki and wikiUrl are stored, so those fields keep their new
        // values even when the view is hidden here.
        if (data.intro.isNullOrEmpty() && data.profile.isNullOrEmpty()) {
            visibility = View.GONE
            binding.setShowWiki(false)
            return
        } else {
            binding.companyIcon.setVisibility(View.VISIBLE)
            visibility = View.VISIBLE
        }
        this.stockName = data.name
        // Each text falls back to the other: intro "" with profile "P" gives intro "P" and profile
        // "P", and intro "I" with a null profile gives profile "I". The intro is written back into
        // the caller's data object.
        data.intro = if (data.intro.isNullOrEmpty()) data.profile else data.intro
        this.profile = if (data.profile.isNullOrEmpty()) data.intro else data.profile
        setShowDivider(showDivider)
        oneWordTexts.clear()
        oneWordTexts.add(data.intro ?: "")
        // In wiki mode a second fixed text is added, which gives the flipper two items so it
        // starts flipping.
        if (showWiki) {
            oneWordTexts.add(context.getString(R.string.stock_oneword_sub_content))
            bindDefaultIcon()
        } else {
            bindIcon(data)
        }
        populateFlipper(context, binding.viewFlipper)
        binding.setShowWiki(showWiki)
        // Replaces any click listener set by an earlier bind.
        setOnClickListener {
            handleClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun bindCounterData(counterId: String?, tpl: Int, showDivider: Boolean = true) {
        this.counterId = counterId
        showWiki = CommonConst.isSubscriptionType(tpl)
        // The first lambda runs with the loaded data and mirrors bindData; the second lambda hides
        // the view.
        viewModel?.loadCompanyOneWord(counterId, {
            // intro 和 profile 同时为空时，不显示公司介绍
            if (it.intro.isNullOrEmpty() && it.profile.isNullOrEmpty()) {
                visibility = View.GONE
                binding.setShowWiki(false)
                return@loadCompanyOneWord
            }
            // Unlike bindData, the wiki URL is stored only after the emptiness check passes.
            this.wikiUrl = it.wiki_url
            binding.companyIcon.visibility = View.VISIBLE
            visibility = View.VISIBLE
            this.stockName = it.name
            it.intro = if (it.intro.isNullOrEmpty()) it.profile else it.intro
            this.profile = if (it.profile.isNullOrEmpty()) it.intro else it.profile
            setShowDivider(showDivider)
            oneWordTexts.clear()
            oneWordTexts.add(it.intro ?: "")
            if (showWiki) {
                oneWordTexts.add(context.getString(R.string.stock_oneword_sub_content))
                bindDefaultIcon()
            } else {
                bindIcon(it)
            }
            populateFlipper(context, binding.viewFlipper)
            binding.setShowWiki(showWiki)
            setOnClickListener {
                handleClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }, {
            visibility = View.GONE
        })
    }

    /**
     * The strings are used as given, with no fallback between intro and profile, so the dialog
     * shows profile even when it is null.
     */
    fun bindStaticData(
        mCounterId: String?,
        mStockName: String?,
        intro: String? = null,
        profile: String? = null,
        icon: String?,
        showDivider: Boolean = true
    ) {
        counterId = mCounterId
        stockName = mStockName
        this.profile = profile
        this.intro = intro
        setShowDivider(showDivider)
        // An empty intro hides the view, but the icon and click listener below are still set.
        if (intro.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            oneWordTexts.clear()
            oneWordTexts.add(intro)
            populateFlipper(context, binding.viewFlipper)
            visibility = View.VISIBLE
        }
        binding.setShowWiki(false)
        bindIcon(CompanyOneWordData(intro = intro, icon = icon))
        setOnClickListener {
            showContentDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showContentDialog() {
        // The dialog is built on each click with the title and profile of the current bind.
        contentDialog = StockDetailUtils.createContentDialog(context, StockDetailUtils.buildStockTitle(stockName, counterId), profile)
        // The dialog is only shown when the context is an AppCompatActivity; otherwise the call
        // ends after building it.
        if (context is AppCompatActivity) {
            contentDialog?.show((context as AppCompatActivity).supportFragmentManager, "StockDetailOneWordView")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun populateFlipper(context: Context, flipper: ViewFlipper?) {
        // The flipper's existing children are removed before the current texts are added.
        flipper?.removeAllViews()
        oneWordTexts.forEach {
            // The context must be an Activity for this cast; items are inflated without a parent
            // and then added to the flipper.
            val item = (context as Activity).layoutInflater.inflate(R.layout.item_stock_oneword_text, null)
            item.findViewById<TextView>(R.id.tv_title)?.text = it
            flipper?.addView(item)
            // Each item gets its own listener because the item views take the click before it
            // reaches this layout.
            item.setOnClickListener {
                handleClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Flipping runs only with two or more texts, so a single intro stays still and any earlier
        // flipping is stopped.
        if (oneWordTexts.size > 1) {
            flipper?.startFlipping()
        } else {
            flipper?.stopFlipping()
        }
    }

    fun setShowDivider(showDivider: Boolean) {
        binding.setShowLine(showDivider)
    }

    fun getShareHideViews(): List<View> {
        // A new list is built on each call, holding only the wiki icon.
        return mutableListOf<View>().apply {
            add(binding.wikiIcon)
        }
    }
}
