/*
 * Shows the currently chosen financial report period in a rounded, bordered row and opens a bottom
 * dialog to change it. Callers pass raw period keys to setPeriodKeys, which turns each key into a
 * FinancialPeriodItem with a short and a descriptive label, or they pass ready items to
 * updateSelection. Both paths end in updateSelection, which owns the periods list and marks the
 * item at the given index as selected. A click copies the stored show mode onto every item and
 * hands the same list to the dialog. The picked index is applied to this view first, and only then
 * is the outside PositionCallback told.
 */
package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import appcontext.AppContextHolder
import app.account.AppPreferences
import helper.ViewHelper
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewFinancialTimeChoseBinding
import com.melritec.market.mvvm.entity.FinancialPeriodItem
import skin.support.widget.SkinCompatLinearLayout

class FinancialTimeChoseViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyle) {
    /**
     * Declared above the init block because Kotlin runs initializers in declaration order, and
     * initView reads binding.tvPeriod.
     */
    private val binding = MarketViewFinancialTimeChoseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        background = ShapeDrawables.createSolidDrawable(
            R.color.transparent,
            DensityUtils.dpToPx(50f).toFloat(),
            R.color.tag_border_color,
            DensityUtils.dpToPx(0.5f).toFloat()
        )
        // The whole row is the click target, not just the label.
        setOnClickListener { showPeriodDialog(it) }
        ViewHelper.resetTextSize(binding.tvPeriod)
    }
    /**
     * The dialog gets this same list instance, so every change updateSelection makes here is also
     * what the dialog sees.
     */
    private val periods = arrayListOf<FinancialPeriodItem>()

    /**
     * Returns the long descriptive label for an API period key; an unknown key gives an empty
     * string, so its item is still created but has blank text.
     */
    private fun periodLabelDec(period: String): String {
        return when (period) {
            "af" -> AppContextHolder.getContext().getString(R.string.market_financial_period_annual_report_dec)
            "saf" -> AppContextHolder.getContext().getString(R.string.market_financial_period_h1_report_dec)
            "qf" -> AppContextHolder.getContext().getString(R.string.market_financial_period_quarterly_report_dec)
            "cumul" -> AppContextHolder.getContext().getString(R.string.market_financial_period_cumulative_report_dec)
            "3q" -> AppContextHolder.getContext().getString(R.string.market_financial_period_9m_report_dec)
            "q1" -> AppContextHolder.getContext().getString(R.string.market_financial_period_q1_report_dec)
            "q2" -> AppContextHolder.getContext().getString(R.string.market_financial_period_q2_report_dec)
            "q3" -> AppContextHolder.getContext().getString(R.string.market_financial_period_q3_report_dec)
            "q4" -> AppContextHolder.getContext().getString(R.string.market_financial_period_q4_report_dec)
            else -> ""
        }
    }

    /**
     * Returns the short label; for the selected item it becomes the text of tvPeriod.
     */
    private fun periodLabel(period: String): String {
        return when (period) {
            "af" -> AppContextHolder.getContext().getString(R.string.market_financial_period_annual_report)
            "saf" -> AppContextHolder.getContext().getString(R.string.market_financial_period_h1_report)
            "qf" -> AppContextHolder.getContext().getString(R.string.market_financial_period_quarterly_report)
            "cumul" -> AppContextHolder.getContext().getString(R.string.market_financial_period_cumulative_report)
            "3q" -> AppContextHolder.getContext().getString(R.string.market_financial_period_9m_report)
            "q1" -> AppContextHolder.getContext().getString(R.string.market_financial_period_q1_report)
            "q2" -> AppContextHolder.getContext().getString(R.string.market_financial_period_q2_report)
            "q3" -> AppContextHolder.getContext().getString(R.string.market_financial_period_q3_report)
            "q4" -> AppContextHolder.getContext().getString(R.string.market_financial_period_q4_report)
            else -> ""
        }
    }

    private fun showPeriodDialog(view: View) {
        // Only MODE_TWO turns descriptions on; any other stored value, including one never set,
        // shows short labels only.
        val showDec = getShowMode() == MODE_TWO
        // The flag is rewritten on each open, so a setShowMode call made between opens takes
        // effect the next time.
        for (period in periods) {
            period.showPeriodDec = showDec
        }
        val dialog = BottomFinancialTimeChooseDialog.createInstance(periods)
        dialog.setPeriodChooseListener(object :PositionCallback{
            override fun onPositionSelected(position: Int) {
                // pass a copy, updateSelection clears periods before refilling it
                updateSelection(ArrayList(periods), position)
                // The outside listener runs after the local update, so reading this view's label
                // inside the callback already gives the new period.
                periodChooseListener?.onPositionSelected(position)
            }

        })
        dialog.show(context)
    }

    /**
     * A null or empty list returns at once and leaves the previous periods and label in place.
     */
    fun setPeriodKeys(list: List<String>?, defaultPosition: Int) {
        if (list.isNullOrEmpty()) {
            return
        }
        // Shadows the parameter; for example, keys ["af", "q1"] with defaultPosition 1 make
        // tvPeriod show the q1 short label.
        val list = list.mapTo(arrayListOf()) {
            FinancialPeriodItem(
                periodLabel(it),
                periodLabelDec(it)
            )
        }
        updateSelection(list, defaultPosition)
    }

    /**
     * If defaultPosition is outside the list, for example -1 or the list size, every item is
     * unselected and tvPeriod keeps its old text. Passing periods itself empties it, because clear
     * runs first.
     */
    fun updateSelection(menuList: List<FinancialPeriodItem>, defaultPosition: Int) {
        periods.clear()
        periods.addAll(menuList)
        periods.forEachIndexed { position, period ->
            if (defaultPosition == position) {
                period.isSelected = true
                binding.tvPeriod.text = period.period
            } else {
                period.isSelected = false
            }
        }
    }

    /**
     * When this is null, a pick only updates this view.
     */
    private var periodChooseListener: PositionCallback? = null

    fun setFinancialPeriodChooseListener(financialPeriodChooseListener: PositionCallback?) {
        this.periodChooseListener = financialPeriodChooseListener
    }

    /**
     * The show mode is stored as one global preference, so it is shared by every instance.
     */
    companion object {
        private const val PERIOD_SHOW_MODE_KEY = "financial_report_period_show_mode"
        const val MODE_ONE = 1
        const val MODE_TWO = 2

        fun getShowMode(): Int {
            return AppPreferences.preferences.getInteger(PERIOD_SHOW_MODE_KEY)
        }

        fun setShowMode(mode: Int) {
            AppPreferences.preferences.putInteger(PERIOD_SHOW_MODE_KEY, mode)
        }
    }
}
