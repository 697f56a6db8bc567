/*
 * Fills a card with one economic data item: icon, localized date, title, star rating, a subtitle
 * and up to three key/value rows. bindData does all binding from the entity. The skin observer is
 * registered only while the view is attached, so applySkin runs on skin changes and repaints the
 * rating bar background.
 */
package com.melritec.android.mdmarket.export.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.databinding.MarketEconomicCardItemViewBinding
import com.melritec.android.mdmarket.export.entity.MarketEconomicItemEntity
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
import helper.ViewHelper
import skin.support.observe.SkinObserver
import skin.support.SkinCompatManager
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * 经济数据卡片条目视图
 */
class MarketEconomicCardItemView : SkinCompatConstraintLayout {
    private val binding =
        MarketEconomicCardItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Calls applySkin on every skin change notification. It is held in a field so the same
     * instance can be removed in onDetachedFromWindow.
     */
    private val skinObserver =
        SkinObserver { _, _ -> applySkin() }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * showDivider toggles the bottom divider and showStart toggles the rating bar. The icon and
     * date are only written when their source is present.
     */
    fun bindData(data: MarketEconomicItemEntity, showDivider: Boolean, showStart: Boolean = true) {
        data.icon?.let {
            ImageLoader2.loadImage(binding.economicIcon, it)
        }
        // A missing or unparsable timestamp becomes 0, so no date is written. Any positive value
        // is formatted in Chinese or English, depending on the current language.
        val timeStamp = data.timestamp?.toLongOrZero() ?: 0
        if (timeStamp > 0) {
            binding.strategyText.text = if (LanguageUtils.isChinese()) {
                DateUtils.formatDateZh(timeStamp)
            } else {
                DateUtils.formatDateEn(timeStamp)
            }
        }
        // Picks the entry typed "actual". A null list, no match or a null value all give null
        // here.
        val actual = data.data_kv?.find {
            it?.type == "actual"
        }?.value
        // The subtitle is visible only when that value is null, empty or "--". For example, a
        // value of "1.2%" hides it.
        if (actual.isNullOrEmpty() || actual == "--") {
            binding.textSubTitle.setVisibleOrGone(true)
        } else {
            binding.textSubTitle.setVisibleOrGone(false)
        }
        binding.economicRatingBar.setRating(data.star?.toFloat() ?: 0f)
        binding.economicRatingBar.setVisibleOrGone(showStart)
        ViewHelper.applyEmphasisStyle(binding.economicTextTitle)
        binding.economicTextTitle.text = data.act_desc
        // Rows are filled by position: index 0, 1 and 2 go to the forecast, previous and notice
        // rows. An absent entry sets both texts to null, which a TextView shows as empty.
        val keyValue01 = data.data_kv.getOrNull(0)
        binding.economicTextForecast.text = keyValue01?.key
        binding.economicTextForecastValue.text = keyValue01?.value
        val keyValue02 = data.data_kv.getOrNull(1)
        binding.economicTextTittlePre.text = keyValue02?.key
        binding.economicTextTittlePreValue.text = keyValue02?.value
        val keyValue03 = data.data_kv.getOrNull(2)
        binding.economicTextTittleNotice.text = keyValue03?.key
        binding.economicTextTittleNoticeValue.text = keyValue03?.value
        binding.economicDivider.setVisibleOrGone(showDivider)
    }

    override fun applySkin() {
        super.applySkin()
        binding.economicRatingBar.setBgColor(SkinCompatResources.getColorStateList(context, R.color.line_color))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SkinCompatManager.getInstance().addObserver(skinObserver)
    }

    override fun onDetachedFromWindow() {
        SkinCompatManager.getInstance().deleteObserver(skinObserver)
        super.onDetachedFromWindow()
    }
}
