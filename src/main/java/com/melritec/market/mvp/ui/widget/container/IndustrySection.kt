/*
 * Base for industry indicator cards: each subclass names an indicator code, and this class routes
 * matching view-model data to the subclass's bind methods. In show-all mode it observes the detail
 * LiveData and scans every indicator for that code. Otherwise it observes that code's own LiveData
 * in indicatorLiveDataMap. Either path stores total first and then calls bindIndicator before
 * bindIntervals.
 */
package com.melritec.market.mvp.ui.widget.container

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.IndustryDetailData
import com.melritec.market.mvvm.entity.IndustryIndicatorItem
import com.melritec.market.mvvm.entity.IndustryIndicatorList
import com.melritec.market.mvvm.entity.IndustryIntervals
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import skin.support.content.res.SkinCompatResources

@SuppressLint("SetTextI18n")
abstract class IndustrySection<T : ViewDataBinding>(
    val binding: T,
    val showAll: Boolean,
    val lifecycleOwner: LifecycleOwner,
    val model: StockIndustryRankViewModel
) {
    protected val context = binding.root.context
    /**
     * Stock count from the latest data, empty when absent; it is updated before each bind call so
     * subclasses can read it.
     */
    protected var total: String = ""
    // two legend dots, then the "more" arrow
    protected val drawables = arrayOf(
        ShapeDrawables.createSolidDrawable(R.color.color_blue_black_100, 8.intDpToPx()).setSizeBounds(8.intDpToPx(), 8.intDpToPx()),
        ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand, 8.intDpToPx()).setSizeBounds(8.intDpToPx(), 8.intDpToPx()),
        SkinCompatResources.getDrawable(context, R.mipmap.market_arrow_right)
    )

    /**
     * getIndicatorCode is called here during construction, before subclass properties are
     * initialized, so overrides must not depend on subclass state.
     */
    init {
        if (showAll) {
            model.detailLiveData.observe(lifecycleOwner, Observer {
                handleDetail(it)
            })
        } else {
            // If the map holds no LiveData for this code, nothing is observed and the section
            // never binds.
            model.indicatorLiveDataMap[getIndicatorCode()]?.observe(lifecycleOwner, Observer {
                handleIndicatorList(it)
            })
        }
    }

    /**
     * In simplified Chinese the model's rank type is prefixed to the section label; other
     * languages get the label alone.
     */
    protected fun getSectionTitle(): String = if (LanguageUtils.isSimplifiedChinese())
        model.rankType + context.getString(R.string.market_stock_of_section)
    else
        context.getString(R.string.market_stock_of_section)


    protected fun getStringRes(@StringRes res: Int) = context.getString(res)

    private fun handleDetail(data: IndustryDetailData) {
        total = data.total ?: ""
        // Every indicator with a matching code is bound, so duplicates bind more than once and the
        // last one's values remain.
        data.indicators?.forEach {
            if (it.code == getIndicatorCode()) {
                bindIndicator(it)
                bindIntervals(it.intervals)
            }
        }
    }

    private fun handleIndicatorList(data: IndustryIndicatorList) {
        total = data.total ?: ""
        data.indicator?.run {
            if (code == getIndicatorCode()) {
                bindIndicator(this)
                bindIntervals(intervals)
            }
        }
    }

    abstract fun bindIndicator(data: IndustryIndicatorItem)
    abstract fun bindIntervals(data: Array<IndustryIntervals>?)
    abstract fun getIndicatorCode(): String
}
