/*
 * A custom layout that inflates a score-polygon card and feeds its polygon view either one series
 * of scores or a series plus an industry series for comparison. Each setter replaces the stored
 * arrays and toggles the current and compare label groups to match the mode. setScores shows the
 * compare row only when both texts are non-empty, and setScoreOnly always hides it. setStockName
 * and setLevels fill the text labels separately.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailInvestTypeScoreViewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.widget.SkinCompatLinearLayout

class StockDetailInvestScoreView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    SkinCompatLinearLayout(context, attrs) {

    private val binding: StockDetailInvestTypeScoreViewBinding
    /**
     * These five-element defaults hold until a setter runs, and setters store the caller's arrays
     * by reference rather than copying them.
     */
    private var values = floatArrayOf(0f, 0f, 0f, 0f, 0f)
    private var letterValues = arrayOf("", "", "", "", "")
    private var industryValues = floatArrayOf(0f, 0f, 0f, 0f, 0f)
    private var industryLetterValues = arrayOf("", "", "", "", "")

    init {
        val inflater = LayoutInflater.from(context)
        // The layout is inflated with attachToRoot false, so its root is added by hand on the next
        // line.
        binding = DataBindingUtil.inflate(inflater, R.layout.stock_detail_invest_type_score_view, this, false)
        addView(binding.root)
        initView()
    }

    private fun initView() {
        // The polygon configuration is set once at construction, and the setters below change only
        // its data.
        binding.scorePolygonsView.configure(9, 8, 3, true)
    }

    /**
     * 设置分数和标题
     */
    fun setScores(
        value: FloatArray, letterValue: Array<String>, industryValue: FloatArray,
        industryLetterValue: Array<String>, currentName: String? = null,
        compareMutletter: String? = null
    ) {
        values = value
        letterValues = letterValue
        industryValues = industryValue
        industryLetterValues = industryLetterValue
        binding.scorePolygonsView.setCompareData(
            values,
            letterValues,
            industryValues, industryLetterValues
        )
        // The compare row appears only when both texts are non-empty: currentName "A" with
        // compareMutletter "" stays hidden.
        binding.groupCompare.visibility = if (currentName.isNullOrEmpty()
            || compareMutletter.isNullOrEmpty()
        ) View.GONE else View.VISIBLE
        binding.groupCurrent.visibility = View.VISIBLE
        // A null value leaves the previous label in place, while an empty string overwrites it.
        if (currentName != null) {
            binding.avgLabel.text = currentName
        }
        if (compareMutletter != null) {
            binding.avgScore.text = compareMutletter
        }
    }

    fun setScoreOnly(value: FloatArray, letterValue: Array<String>) {
        values = value
        letterValues = letterValue
        binding.scorePolygonsView.setData(values, letterValues)
        // The compare row from an earlier setScores call is hidden, but the stored industry arrays
        // keep their old values.
        binding.groupCompare.visibility = View.GONE
        binding.groupCurrent.visibility = View.VISIBLE
    }

    /**
     * 设置标题
     */
    fun setStockName(time: String? = null, stockName: String? = null) {
        binding.currentLabel.text = StockDetailUtils.orPlaceholder(stockName)
    }

    /**
     * 设置档位
     */
    fun setLevels(currentLevel: String?, industryLevel: String?) {
        // setScores also writes avgScore when compareMutletter is non-null, so whichever call runs
        // last decides the text.
        binding.currentScore.text = StockDetailUtils.orPlaceholder(currentLevel)
        binding.avgScore.text = StockDetailUtils.orPlaceholder(industryLevel)
    }

    fun setDefaultColorRes(letterColor: Int) {
        binding.scorePolygonsView?.setDefaultColorRes(letterColor)
    }
}
