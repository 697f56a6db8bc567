/*
 * A skinnable panel that shows connect details for the Shanghai and Shenzhen legs: update time,
 * net buy, net flow and remaining daily quota. setDirection picks the title strings. updateData
 * reads either the south_bound or the north_bound part of a StockConnectInfo, depending on the
 * stored direction, so setDirection has to be called first. Each net value goes through
 * ChangeTextUtils.applyChangeColor with its float value and is then formatted into the same
 * TextView. Quotas are only formatted, with an extra label string and no colour call.
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import butterknife.BindView
import helper.ViewHelper
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.market.R
import com.melritec.market.R2
import com.melritec.market.databinding.LayoutCnHkCapitalDetailBinding
import com.melritec.market.mvvm.entity.StockConnectInfo
import com.melritec.market.util.ChangeTextUtils
import java.text.SimpleDateFormat
import java.util.Locale
import skin.support.constraint.SkinCompatConstraintLayout

@SuppressLint("NonConstantResourceId")
class CNHKCapitalDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatConstraintLayout(context, attrs) {

    private val binding: LayoutCnHkCapitalDetailBinding
    /**
     * Pattern "MM.dd HH:mm" with the China locale. No time zone is set, so the device's default
     * zone applies.
     */
    private val dateFormat: SimpleDateFormat

    /**
     * lateinit, so calling updateData before setDirection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var direction: String

    @BindView(R2.id.tv_title)
    lateinit var tvTitle: TextView

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_cn_hk_capital_detail, this, true)
        dateFormat = SimpleDateFormat("MM.dd HH:mm", Locale.CHINA)
    }

    /**
     * The three title views are passed to ViewHelper.reset before new text is set. A direction
     * that is neither "hk_cn" nor "cn_hk" gets no text set after the reset.
     */
    fun setDirection(pDirection: String) {
        direction = pDirection
        ViewHelper.reset(binding.tvDetailTitle)
        ViewHelper.reset(binding.tvShTitle)
        ViewHelper.reset(binding.tvSzTitle)
        // "hk_cn" maps to the northbound strings and "cn_hk" to the southbound ones.
        if (TextUtils.equals(direction, "hk_cn")) {
            binding.tvDetailTitle.setText(R.string.cn_hk_north_bound_detail)
            binding.tvShTitle.setText(R.string.cn_hk_northbound_sh)
            binding.tvSzTitle.setText(R.string.cn_hk_northbound_sz)
        } else if (TextUtils.equals(direction, "cn_hk")) {
            binding.tvDetailTitle.setText(R.string.cn_hk_south_bound_detail)
            binding.tvShTitle.setText(R.string.cn_hk_southbound_sh)
            binding.tvSzTitle.setText(R.string.cn_hk_southbound_sz)
        }
    }

    fun updateData(stockConnectInfo: StockConnectInfo) {
        // Only "cn_hk" reads south_bound. Every other direction, including "hk_cn", falls through
        // to the north_bound branch.
        if (TextUtils.equals(direction, "cn_hk")) {
            // The timestamp is multiplied by 1000 before formatting, which treats it as seconds:
            // 90 becomes 90000 ms. A missing bound or timestamp gives 0, which formats the epoch
            // start in the local zone.
            binding.tvUpdateTime.text = dateFormat.format((stockConnectInfo.south_bound?.timestamp ?: 0L) * 1000) + " " + resources.getString(R.string.common_update)
            // A missing value is coloured as 0f. Colour is applied to a view before
            // setFormattedValue writes its text.
            ChangeTextUtils.applyChangeColor(binding.tvNetBuyShValue, stockConnectInfo.south_bound?.shdetail?.netbuy?.toFloat() ?: 0f)
            ChangeTextUtils.applyChangeColor(binding.tvNetFlowShValue, stockConnectInfo.south_bound?.shdetail?.netflow?.toFloat() ?: 0f)
            ChangeTextUtils.applyChangeColor(binding.tvNetBuySzValue, stockConnectInfo.south_bound?.szdetail?.netbuy?.toFloat() ?: 0f)
            ChangeTextUtils.applyChangeColor(binding.tvNetFlowSzValue, stockConnectInfo.south_bound?.szdetail?.netflow?.toFloat() ?: 0f)
            // The flag is true for net buy and net flow and false for the quota rows. The quota
            // rows also get the "available" label string.
            ChangeTextUtils.setFormattedValue(binding.tvNetBuyShValue, stockConnectInfo.south_bound?.shdetail?.netbuy, true)
            ChangeTextUtils.setFormattedValue(binding.tvNetFlowShValue, stockConnectInfo.south_bound?.shdetail?.netflow, true)
            ChangeTextUtils.setFormattedValue(binding.tvRemainAmoutShValue, stockConnectInfo.south_bound?.shdetail?.dailyquota, false, context.getString(R.string.market_cn_hk_available))
            ChangeTextUtils.setFormattedValue(binding.tvNetBuySzValue, stockConnectInfo.south_bound?.szdetail?.netbuy, true)
            ChangeTextUtils.setFormattedValue(binding.tvNetFlowSzValue, stockConnectInfo.south_bound?.szdetail?.netflow, true)
            ChangeTextUtils.setFormattedValue(binding.tvRemainAmoutSzValue, stockConnectInfo.south_bound?.szdetail?.dailyquota, false, context.getString(R.string.market_cn_hk_available))
        } else {
            // Mirrors the southbound branch using north_bound. Keep both branches in step when
            // adding or changing fields.
            binding.tvUpdateTime.text = dateFormat.format((stockConnectInfo.north_bound?.timestamp ?: 0L) * 1000) + " " + resources.getString(R.string.common_update)
            ChangeTextUtils.applyChangeColor(binding.tvNetBuyShValue, stockConnectInfo.north_bound?.shdetail?.netbuy?.toFloat() ?: 0f)
            ChangeTextUtils.applyChangeColor(binding.tvNetFlowShValue, stockConnectInfo.north_bound?.shdetail?.netflow?.toFloat() ?: 0f)
            ChangeTextUtils.applyChangeColor(binding.tvNetBuySzValue, stockConnectInfo.north_bound?.szdetail?.netbuy?.toFloat() ?: 0f)
            ChangeTextUtils.applyChangeColor(binding.tvNetFlowSzValue, stockConnectInfo.north_bound?.szdetail?.netflow?.toFloat() ?: 0f)
            ChangeTextUtils.setFormattedValue(binding.tvNetBuyShValue, stockConnectInfo.north_bound?.shdetail?.netbuy, true)
            ChangeTextUtils.setFormattedValue(binding.tvNetFlowShValue, stockConnectInfo.north_bound?.shdetail?.netflow, true)
            ChangeTextUtils.setFormattedValue(binding.tvRemainAmoutShValue, stockConnectInfo.north_bound?.shdetail?.dailyquota, false, context.getString(R.string.market_cn_hk_available))
            ChangeTextUtils.setFormattedValue(binding.tvNetBuySzValue, stockConnectInfo.north_bound?.szdetail?.netbuy, true)
            ChangeTextUtils.setFormattedValue(binding.tvNetFlowSzValue, stockConnectInfo.north_bound?.szdetail?.netflow, true)
            ChangeTextUtils.setFormattedValue(binding.tvRemainAmoutSzValue, stockConnectInfo.north_bound?.szdetail?.dailyquota, false, context.getString(R.string.market_cn_hk_available))
        }
    }
}
