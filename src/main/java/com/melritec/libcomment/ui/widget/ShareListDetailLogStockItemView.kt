package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * Epoxy list row for one stock in a log entry, showing its code and year-to-date change.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShareListDetailLogStockItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var position: Int = 0

    @set:ModelProp
    var stockName: String? = null

    @set:ModelProp
    var market: String? = null

    @set:ModelProp
    var thisYearChg: String? = null

    @set:CallbackProp
    var clickCallback: ((View) -> Unit)? = null

    private val tvStockName: TextView by lazy { findViewById<TextView>(R.id.tv_stock_name) }
    private val tvYtdChg: TextView by lazy { findViewById<TextView>(R.id.tv_ytd_chg) }

    private val accountService: AccountService =
        RouterTable.services().account().get() as AccountService

    init {
        View.inflate(context, R.layout.comment_item_share_list_detail_log_stock_item_view, this)
    }

    @AfterPropsSet
    fun bind() {
        // The first stock sits closer to its header: 4 dp top padding for position 0, 12 dp for
        // later ones. The other sides keep their current padding.
        val padding = (if (position == 0) 4 else 12).toPx()
        tvStockName.setPadding(
            tvStockName.paddingLeft,
            padding,
            tvStockName.paddingRight,
            tvStockName.paddingBottom
        )
        // Shown as "$NAME.MARKET"; a null name or market becomes empty, so both null gives "$.".
        tvStockName.text = "$${stockName ?: ""}.${market ?: ""}"
        tvStockName.setTextColor(
            SkinCompatResources.getColor(
                context,
                R.color.common_color_new_brand
            )
        )
        tvStockName.setOnClickListener {
            clickCallback?.invoke(tvStockName)
        }
        setYTDText(thisYearChg)
    }

    private fun setYTDText(thisYearChg: String?) {
        // Sets only the colour: above zero, below zero, and zero or unparsable each take a
        // different account colour.
        val ytd = thisYearChg.toDoubleOrDefault()
        val ytdColor = when {
            ytd > 0 -> accountService.getRiseColor()
            ytd < 0 -> accountService.getFallColor()
            else -> accountService.getFlatColor()
        }
        val unavailable = resources.getString(R.string.common_text_placeholder)
        tvYtdChg.setTextColor(ytdColor)
        // The placeholder is shown when the value is missing or fundamentals quotes are switched
        // off, even though the colour was already chosen from the number.
        tvYtdChg.text = if (thisYearChg.isNullOrEmpty() || !ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()) {
            unavailable
        } else {
            NumberUtils.formatPercent(thisYearChg)
        }
    }

}
