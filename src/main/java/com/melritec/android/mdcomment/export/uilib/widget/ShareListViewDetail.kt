/*
 * Renders the full header of a stock list's detail page: title, stock and follower counts,
 * year-to-date change, description and creator, all in white or translucent white text. setData
 * binds a StockListInfo and creates a ShareTitleRotator from this view, this_year_chg and chg. As
 * a ViewHost, the view exposes updateChange, which sets the label, value and colour of the change,
 * and dismiss, which replays a one-second fade-in on those two views. Once data has been set,
 * onWindowVisibilityChanged starts and stops the rotator as the window's visibility changes.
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
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.databinding.CommentSharelistDetailViewBinding
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.ColorUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import helper.ViewHelper
import java.util.Date
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

class ShareListViewDetail @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyleAttr), ViewHost {

    private val accountService: AccountService
    private val binding: CommentSharelistDetailViewBinding = CommentSharelistDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A single fade from alpha 0 to 1, built in init and shared by both change views.
     */
    private var animation: Animation
    /**
     * Created by setData and null until data arrives; the visibility handler ignores events while
     * it or stockInfo is null.
     */
    private var ticker: ShareTitleRotator? = null
    private var stockInfo: StockListInfo? = null

    init {
        accountService = RouterTable.openAccountService().navigate().getTarget() as AccountService
        initTextStyle()
        animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 1000
        animation.interpolator = FastOutSlowInInterpolator()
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

    private fun initTextStyle() {
        ViewHelper.applyFont(binding.tvTitle)
        ViewHelper.applyFont(binding.tvStockNum)
        ViewHelper.applyFont(binding.tvStockFollows)
        ViewHelper.applyFont(binding.tvYearUpDown)
        ViewHelper.applyFont(binding.tvName)
    }

    /**
     * Every colour derives from the skin's white: secondary text uses a 0.6 alpha fraction and the
     * divider 0.2.
     */
    private fun applyColorInfo() {
        val textColor = SkinCompatResources.getColor(context, R.color.white)
        val textColorSub = ColorUtils.withAlphaFraction(textColor, 0.6f)
        val lineColorSub = ColorUtils.withAlphaFraction(textColor, 0.2f)
        binding.tvTitle.setTextColor(textColor)
        binding.tvStock.setTextColor(textColorSub)
        binding.tvStockNum.setTextColor(textColor)
        binding.tvStockFollow.setTextColor(textColorSub)
        binding.tvStockFollows.setTextColor(textColor)
        binding.tvYearUpDownTip.setTextColor(textColorSub)
        binding.divider.setBackgroundColor(lineColorSub)
        binding.tvContent.setTextColor(textColorSub)
        binding.tvName.setTextColor(textColor)
        binding.tvCreateTime.setTextColor(textColorSub)
    }

    /**
     * Starts the fade-in on the change value and its label, so their current text fades in from
     * transparent.
     */
    override fun dismiss() {
        binding.tvYearUpDown.startAnimation(animation)
        binding.tvYearUpDownTip.startAnimation(animation)
    }

    /**
     * Scales chg by 100 as the cards do, so 0.12 is formatted from 12.0 with a plus sign; the
     * colour comes from the sign of the unscaled value.
     */
    override fun updateChange(dec: String, chg: String) {
        binding.tvYearUpDownTip.text = dec
        val dou = NumberUtils.toDouble(chg)
        binding.tvYearUpDown.setTextColor(changeColor(dou))
        if (dou.compareTo(0) > 0) {
            binding.tvYearUpDown.text = "+" + NumberUtils.format(dou * 100)
        } else {
            binding.tvYearUpDown.text = NumberUtils.format(dou * 100)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (ticker == null || stockInfo == null) return
        // Other visibility values are ignored.
        when (visibility) {
            View.VISIBLE -> {
                ticker?.start()
            }
            View.INVISIBLE, View.GONE -> {
                ticker?.stop()
            }
            else -> {
            }
        }
    }

    fun setData(stockGroupShareList: StockListInfo?) {
        // Stored before the null check, so a null argument also leaves later visibility changes
        // without effect.
        stockInfo = stockGroupShareList
        if (stockGroupShareList == null) return
        val info = stockInfo
        // Each call stops the previous ticker before replacing it.
        ticker?.stop()
        ticker = ShareTitleRotator(this, info?.this_year_chg ?: "", stockInfo?.chg ?: "")
        ticker?.start()
        applyColorInfo()
        binding.tvTitle.text = stockGroupShareList.name
        binding.tvStockNum.text = stockGroupShareList.stocks_count.toString()
        binding.tvStockFollows.text = stockGroupShareList.subscribers_count.toString()
        val dec = context.resources.getString(R.string.stock_group_share_year_to_now)
        // Binds the year-to-date change right away, under the year-to-now label.
        updateChange(dec, stockGroupShareList.this_year_chg ?: "")
        // An empty description collapses the content view to height 0 rather than hiding it;
        // otherwise the view wraps its text.
        binding.tvContent.layoutParams.height = if (stockGroupShareList.description.isNullOrEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvContent.text = stockGroupShareList.description
        val user = stockGroupShareList.creator
        binding.viewCreatorAvatar.setUserData(user)
        binding.tvName.text = user?.name
        // created_at is epoch seconds, converted to milliseconds for Date before being formatted
        // as year.month.day.
        val time: String = DateUtils.format(Date(NumberUtils.toLong(stockGroupShareList.created_at) * 1000), "yyyy.MM.dd")
        binding.tvCreateTime.text = context.getResources().getString(R.string.stock_group_create_at).format(time)
    }

    fun setData(json: String) {
        // Parses the JSON into a StockListInfo and passes it to the typed setData.
        setData(JsonUtils.fromJson(json, StockListInfo::class.java))
    }

    /**
     * Sets the listener on the follower row container; passing null removes the listener.
     */
    fun setFollowerClickListener(clickListener: View.OnClickListener?) {
        binding.llStockFollow.setOnClickListener(clickListener)
    }
}
