/*
 * Shows a share list's header: its name, stock and subscriber counts, description, a colored
 * signed change percentage, and its industry's name and year-to-date change. setData stores the
 * StockListInfo and replaces the ShareTitleRotator with one built from this view and both change
 * strings. It then fills the text views and asks the ViewModel to load the industry by code. The
 * industry LiveData, observed from init, then drives bindIndustryData. The view serves the rotator
 * as a ViewHost through dismiss and updateChange. Window visibility changes stop or start the
 * rotator only while a share list is set.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import helper.ViewHelper
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.databinding.CommentSharelistIndustryDetailViewBinding
import com.melritec.android.mdcomment.export.entity.ShareListIndustryEntity
import com.melritec.android.mdcomment.export.viewmodel.ShareListIndustryDetailViewModel
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.widget.SkinCompatFrameLayout

class ShareListIndustryViewDetail @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyle), ViewHost {
    private val binding = CommentSharelistIndustryDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var presenter: ShareTitleRotator? = null
    /**
     * The ViewModel comes from the context cast to ViewModelStoreOwner, so it is shared with that
     * owner's scope; since init observes it at once, a context that is not an owner fails at
     * construction.
     */
    private val viewModelLazy: Lazy<ShareListIndustryDetailViewModel> = lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(ShareListIndustryDetailViewModel::class.java)
    }
    private val viewMode: ShareListIndustryDetailViewModel get() = viewModelLazy.value
    /**
     * Resolved eagerly at construction; it supplies the rise, fall and flat colors used by
     * getChangeColor.
     */
    private val accountService: AccountService = RouterTable.openAccountService().navigation().getService() as AccountService
    private var stockGroup: StockListInfo? = null
    private var fadeAnimation: Animation

    init {
        applyFonts()
        observeViewModel()
        // Fades from 20% to full opacity over 1000 ms with fast-out-slow-in easing; dismiss plays
        // this one instance on both change views.
        fadeAnimation = AlphaAnimation(0.2F, 1F)
        fadeAnimation.duration = 1000
        fadeAnimation.interpolator = FastOutSlowInInterpolator()
    }

    /**
     * Only the sign picks the color, for example 0.05 gives the rise color, -0.01 the fall color
     * and exactly 0.0 the flat color.
     */
    private fun getChangeColor(upPercent: Double): Int {
        return when {
            upPercent > 0 -> accountService.getRiseColor()
            upPercent < 0 -> accountService.getFallColor()
            else -> accountService.getFlatColor()
        }
    }

    private fun observeViewModel() {
        viewMode.industry.observe(context as LifecycleOwner) { bindIndustryData() }
    }

    private fun applyFonts() {
        ViewHelper.applyFont(binding.tvShareListName)
        ViewHelper.applyFont(binding.tvStocksCount)
        ViewHelper.applyFont(binding.tvSubscribersCount)
        ViewHelper.applyFont(binding.tvChange)
        ViewHelper.applyFont(binding.tvIndustryName)
        ViewHelper.applyFont(binding.tvIndustryChange)
    }

    private fun bindIndustryData() {
        val industryData = viewMode.industry.value
        binding.tvIndustryName.text = industryData?.name
        // The value is treated as a fraction and scaled by 100 before formatting, so 0.125 is
        // passed as 12.5; a "+" is prepended only when it is above zero.
        val ytd_chg = NumberUtils.parseDouble(industryData?.ytd_chg)
        binding.tvIndustryChange.setTextColor(getChangeColor(ytd_chg))
        if (ytd_chg > 0) {
            binding.tvIndustryChange.text = "+" + NumberUtils.formatPercent(ytd_chg * 100)
        } else {
            binding.tvIndustryChange.text = NumberUtils.formatPercent(ytd_chg * 100)
        }
        // One listener is shared by the name, the row and the change views; it captures the
        // industry value current at this bind, and each new industry value installs a fresh one.
        val onClickListener = OnClickListener { onIndustryClicked(industryData, it) }
        binding.tvIndustryName.setOnClickListener(onClickListener)
        binding.layoutIndustry.setOnClickListener(onClickListener)
        binding.tvIndustryChange.setOnClickListener(onClickListener)
    }

    companion object {
        @SensorsDataInstrumented
        private fun onIndustryClicked(industryData: ShareListIndustryEntity?, it: View) {
            // Opens stock detail at index 0 of a one-element list holding the industry's
            // counter_id, or an empty string when no industry was loaded.
            RouterTable.openStockDetailPlain(0, arrayListOf(industryData?.counter_id ?: "")).navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun dismiss() {
        binding.tvChange.startAnimation(fadeAnimation)
        binding.tvChangeLabel.startAnimation(fadeAnimation)
    }

    /**
     * Sets the label, then colors and signs the parsed change the same way bindIndustryData does.
     */
    override fun updateChange(dec: String, chg: String) {
        binding.tvChangeLabel.text = dec
        val change = NumberUtils.parseDouble(chg)
        binding.tvChange.setTextColor(getChangeColor(change))
        if (change > 0) {
            binding.tvChange.text = "+" + NumberUtils.formatPercent(change * 100)
        } else {
            binding.tvChange.text = NumberUtils.formatPercent(change * 100)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Nothing happens until setData has stored a non-null share list; GONE and INVISIBLE both
        // stop the rotator.
        presenter?.apply {
            if (stockGroup != null) {
                when (visibility) {
                    View.GONE, View.INVISIBLE -> stop()
                    View.VISIBLE -> start()
                }
            }
        }
    }

    fun setData(stockGroupShareList: StockListInfo?) {
        this.stockGroup = stockGroupShareList
        // A null argument is stored, which disables the visibility handling, but the old rotator
        // and texts are left as they were.
        stockGroupShareList ?: return
        // Missing change values become empty strings before reaching the rotator and updateChange.
        val anniChange = stockGroup?.this_year_chg ?: ""
        val singleChange = stockGroup?.chg ?: ""
        // A new rotator is created on every call; the previous one is stopped first.
        presenter?.stop()
        presenter = ShareTitleRotator(this, anniChange, singleChange)
        presenter?.start()
        binding.tvShareListName.text = stockGroupShareList.name
        binding.tvStocksCount.text = stockGroupShareList.stocks_count.toString()
        binding.tvSubscribersCount.text = stockGroupShareList.subscribers_count.toString()
        // The year-to-date label and change are shown first.
        updateChange(resources.getString(R.string.stock_group_share_year_to_now), anniChange)
        // An empty or null description collapses its view to zero height instead of leaving blank
        // space.
        binding.tvDescription.layoutParams.height = if (stockGroupShareList.description.isNullOrEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvDescription.text = stockGroupShareList.description
        // The industry arrives asynchronously through the observer set up in observeViewModel.
        viewMode.loadIndustry(stockGroupShareList.industry_code)
    }

    fun setData(json: String) {
        setData(JsonUtils.jsonToObject(json, StockListInfo::class.java))
    }

    fun setFollowerClickListener(clickListener: OnClickListener?) {
        binding.layoutFollower.setOnClickListener(clickListener)
    }
}
