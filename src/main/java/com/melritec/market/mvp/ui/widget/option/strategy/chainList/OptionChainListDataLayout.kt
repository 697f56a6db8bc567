/*
 * Draws one option-chain strike as a grid of rows and columns on a BaseDrawLayerView, with
 * per-field text, secondary volume or tag lines, selection highlighting and click reporting.
 * Callers set the field bridge, side, strategy and extend flags, then call setOptionDatas, which
 * either requests a new layout or rebuilds the layers when the size is unchanged. The layerBuilder
 * lambda reads that shared state each time it runs. It asks the bridge for the sorted fields and
 * trade status, and the strategy's calculate object for every value, color and volume text.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.kotlin.extends_.colorFromRes
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.dpToPxFloat
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.StringUtils
import com.melritec.core.uitls.logMessage
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyPrefs
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.watchlist.export.widget.draw.BaseDrawLayerView
import com.melritec.watchlist.export.widget.draw.DrawDsl.ContainerBuilder

/**
 * The setters for side, strategy, bridge and extend flags only store values; nothing is redrawn
 * until setOptionDatas runs.
 */
open class OptionChainListDataLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
) :
    BaseDrawLayerView(
        context,
        attr,
    ) {
    private val textSizeLarge: Float = 14.dpToPxFloat()
    private val textSizeSmall: Float = 12.dpToPxFloat()
    /**
     * Used both as the width of every field column and as the unit in setOptionDatas'
     * expected-width check, so the two must stay in step.
     */
    private val columnWidth: Float = 68.dpToPxFloat()
    /**
     * Height of one row; every text cell and spacer inside a row takes half of it, so each column
     * stacks exactly two lines.
     */
    private val rowHeight: Float = 50.dpToPxFloat()
    private val textColorPrimary: Int = R.color.text_color_1.colorFromRes()
    private val textColorPrimaryNight: Int = R.color.text_color_1_night.colorFromRes()
    private val textColorSecondary: Int = R.color.text_color_2.skinColorFromRes()
    /**
     * Holds one of SIDE_CALL, SIDE_PUT or SIDE_ALL; only equality with SIDE_ALL and SIDE_CALL is
     * tested, so any other value draws as put.
     */
    private var side = SIDE_ALL
    /**
     * Shown whenever a value comes back empty or the extend rules disable a side for this strike.
     */
    private val emptyPlaceholder: String = "--"

    /**
     * Display values and every extend check are only active while this is OPTION_SINGLE.
     */
    private var strategy: OptionStrategyType = OptionStrategyType.OPTION_SINGLE

    private val contentPadding: FloatArray =
        floatArrayOf(0F, 7.dpToPxFloat(), 0F, 7.dpToPxFloat())
    private val borderPadding: FloatArray =
        floatArrayOf(2.dpToPxFloat(), 1.dpToPxFloat(), 2.dpToPxFloat(), 1.dpToPxFloat())
    private var optionData: OptionChainItem? = null
    private var extendEnabled = false
    private var supportEnabled = false
    private var chainFieldBridge: OptionChainCallback? = null
    private var itemClickCallback: ((Boolean) -> Unit)? = null

    /**
     * Resolved once at construction through the router; the cast throws if the service returned is
     * not an AccountService.
     */
    private val accountService = RouterTable.openAccountService().service().get() as AccountService

    /**
     * One drawable instance is shared by every selected row.
     */
    private val highlightBackground =
        ShapeDrawables.createSolidDrawable(R.color.color_blue_35)

    /**
     * Row count comes from getExtendState with the same side, extend, strategy and trade-status
     * inputs, and each row is then built as a call or a put row.
     */
    private val layerBuilder: ContainerBuilder.() -> Unit = {
        recycle()
        val isAllSide = this@OptionChainListDataLayout.isAllSide()
        val isExtendActive = isExtendActive()
        val optionData = this@OptionChainListDataLayout.optionData
        val canExtend = isExtendActive && this@OptionChainListDataLayout.supportEnabled
        val isSingleStrategy =
            this@OptionChainListDataLayout.strategy == OptionStrategyType.OPTION_SINGLE
        val realCount = optionData.getExtendState(
            isAllSide, canExtend,
            isSingleStrategy,
            this@OptionChainListDataLayout.chainFieldBridge?.tradeStatus
        )
        addColumn({ gravity(64); height = rowHeight * realCount }) {
            // Example: in all-side mode with realCount 2, row 0 becomes the call row and row 1 the
            // put row.
            repeat(realCount) { row ->
                val isCallRow = if (isAllSide) {
                    if (isExtendActive && this@OptionChainListDataLayout.supportEnabled) {
                        row == 0 && this@OptionChainListDataLayout.optionData?.strikeInfo?.supportCallExtend() != false
                    } else {
                        row == 0
                    }
                } else {
                    isCallSide()
                }
                addRow({
                    gravity(2)
                    height = rowHeight
                    padding = contentPadding
                    // Highlighting depends only on the bridge's isSelectable answer for this item
                    // and side; no bridge means no highlight.
                    background = if (chainFieldBridge?.isSelectable(
                            this@OptionChainListDataLayout.optionData, isCallRow
                        ) == true
                    ) highlightBackground else null
                    // The click logs the side, then passes true for a call row and false for a put
                    // row to the callback from setItemClick.
                    onClick = {
                        logMessage("测试期权链点击", "点击了 ${if (isCallRow) "Call 期权" else "Put 期权"}")
                        this@OptionChainListDataLayout.itemClickCallback?.invoke(isCallRow)
                    }
                }) {
                    // The Call/Put label column appears only in all-side mode, which is why
                    // setOptionDatas adds one extra column to the width in that case.
                    if (isAllSide) {
                        addText(sideLabel(isCallRow), {
                            textColor = contentColor
                            textSize = textSizeLarge
                            bold = true
                            gravity(64)
                            width = columnWidth
                            height = rowHeight / 2
                        })
                    }
                    // Without a bridge or with no sort fields, a row holds at most the side label.
                    val fields = chainFieldBridge?.sortFields ?: ArrayList()
                    fields.forEach { bean ->
                        val fieldType = CommonConst.OptionField.getOptionFieldCode(bean.key)
                        addColumn({
                            width = columnWidth
                            gravity(34)
                        }) {
                            // The top line is the field value, already replaced by the placeholder
                            // when empty or disabled.
                            val text = fieldValue(bean, isCallRow)
                            addText(text, {
                                textColor = textColor(bean, text, isCallRow)
                                textSize = textSizeLarge
                                bold = true
                                gravity(64)
                                width = columnWidth
                                height = rowHeight / 2
                            })
                            // The field code decides the lower half of the column: a volume line,
                            // a display-value tag, or a spacer that keeps the column two lines
                            // tall.
                            when (fieldType) {
                                1002, 1003 -> {
                                    val volumeText = volumeText(bean, isCallRow)
                                    // A non-empty volume such as "12" is shown as "x12"; an empty
                                    // one, including the disabled-side case, shows the
                                    // placeholder.
                                    addText(if (!StringUtils.isEmpty(volumeText)) "x${volumeText}" else emptyPlaceholder, {
                                        textSize = textSizeSmall
                                        bold = true
                                        gravity(34)
                                        textColor = textColorSecondary
                                        width = columnWidth
                                        setPaddingStart(2.dpToPxFloat())
                                        height = rowHeight / 2
                                    })
                                }

                                1001 -> {
                                    val displayValue = displayValue(bean, isCallRow)
                                    // displayValue is null outside OPTION_SINGLE, so the tag only
                                    // appears for the single strategy with a non-empty value.
                                    if (displayValue != null && !displayValue.isEmpty()) {
                                        addText(displayValue, {
                                            textSize = 10.dpToPxFloat()
                                            bold = true
                                            gravity(64)
                                            textColor = textColorSecondary
                                            width = -1F
                                            padding = borderPadding
                                            height = -1F
                                            background = ShapeDrawables.createSolidDrawable(
                                                strokeColorRes = R.color.tag_border_color,
                                                strokeWidth = 0.5F.dpToPx()
                                            )
                                        })
                                    } else {
                                        // Spacer keeps the half-row height when there is no tag.
                                        addSpacer({
                                            width = columnWidth
                                            height = rowHeight / 2
                                        })
                                    }
                                }

                                else -> addSpacer({
                                    width = columnWidth
                                    height = rowHeight / 2
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the flags; call setOptionDatas afterwards so the row count and layers are
     * recomputed.
     */
    fun setExtendSupport(extendEnabled: Boolean, supportEnabled: Boolean) {
        this.extendEnabled = extendEnabled
        this.supportEnabled = supportEnabled
    }

    /**
     * Hands the base view the lambda it runs to build the layers.
     */
    override fun getLayerBuilder(): ContainerBuilder.() -> Unit = layerBuilder
    fun setChainFieldBridge(bridge: OptionChainCallback) {
        this.chainFieldBridge = bridge
    }

    fun setItemClick(callback: (Boolean) -> Unit) {
        this.itemClickCallback = callback
    }

    /**
     * Example: all-side with 3 sort fields gives rowCount 4, so the expected width is 4 × 68dp. If
     * getExtendState returns 2, the expected height is 2 × 50dp.
     */
    fun setOptionDatas(item: OptionChainItem) {
        optionData = item
        val isAllSide = isAllSide()
        val sortFieldCount = chainFieldBridge?.sortFields?.size ?: 0
        val rowCount = if (isAllSide) sortFieldCount + 1 else sortFieldCount
        val isSingleStrategy = strategy == OptionStrategyType.OPTION_SINGLE
        val realCount = optionData.getExtendState(
            isAllSide, extendEnabled && supportEnabled,
            isSingleStrategy, chainFieldBridge?.tradeStatus
        )
        // Same size: redraw the layers in place; otherwise measure again.
        val widthChanged = rowCount * columnWidth != measuredWidth.toFloat()
        // Height follows the extend row count, so toggling extend support changes the height and
        // forces a new layout.
        val heightChanged = realCount * rowHeight != measuredHeight.toFloat()
        if (widthChanged || heightChanged) {
            requestLayout()
        } else {
            rebuildLayer()
        }
    }

    /**
     * Takes effect on the next setOptionDatas or layer rebuild.
     */
    fun setSide(side: Int) {
        this.side = side
    }

    /**
     * Takes effect on the next setOptionDatas or layer rebuild.
     */
    fun setStrategy(strategy: OptionStrategyType) {
        this.strategy = strategy
    }

    private fun isAllSide(): Boolean = side == SIDE_ALL
    private fun isCallSide(): Boolean = side == SIDE_CALL
    /**
     * Combines the remote overnight switch, extendEnabled, the single strategy and a tradeable
     * status from the bridge; a missing bridge passes a null status to isTradeable.
     */
    private fun isExtendActive(): Boolean = RemoteFeatureConfig.isOptionsOvernight
            && extendEnabled && strategy == OptionStrategyType.OPTION_SINGLE
            && OptionStrategyPrefs.isTradeable(chainFieldBridge?.tradeStatus)

    /**
     * Same as isExtendActive except that it checks supportEnabled instead of extendEnabled. It
     * gates whether the per-side extend flags reach the calculate methods at all.
     */
    private fun isSupportActive(): Boolean = RemoteFeatureConfig.isOptionsOvernight
            && strategy == OptionStrategyType.OPTION_SINGLE
            && OptionStrategyPrefs.isTradeable(chainFieldBridge?.tradeStatus)
            && supportEnabled

    private fun sideLabel(call: Boolean): String =
        if (call) "Call" else "Put"

    /**
     * Read on every draw, so a dark-mode change shows at the next rebuild.
     */
    private val contentColor: Int
        get() = if (accountService.isDarkMode) textColorPrimaryNight else textColorPrimary

    /**
     * Returns null for any strategy other than OPTION_SINGLE, which the 1001 branch turns into a
     * spacer.
     */
    private fun displayValue(bean: OptionFieldSortBean, isCallOrPutAll: Boolean): String? {
        return if (strategy == OptionStrategyType.OPTION_SINGLE) {
            strategy.calculate.getDisplayValue(
                context, "", bean, optionData, isCallOrPutAll, "option_chain"
            )
        } else null
    }

    /**
     * With support active, a side is disabled only when extend is active and the strike explicitly
     * reports no extend for that side. Otherwise the side's extend flag is passed as open. Without
     * support, open is always false.
     */
    private fun fieldValue(bean: OptionFieldSortBean, isCall: Boolean): String {
        val text = if (isSupportActive()) {
            val disableCall = isExtendActive() && isCall && optionData?.strikeInfo?.supportCallExtend() == false
            val disablePut = isExtendActive() && !isCall && optionData?.strikeInfo?.supportPutExtend() == false
            val open = if (isCall) optionData?.strikeInfo?.supportCallExtend() == true else optionData?.strikeInfo?.supportPutExtend() == true
            if (disableCall || disablePut) {
                emptyPlaceholder
            } else
                strategy.calculate.getFieldValue(
                    context, "", bean, optionData, isCall, open, "option_chain"
                )
        } else {
            strategy.calculate.getFieldValue(
                context, "", bean, optionData, isCall, false, "option_chain"
            )
        }
        // Any empty result, disabled or not, becomes the placeholder.
        return text.isEmpty().let { if (it) emptyPlaceholder else text }
    }

    /**
     * Mirrors fieldValue's disable rules so a placeholder cell is drawn in the plain content color
     * instead of a strategy color.
     */
    private fun textColor(bean: OptionFieldSortBean, content: String, isCall: Boolean): Int {
        return if (isSupportActive()) {
            val disableCall = isExtendActive() && isCall && optionData?.strikeInfo?.supportCallExtend() == false
            val disablePut = isExtendActive() && !isCall && optionData?.strikeInfo?.supportPutExtend() == false
            val open = if (isCall) optionData?.strikeInfo?.supportCallExtend() == true else optionData?.strikeInfo?.supportPutExtend() == true
            if (disableCall || disablePut) {
                return contentColor
            }
            strategy.calculate.getTextColor(
                context, "", content, bean, optionData, isCall, open, "option_chain"
            )
        } else {
            strategy.calculate.getTextColor(
                context, "", content, bean, optionData, isCall, false, "option_chain"
            )
        }
    }


    /**
     * A disabled side returns an empty string, which the layer builder shows as the placeholder
     * rather than an "x" prefix.
     */
    private fun volumeText(bean: OptionFieldSortBean, isCall: Boolean): String {
        return if (isSupportActive()) {
            val disableCall = isExtendActive() && isCall && optionData?.strikeInfo?.supportCallExtend() == false
            val disablePut = isExtendActive() && !isCall && optionData?.strikeInfo?.supportPutExtend() == false
            val open = if (isCall) optionData?.strikeInfo?.supportCallExtend() == true else optionData?.strikeInfo?.supportPutExtend() == true
            if (disableCall || disablePut) {
                return ""
            }
            strategy.calculate.getVolumeText(
                context, "", bean, optionData, isCall, open, "option_chain"
            )
        } else {
            strategy.calculate.getVolumeText(
                context, "", bean, optionData, isCall, false, "option_chain"
            )
        }
    }

    /**
     * Values accepted by setSide.
     */
    companion object {
        const val SIDE_CALL = 5
        const val SIDE_PUT = 6
        const val SIDE_ALL = 7
    }
}
