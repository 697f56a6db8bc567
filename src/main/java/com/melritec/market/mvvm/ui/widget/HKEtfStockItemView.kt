/*
 * Epoxy-bound row that shows one EtfStock: its name, market prefix and code, then three value
 * cells for last price, change and balance. Whenever props are set, bindStockUi either hides the
 * row for a null stock or fills in the fixed texts. It then calls refreshViews, which clears
 * binding.llValues and appends the three cells through the add helpers, each built by
 * createValueTextView. Each value cell falls back to the shared placeholder string when its value
 * is null or empty, or when ConfigManager reports that fundamentals quotes are disabled. The same
 * flag decides whether a tap opens the stock detail screen or only shows a permission toast.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketHkEtfStockItemBinding
import com.melritec.market.mvvm.entity.EtfStock
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.visibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HKEtfStockItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    private val binding = MarketHkEtfStockItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Looked up once per view at construction; it supplies the rise, fall and flat colours for the
     * change cell.
     */
    private val accountService = RouterTable.openAccountService().navigation().get() as AccountService
    /**
     * Read once from resources and reused by all three value cells.
     */
    private val placeholder: String = resources.getString(R.string.common_text_placeholder)

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var stock: EtfStock? = null

    @AfterPropsSet
    fun bindStockUi() {
        // A null stock collapses the row and returns before any text, value cell or click listener
        // is touched.
        if (stock == null) {
            visibleOrGone = false
            return
        } else {
            visibleOrGone = true
        }
        binding.tvName.text = stock?.name
        val counterId = stock?.counter_id
        // The prefix and the code are both derived from counter_id by StockMarketUtils.
        val marketPrefix = StockMarketUtils.getMarketPrefix(counterId)
        val marketCode = StockMarketUtils.getMarketCode(counterId)
        binding.tvMarket.text = marketPrefix
        StockMarketUtils.setTextWithDefaultSize(binding.tvCode, marketCode)

        refreshViews()
        // The listener is replaced on each bind, so it captures the current counterId rather than
        // one from an earlier bind of a recycled view.
        setOnClickListener { onItemClick(counterId) }
    }

    private fun onItemClick(counterId: String?) {
        if (ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()) {
            // A null counterId makes the tap do nothing, even when quotes are enabled.
            counterId?.let { openQuote(it) }
        } else {
            ToastUtils.showToast(R.string.comment_share_list_quote_permission_toast)
        }
    }

    private fun openQuote(counterId: String) {
        RouterTable.openStockDetailPlain(0, arrayListOf(counterId)).navigation()
    }

    private fun addLastDoneView(lastDone: String?) {
        createValueTextView().apply {
            setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            // The colour is set before this check, so the placeholder also appears in the primary
            // text colour.
            if (lastDone.isNullOrEmpty() || !ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()) {
                text = placeholder
            } else {
                text = lastDone
            }
            binding.llValues.addView(this)
        }
    }

    private fun addChangeView(chg: String?) {
        createValueTextView().apply {
            // The colour is picked even when the placeholder is shown, because the text check
            // below is separate; for example "1.5" gives the rise colour and "-0.2" gives the fall
            // colour.
            val rise = chg.toDoubleOrDefault()
            setTextColor(
                when {
                    rise > 0 -> accountService.getRiseColor()
                    rise < 0 -> accountService.getFallColor()
                    else -> accountService.getFlatColor()
                }
            )
            text = if (chg.isNullOrEmpty() || !ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()) {
                placeholder
            } else {
                NumberUtils.formatChange(chg)
            }
            binding.llValues.addView(this)
        }
    }

    private fun addBalanceView(balance: String?) {
        createValueTextView().apply {
            setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            text = if (balance.isNullOrEmpty() || !ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()) {
                placeholder
            } else {
                NumberUtils.formatBigNumber(balance, 2)
            }
            binding.llValues.addView(this)
        }
    }

    private fun createValueTextView(): TextView {
        val textView = AppCompatTextView(context)
        // tnum selects tabular figures, so all digits share one width and values line up from row
        // to row.
        textView.fontFeatureSettings = "tnum"
        textView.maxLines = 1
        textView.textSize = 14f
        // Text shrinks from 14sp down to 10sp in 1sp steps; maxLines 1 keeps it on a single line.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView, 10, 14, 1, TypedValue.COMPLEX_UNIT_SP
        )
        // Zero width with weight 1 gives each of the three cells one third of llValues; the params
        // label lets the inner block refer to these params while this points at the TextView.
        LinearLayout.LayoutParams(0,
            ViewGroup.LayoutParams.MATCH_PARENT).apply params@{
            weight = 1f
            textView.apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                layoutParams = this@params
            }
        }
        return textView
    }

    private fun refreshViews() {
        // Clearing is required because the add helpers only append; without it, each rebind would
        // add three more cells.
        binding.llValues.removeAllViews()
        // The call order sets the column order: last price, then change, then balance.
        stock?.apply {
            addLastDoneView(last_done)
            addChangeView(chg)
            addBalanceView(total_balance)
        }
    }
}
