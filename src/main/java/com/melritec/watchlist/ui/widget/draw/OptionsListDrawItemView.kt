/*
 * Draws one row of an options list as a layer: a last-done cell, a quote-change cell, then one
 * text cell per extra column taken from the account's configured codes, each formatted from the
 * current Security. Callers hand in a Security through setData, setNoLastdone or
 * setNullPlaceholder. Each of these reloads the column list, stores the security, rebuilds the
 * layer and invalidates. The builder lambda recycles first, then adds a single row whose cells
 * share textWidth, maxLines and a text size chosen from the account signature.
 */
package com.melritec.watchlist.ui.widget.draw

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.watchlist.R
import com.melritec.watchlist.export.widget.draw.BaseDrawLayerView
import com.melritec.watchlist.export.widget.draw.DrawDsl
import com.melritec.watchlist.ui.widget.colorForTextInverted
import com.melritec.watchlist.utils.WatchHeaderFormatter
import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse.Security

class OptionsListDrawItemView(context: Context, attrs: AttributeSet?) : BaseDrawLayerView(context, attrs) {
    private var textWidth = 70.intDpToPx().toFloat()
    private val nullPlaceholder = "--"
    private var security: Security? = null
    private val maxLines = 4
    private val accountService = RouterTable.openAccountService().build().navigation() as AccountService
    private val textColor = ContextCompat.getColor(context, R.color.text_color_1)
    private val textColorNight = ContextCompat.getColor(context, R.color.text_color_1_night)
    private val headerStartIndex = 2 // 从配置列表的第三项开始取
    private val headerData = arrayListOf<WatchListHeaderData?>()

    /**
     * A null key yields "--". If the formatter returns null for a key, the key's own
     * defaultPlaceHolder is shown instead.
     */
    private fun formatValue(key: WatchListHeaderData?): String {
        if (key == null) {
            return nullPlaceholder
        }
        val text = WatchHeaderFormatter.getOptionText(context, key, security)
        if (text == null) {
            return key.defaultPlaceHolder
        }
        return text
    }

    private fun loadHeaders() {
        val data = accountService.getRegionCodes()
        // Clearing first stops repeated setData calls from appending the same columns again.
        headerData.clear()
        // With five region codes, indices 2, 3 and 4 give three extra columns. With three or fewer
        // codes the loop adds none.
        for (i in headerStartIndex until data.size) {
            // A code with no "<code>|options" entry in mDataMap adds null, which the row loop
            // later skips.
            headerData.add(WatchHeaderData.mDataMap["${data[i]}|options"])
        }
    }

    /**
     * Only the exact signature "zoom|YES" switches every cell from 16sp to 18sp.
     */
    private val layerBuilder6: DrawDsl.ContainerBuilder.() -> Unit = {
        recycle()
        val sig = accountService.getSignature()
        val zoom = sig == "zoom|YES"
        addRow(
                {
                    setGravity(64)
                    setPaddingStart(12.intDpToPx())
                    setHeight(40.intDpToPx())
                },
                {
                    addColumn(
                            {
                                setGravity(64)
                                setHeight(-2f)
                            }
                    ) {
                        val lastDone = formatValue(WatchListHeaderData.HEADER_DATA_OPTIONS_LASTDONE)
                        addText(lastDone) {
                            setTextSize(if (zoom) 18.intSpToPx() else 16.intSpToPx())
                            // The colour is chosen from the formatted text together with the
                            // non-options last-done key.
                            setTextColor(colorForTextInverted(lastDone, WatchListHeaderData.HEADER_DATA_LASTDONE))
                            setWidth(textWidth)
                            setHeight(-2f)
                            setMaxLines(maxLines)
                        }
                    }

                    addColumn(
                            {
                                setWidth(textWidth)
                                setHeight(-2f)
                                setGravity(4)
                            }
                    ) {
                        val rate = formatValue(WatchListHeaderData.HEADER_DATA_OPTIONS_QUOTE_CHANGE)
                        addText(rate) {
                            setTextSize(if (zoom) 18.intSpToPx() else 16.intSpToPx())
                            setTextColor(colorForTextInverted(rate, WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE))
                            setWidth(textWidth)
                            setHeight(-2f)
                            setMaxLines(maxLines)
                        }
                    }
                    // Extra cells follow headerData order, and null entries produce no cell, so
                    // the row may have fewer cells than configured codes.
                    for (data in headerData) {
                        data?.let {
                            val text = formatValue(it)
                            addText(text) {
                                setTextSize(if (zoom) 18.intSpToPx() else 16.intSpToPx())
                                setTextColor(colorForTextInverted(text, it))
                                setWidth(textWidth)
                                setHeight(-2f)
                                setMaxLines(maxLines)
                            }
                        }
                    }
                }
        )
    }

    override fun getLayerBuilder() = layerBuilder6

    /**
     * Rebuilds with the new height but does not call invalidate, unlike the data setters.
     */
    fun updateLayerHeight(height: Float) {
        mLayerHeight = height
        rebuildLayer()
    }

    /**
     * Only stores the width, so it takes effect at the next rebuild triggered by one of the
     * setters.
     */
    fun setTextWidth(textWidth: Float) {
        this.textWidth = textWidth
    }

    fun setData(security: Security?) {
        loadHeaders()
        this.security = security
        rebuildLayer()
        invalidate()
    }

    /**
     * Runs the same steps as setData.
     */
    fun setNoLastdone(security: Security?) {
        loadHeaders()
        this.security = security
        rebuildLayer()
        invalidate()
    }

    /**
     * Rebuilds with no security, so every cell is formatted against null.
     */
    fun setNullPlaceholder(counterId: String) {
        loadHeaders()
        this.security = null
        rebuildLayer()
        invalidate()
    }
}
