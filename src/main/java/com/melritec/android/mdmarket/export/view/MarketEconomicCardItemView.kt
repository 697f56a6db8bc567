package com.melritec.android.mdmarket.export.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import c5.applyEmphasisStyle
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.databinding.MarketEconomicCardItemViewBinding
import com.melritec.android.mdmarket.export.entity.MarketEconomicItemEntity
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DateUtils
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
    private val skinObserver =
        SkinObserver { _, _ -> applySkin() }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun bindData(data: MarketEconomicItemEntity, showDivider: Boolean, showStart: Boolean = true) {
        data.icon?.let {
            ImageLoader2.load(binding.c, it)
        }
        val timeStamp = data.timestamp?.toLongOrZero() ?: 0
        if (timeStamp > 0) {
            binding.l.text = if (LanguageUtils.isChinese()) {
                DateUtils.formatDateZh(timeStamp)
            } else {
                DateUtils.formatDateEn(timeStamp)
            }
        }
        val actual = data.data_kv?.find {
            it.type == "actual"
        }?.value
        if (actual.isNullOrEmpty() || actual == "--") {
            binding.m.setVisibleOrGone(true)
        } else {
            binding.m.setVisibleOrGone(false)
        }
        binding.d.setRating(data.star?.toFloat() ?: 0f)
        binding.d.setVisibleOrGone(showStart)
        binding.g.applyEmphasisStyle()
        binding.g.text = data.act_desc
        val keyValue01 = data.data_kv.getOrNull(0)
        binding.e.text = keyValue01?.key
        binding.f.text = keyValue01?.value
        val keyValue02 = data.data_kv.getOrNull(1)
        binding.j.text = keyValue02?.key
        binding.k.text = keyValue02?.value
        val keyValue03 = data.data_kv.getOrNull(2)
        binding.h.text = keyValue03?.key
        binding.i.text = keyValue03?.value
        binding.b.setVisibleOrGone(showDivider)
    }

    override fun applySkin() {
        super.applySkin()
        binding.d.setBgColor(SkinCompatResources.getColorStateList(context, R.color.line_color))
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
