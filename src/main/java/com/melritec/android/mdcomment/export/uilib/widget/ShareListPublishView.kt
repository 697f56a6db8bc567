/*
 * Renders one stock-list card in a publish feed. setData fills in the name, stock count, daily
 * change and cover. For non-industry lists it also shows the description, creation date and
 * creator; industry lists show a tag instead of the cover block. The account service fetched
 * through the router supplies the rise, fall and flat colours and the dark-mode flag used for
 * default covers. The background drawable is set at construction and set again by applySkin, which
 * the skin manager triggers through skinObserver; the observer is added in onAttachedToWindow and
 * removed on detach or when a LifecycleOwner host is destroyed.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.databinding.CommentSharelistPublishViewBinding
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import helper.ViewHelper
import java.util.Date
import skin.support.observe.SkinObserver
import skin.support.SkinCompatManager
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

class ShareListPublishView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Looked up once in init through the router and cast; every colour and dark-mode lookup below
     * goes through it.
     */
    private val accountService: AccountService
    private val binding: CommentSharelistPublishViewBinding = CommentSharelistPublishViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Ignores both callback arguments and just reruns applySkin, so a skin switch repaints the
     * background of an attached card.
     */
    private val skinObserver: SkinObserver = SkinObserver { t, o -> applySkin() }

    init {
        accountService = RouterTable.openAccountService().navigate().getTarget() as AccountService
        // 12 is converted with toPx before use, giving equal padding on all four sides.
        val padding = toPx(12)
        setPadding(padding, padding, padding, padding)
        applyBackground()
        ViewHelper.applyFont(binding.tvName)
        ViewHelper.applyFont(binding.tvStockCount)
        ViewHelper.applyFont(binding.tvChg)
        ViewHelper.applyFont(binding.tvCreatorName)
        // Stop listening for skin changes once the hosting lifecycle is destroyed
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                SkinCompatManager.getInstance().deleteObserver(skinObserver)
            }
        })
    }

    /**
     * Calls the superclass first, then sets the skin-aware background again so the card follows
     * the current skin.
     */
    override fun applySkin() {
        super.applySkin()
        applyBackground()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration happens on every attach and removal on every detach (and when the host is
        // destroyed), so the registry only holds cards that are on screen.
        SkinCompatManager.getInstance().addObserver(skinObserver)
    }

    override fun onDetachedFromWindow() {
        SkinCompatManager.getInstance().deleteObserver(skinObserver)
        super.onDetachedFromWindow()
    }

    /**
     * A null argument does nothing and leaves whatever was bound before. Each call replaces the
     * card's click listener, which opens the list detail with the list id and false and then
     * reports the click to the analytics helper.
     */
    fun setData(stockGroupShareList: StockListInfo?) {
        stockGroupShareList?.run {
            setOnClickListener {
                RouterTable.openSharelistDetail(id, false).navigate()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            setTopData(this)
            if (this.isIndustry()) {
                binding.tvIndustryTag.setVisibleOrGone(true)
                binding.layoutCover.setVisibleOrGone(false)
            } else {
                binding.tvIndustryTag.setVisibleOrGone(false)
                binding.layoutCover.setVisibleOrGone(true)
                binding.tvDescription.setVisibleOrGone(!description.isNullOrEmpty())
                binding.tvDescription.text = description
                // created_at is read as epoch seconds and multiplied by 1000 for Date, so
                // 1700000000 becomes 1700000000000 ms. That date is formatted as year.month.day
                // and inserted into the stock_group_create_at template.
                binding.tvCreateTime.text = context.resources.getString(R.string.stock_group_create_at).format(DateUtils.format(Date(NumberUtils.toLong(created_at) * 1000), "yyyy.MM.dd"))
                val creator = this.creator
                binding.tvCreatorName.text = creator?.name
                // bindUser is still called when creator is null, so the avatar can reset along
                // with the name.
                binding.viewCreatorAvatar.setUserAvatar(creator)
            }
        }
    }

    /**
     * 通过组合值获得一个颜色
     */
    private fun changeColor(upPercent: Double): Int {
        // A positive change gives the rise colour and a negative one the fall colour. Zero, or NaN
        // since both comparisons are then false, falls through to the flat colour.
        if(upPercent > 0){
            return accountService.getRiseColor()
        } else if(upPercent < 0){
            return accountService.getFallColor()
        }
        return accountService.getFlatColor()
    }

    private fun applyBackground() {
        background = SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_r2)
    }

    private fun setChangeInfo(dec: String, chg: String) {
        binding.tvChgLabel.text = dec
        // chg is a fraction scaled by 100 for display: 0.0523 is formatted from 5.23 and gets a
        // plus sign, while -0.02 is formatted from -2.0 with no sign added, and 0 shows without a
        // plus. The colour uses the unscaled value.
        val dou = NumberUtils.toDouble(chg)
        binding.tvChg.setTextColor(changeColor(dou))
        if (dou.compareTo(0) > 0) {
            binding.tvChg.text = "+" + NumberUtils.format(dou * 100)
        } else {
            binding.tvChg.text = NumberUtils.format(dou * 100)
        }
    }



    /**
     * Industry lists get the fixed industry image whatever their cover field holds.
     */
    private fun setCover(stockListInfo: StockListInfo) {
        val imageView = binding.ivImageDesc
        if (stockListInfo.isIndustry()) {
            imageView.setImageResource(R.mipmap.bg_stockgroup_industry)
        } else {
            // With no cover, a default image is chosen, with a night variant picked by
            // isDarkMode. With a cover, the same default is the Glide fallback.
            if (StringUtils.isEmpty(stockListInfo.cover)) {
                if (accountService.isDarkMode()) {
                    imageView.setImageResource(R.mipmap.bg_stockgroup_default_night)
                } else {
                    imageView.setImageResource(R.mipmap.bg_stockgroup_default)
                }
            } else {
                val bg =
                    if (accountService.isDarkMode) R.mipmap.bg_stockgroup_default_night else R.mipmap.bg_stockgroup_default
                // The day or night default is shown as a placeholder while Glide loads the cover
                // URL into the image view.
                Glide.with(context)
                    .load(stockListInfo.cover)
                    .placeholder(bg)
                    .into(imageView)
            }
        }
    }

    private fun setTopData(stockGroupShareList: StockListInfo?) {
        // Guards itself because it takes a nullable list, although setData only calls it with a
        // non-null one.
        if (stockGroupShareList == null) return
        binding.tvName.text = stockGroupShareList.name
        binding.tvStockCount.text = stockGroupShareList.stocks_count.toString()
        val dec = context.resources.getString(R.string.stock_list_group_quote_day_up_down_title)
        setChangeInfo(dec, stockGroupShareList.chg ?: "")
        setCover(stockGroupShareList)
    }
}
