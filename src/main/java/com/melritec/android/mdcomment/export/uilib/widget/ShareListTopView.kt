/*
 * Binds a stock list into a compact header view showing the title, stock count, daily change and
 * either a clickable cover or an industry tag. setData drives the flow: it fills the text, hands
 * the change string to setChangeInfo for scaling and colouring, and passes the id and cover to
 * bindCover. setHighlightTitle can then overwrite the plain title with keyword highlighting, and
 * getMBinding exposes the inflated binding to callers.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.databinding.CommentSharelistTopViewBinding
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import helper.ViewHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class ShareListTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout at construction, so the child views exist before init
     * runs.
     */
    private val binding: CommentSharelistTopViewBinding = CommentSharelistTopViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val accountService: AccountService

    init {
        accountService = RouterTable.openAccountService().navigate().getTarget() as AccountService
        ViewHelper.applyFont(binding.tvTitle)
        ViewHelper.applyFont(binding.tvStockCount)
        ViewHelper.applyFont(binding.tvChg)
        ViewHelper.applyFont(binding.tvIndustryTag)
    }

    /**
     * Returns the same binding instance the view uses, so changes made through it affect what this
     * view shows.
     */
    fun getMBinding(): CommentSharelistTopViewBinding {
        return binding
    }

    /**
     * 通过组合值获得一个颜色
     */
    private fun changeColor(upPercent: Double): Int {
        if(upPercent > 0){
            return accountService.getRiseColor()
        } else if(upPercent < 0){
            return accountService.getFallColor()
        }
        return accountService.getFlatColor()
    }

    /**
     * Only the cover image is clickable here, and it opens the list detail with the given id and
     * false. An empty url falls back to the day or night default image; otherwise the url is
     * loaded through Glide with that default as placeholder.
     */
    private fun bindCover(id:String,url: String?) {
        val imageView = binding.ivCover
        imageView?:return
        imageView.setOnClickListener {
            RouterTable.openSharelistDetail(id, false).navigate()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        if (StringUtils.isEmpty(url)) {
            if (accountService.isDarkMode()) {
                imageView.setImageResource(R.mipmap.bg_stockgroup_default_night)
            } else {
                imageView.setImageResource(R.mipmap.bg_stockgroup_default)
            }
        } else {
            val bg =
                if (accountService.isDarkMode) R.mipmap.bg_stockgroup_default_night else R.mipmap.bg_stockgroup_default
            Glide.with(context)
                .load(url)
                .placeholder(bg)
                .into(imageView)
        }
    }

    private fun setChangeInfo(des: String, chg: String) {
        binding.tvChgLabel.text = des
        val dou = NumberUtils.toDouble(chg)
        binding.tvChg.setTextColor(changeColor(dou))
        // Uses the same scaling as the publish card: 0.031 is formatted from 3.1 with a plus sign,
        // while negatives and zero get no added sign.
        if (dou.compareTo(0) > 0) {
            binding.tvChg.text = "+" + NumberUtils.format(dou * 100)
        } else {
            binding.tvChg.text = NumberUtils.format(dou * 100)
        }
    }

    fun setHighlightTitle(title: String?, keyWord: String?) {
        // If either argument is null, the current title is left as it is. The highlight colour is
        // read from the skin resources on each call.
        if (title == null || keyWord == null) return
        binding.tvTitle.setHighlightedText(title, keyWord, SkinCompatResources.getColor(context, R.color.link_text_color), true)
    }

    fun setData(stockGroupShareList: StockListInfo?) {
        if (stockGroupShareList == null) return
        binding.tvTitle.text = stockGroupShareList.name
        binding.tvStockCount.text = stockGroupShareList.stocks_count.toString()
        val dec = context.resources.getString(R.string.stock_list_group_quote_day_up_down_title)
        setChangeInfo(dec, stockGroupShareList.chg ?: "")
        // A missing id or cover becomes an empty string, and an empty id still gets a click
        // listener.
        bindCover(stockGroupShareList?.id?:"" ,stockGroupShareList.cover ?: "")
        // Industry lists hide the cover, which bindCover has already filled, and show the tag
        // instead.
        if (stockGroupShareList.isIndustry()){
            binding.ivCover.setVisibleOrGone(false)
            binding.tvIndustryTag.setVisibleOrGone(true)
        } else {
            binding.ivCover.setVisibleOrGone(true)
            binding.tvIndustryTag.setVisibleOrGone(false)
        }
    }
}
