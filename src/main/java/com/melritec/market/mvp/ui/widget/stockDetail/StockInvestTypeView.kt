/*
 * Shows a stock's investment-type grid: an icon set through StockDetailUtils, plus two radio
 * groups, one for type and one for market, both checked from a single grid value between 1 and 9.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.melritec.market.R
import com.melritec.market.databinding.StockInvestTypeViewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class StockInvestTypeView : ConstraintLayout {
    /**
     * The data-binding layout is inflated and attached to this view. Only the two-argument
     * constructor exists, so the view is created from XML or with explicit attributes.
     */
    private val binding: StockInvestTypeViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stock_invest_type_view, this, true) as StockInvestTypeViewBinding
    }

    /**
     * The type is (grid-1)%3+1 and the market is (grid-1)/3+1. For example, 5 gives type2 with
     * market2, and 7 gives type1 with market3. Values outside 1 to 9 still set the icon but leave
     * both groups unchanged.
     */
    fun setData(grid: Int) {
        StockDetailUtils.setScoreTypeIcon(binding.icon, grid)
        when (grid) {
            1 -> {
                binding.typeGroup.check(R.id.rb_type1)
                binding.marketGroup.check(R.id.rb_market1)
            }
            2 -> {
                binding.typeGroup.check(R.id.rb_type2)
                binding.marketGroup.check(R.id.rb_market1)
            }
            3 -> {
                binding.typeGroup.check(R.id.rb_type3)
                binding.marketGroup.check(R.id.rb_market1)
            }
            4 -> {
                binding.typeGroup.check(R.id.rb_type1)
                binding.marketGroup.check(R.id.rb_market2)
            }
            5 -> {
                binding.typeGroup.check(R.id.rb_type2)
                binding.marketGroup.check(R.id.rb_market2)
            }
            6 -> {
                binding.typeGroup.check(R.id.rb_type3)
                binding.marketGroup.check(R.id.rb_market2)
            }
            7 -> {
                binding.typeGroup.check(R.id.rb_type1)
                binding.marketGroup.check(R.id.rb_market3)
            }
            8 -> {
                binding.typeGroup.check(R.id.rb_type2)
                binding.marketGroup.check(R.id.rb_market3)
            }
            9 -> {
                binding.typeGroup.check(R.id.rb_type3)
                binding.marketGroup.check(R.id.rb_market3)
            }
        }
    }
}
