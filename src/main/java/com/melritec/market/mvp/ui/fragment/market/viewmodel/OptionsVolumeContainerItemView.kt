/*
 * Renders one option volume-change row whose data, position, formatted alert time and counter id
 * list arrive as Epoxy props. After all props are set, bindItem wires the click and, once layout
 * has run, fits each of four text views to its measured width before setting its text.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.QuoteChange
import helper.ViewHelper

/**
 * One row of option volume changes; clicking calls clickListener if set, otherwise opens stock
 * detail at this row's position within counterIds.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OptionsVolumeContainerItemView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var itemData: QuoteChange? = null

    @set:CallbackProp
    var clickListener: View.OnClickListener? = null

    @set:ModelProp
    var position: Int = 0

    private var isNightMode = false
    private val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    private val tvChangeValue by lazy { findViewById<TextView>(R.id.tv_change_value) }

    @set:ModelProp
    var format_alert_time: String? = ""
    private val tvAlertTime by lazy { findViewById<TextView>(R.id.tv_alert_time) }
    private val tvAlertName by lazy { findViewById<TextView>(R.id.tv_alert_name) }

    /**
     * Passed with position to the stock detail route; the default empty list is used when no prop
     * is set.
     */
    @set:ModelProp
    var counterIds = arrayListOf<String>()

    init {
        inflate(
            context,
            R.layout.market_discover_options_change_volumn_item_view,
            this
        )
    }

    @AfterPropsSet
    fun bindItem(){
        // onClick returns Unit, so the fallback to onItemClick runs only when clickListener is
        // null.
        setOnClickListener { clickListener?.onClick(it) ?: onItemClick(it) }
        // Fake bold makes the paint draw the name bold without needing a bold typeface.
        tvName.paint.isFakeBoldText = true
        // Posted so the block runs after the pending layout pass, when measuredWidth holds real
        // widths rather than 0 on a first bind.
        rootView.post {
            val name1 = tvName.measuredWidth.toFloat()
            val name = itemData?.name?:""
            // getFitTextSize picks a pixel size between the max and min sizes from
            // OptionsBigOrderContainerItemView so the name fits width name1; a missing name
            // becomes an empty string.
            tvName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, ViewHelper.getFitTextSize(
                    name1, name,
                    OptionsBigOrderContainerItemView.maxTextSize, OptionsBigOrderContainerItemView.minTextSize
                )
            )
            tvName.text = name

            val name2 = tvAlertName.measuredWidth.toFloat()
            val alertName = itemData?.alert_name?:""
            tvAlertName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, ViewHelper.getFitTextSize(
                    name2, alertName,
                    OptionsBigOrderContainerItemView.maxTextSize, OptionsBigOrderContainerItemView.minTextSize
                )
            )
            tvAlertName.text = alertName

            val name3 = tvAlertTime.measuredWidth.toFloat()
            // A null alert time, such as the null passed on when formatting fails, shows as empty
            // text.
            val formatAlertTime = format_alert_time?:""
            tvAlertTime.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, ViewHelper.getFitTextSize(
                    name3, formatAlertTime,
                    OptionsBigOrderContainerItemView.maxTextSize, OptionsBigOrderContainerItemView.minTextSize
                )
            )
            tvAlertTime.text = formatAlertTime

            val name4 = tvChangeValue.measuredWidth.toFloat()
            // Only the first entry of change_values is shown; an empty or null list shows nothing.
            val value = itemData?.change_values?.firstOrNull()
            tvChangeValue.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, ViewHelper.getFitTextSize(
                    name4, value ?: "",
                    OptionsBigOrderContainerItemView.maxTextSize, OptionsBigOrderContainerItemView.minTextSize
                )
            )
            tvChangeValue.text = value ?: ""
        }
    }

    @ModelProp
    fun setIsNightMode(isNightMode: Boolean){
        this.isNightMode = isNightMode
    }

    private fun onItemClick(view: View) {
        // Opens stock detail at index position within counterIds, so position must match this
        // row's place in that list.
        RouterTable.openStockDetailPlain(
            position,
            counterIds
        ).navigation()
    }
}
