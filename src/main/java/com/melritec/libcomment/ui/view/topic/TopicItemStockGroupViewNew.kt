/*
 * Renders one stock-group card as an Epoxy model view whose only data entry point is setData.
 * setData installs a click handler that opens the group's detail screen, and setTopData fills the
 * title, stock count, daily change and cover. It then shows or hides the industry tag. Rise, fall
 * and flat colours and the dark-mode flag are read on each bind from the AccountService resolved
 * when the view is built.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import helper.ViewHelper
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bumptech.glide.Glide
import com.melritec.android.mdcomment.export.R
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.libcomment.databinding.CommentTopicItemStockGroupViewNewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemStockGroupViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
        SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this layout;
     * property initializers run before init, which is why the init block can already use binding.
     */
    private val binding = CommentTopicItemStockGroupViewNewBinding.inflate(LayoutInflater.from(context), this, true)
    private val accountService = RouterTable.openAccountService().navigate().getResult() as AccountService

    init {
        ViewHelper.resetTextSize(binding.tvTitle)
        ViewHelper.resetTextSize(binding.tvStockNum)
        ViewHelper.resetTextSize(binding.tvStockUp)
    }

    /**
     * Colour follows the sign of the change: positive gives getRiseColor, negative
     * getFallColor, zero getFlatColor.
     */
    private fun getColorForPercent(upPercent: Double): Int {
        return when {
            upPercent > 0 -> {
                accountService.getRiseColor()
            }
            upPercent < 0 -> {
                accountService.getFallColor()
            }
            else -> {
                accountService.getFlatColor()
            }
        }
    }

    private fun bindQuote(dec: String, chg: String) {
        binding.tvStockUpTitle.text = dec
        // chg is read as a fraction and shown as a percentage: "0.0123" parses to 0.0123, is shown
        // as "+" followed by formatNumber(1.23), and takes the rise colour; only positive values
        // get a sign added here, while zero and negative values show as formatNumber returns them.
        val rate = NumberUtils.parseDouble(chg)
        binding.tvStockUp.setTextColor(getColorForPercent(rate))
        if (rate > 0) {
            binding.tvStockUp.text = "+" + NumberUtils.formatNumber(rate * 100)
        } else {
            binding.tvStockUp.text = NumberUtils.formatNumber(rate * 100)
        }
    }

    private fun setCover(stockListInfo: StockListInfo) {
        with(binding.ivImageDesc) {
            // Industry groups always show the bundled industry image and ignore cover; other
            // groups load the cover URL, or show the theme placeholder when it is empty.
            if (stockListInfo.isIndustry()) {
                setImageResource(R.mipmap.bg_stockgroup_industry)
            } else {
                val imgCover = stockListInfo.cover
                if (StringUtils.isEmpty(imgCover)) {
                    // The placeholder variant depends on isDarkMode(), with the _night image
                    // when it is true.
                    setImageResource(if (accountService.isDarkMode()) R.mipmap.bg_stockgroup_default_night else R.mipmap.bg_stockgroup_default)
                } else {
                    Glide.with(context).load(imgCover)
                            .placeholder(if (accountService.isDarkMode()) R.mipmap.bg_stockgroup_default_night else R.mipmap.bg_stockgroup_default)
                            .into(this)
                }
            }
        }
    }

    private fun setTopData(stockGroupShareList: StockListInfo?) {
        val info = stockGroupShareList ?: return
        binding.tvTitle.text = info.name
        binding.tvStockNum.text = info.stocks_count.toString()
        bindQuote(resources.getString(R.string.stock_list_group_quote_day_up_down_title), info.chg ?: "")
        setCover(info)
    }

    companion object {
        @SensorsDataInstrumented
        @JvmStatic
        private fun onClickStockGroup(info: StockListInfo, view: View) {
            // Opens the detail route for this group's id with false as the second argument, then
            // reports the click to Sensors Data.
            RouterTable.openSharelistDetail(info.id, false).navigate()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setData(stockGroupShareList: StockListInfo?) {
        // A null argument returns before anything is touched, so a recycled view keeps the
        // listener and content of its previous bind; otherwise each bind replaces the listener
        // with one that captures this info.
        val tmp = stockGroupShareList ?: return
        setOnClickListener {
            onClickStockGroup(tmp, it)
        }
        setTopData(tmp)
        // Both branches set visibility, so a recycled view never keeps the tag from an industry
        // group it showed earlier.
        if (tmp.isIndustry()) {
            binding.tvTitleTag.setVisibleOrGone(true)
        } else {
            binding.tvTitleTag.setVisibleOrGone(false)
        }
    }
}
