/*
 * Builds the drawing recipe for one market-rank card. The recipe picks one layout from whichever
 * data the extractor currently provides. Every size, data object and colour is pulled from the
 * RankDrawItemExtractor when it is needed, and none of it is stored in the view. createCardDrawer
 * returns a lambda that clears the container and adds rows. Only the concept-stock layout is built
 * inline; the other layouts hand their header and cells to row builder classes that take the same
 * extractor.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import android.annotation.SuppressLint
import android.content.Context
import com.melritec.android.mdmarket.export.entity.HotListBean
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.ConceptRankItemModel
import com.melritec.market.mvp.model.entity.ScreenerResultItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter
import com.melritec.watchlist.export.widget.draw.DrawDsl.DrawContainerBuilder
import skin.support.content.res.SkinCompatResources

/**
 * The lint check for standard view constructors is suppressed because this view can only be built
 * with an extractor.
 */
@SuppressLint("ViewConstructor")
class RankDrawItemCardView(
        context: Context,
        private val extractor: RankDrawItemExtractor,
) : BaseCardDrawView(context, extractor) {

  /**
   * These properties are computed getters, so each read calls the extractor again and nothing is
   * cached. Two reads during one drawing pass can differ if the extractor's data changes in
   * between.
   */
  private val largeTextSize: Float
    get() = extractor.extractLargeTextSize()

  private val columnWidth: Float
    get() = extractor.extractColumnWidth()

  private val paddingSmall: Float
    get() = extractor.extractPaddingSmall()

  private val maxLines: Int
    get() = extractor.extractMaxLines()

  private val layerHeight: Float
    get() = extractor.extractLayerHeight()

  private val rankItemData: MarketRankItemData?
    get() = extractor.extractRankItemData()

  private val itemInfoList: List<RankItemInfoBean>?
    get() = extractor.extractItemInfoList()

  private val screenerItem: ScreenerResultItem?
    get() = extractor.extractScreenerItem()

  private val premium: Premium?
    get() = extractor.extractPremium()

  private val conceptModel: ConceptRankItemModel?
    get() = extractor.extractConceptModel()

  private val isHot: Boolean
    get() = extractor.extractIsHot()

  private val hotListBean: HotListBean?
    get() = extractor.extractHotListBean()

  private val accountService: IAccountService
    get() = extractor.extractAccountService()

  private fun changeColorOf(value: String?): Int = extractor.extractChangeColor(value)

  /**
   * The returned lambda can run many times against the same container. Clearing it first keeps
   * earlier rows from piling up. The when takes only the first matching branch, so the data
   * sources are checked in a fixed order: rank indicators, screener, hot list, concept, premium,
   * then the item list. If none match, nothing is drawn.
   */
  override fun createCardDrawer(): (DrawContainerBuilder) -> Unit {
    return { container ->
      container.clear()
      val textColor1 = SkinCompatResources.getColor(context, R.color.text_color_1)
      when {
        // A rank item whose indicator list is empty does not count, so the check falls through to
        // the screener and later sources.
        rankItemData != null && rankItemData?.indicators.orEmpty().isNotEmpty() -> {
          container.addRow(PaddingRowTwo(extractor), IndicatorRow(extractor))
        }
        screenerItem != null -> {
          // The flat colour is the default and is kept when no "filter_prevchg" indicator exists.
          // If that key appears more than once, the last one decides.
          var changeColor = SkinCompatResources.getColor(context, accountService.flatColorRes())
          // The row colour follows the sign of the previous-change indicator
          screenerItem?.indicators?.forEach { indicator ->
            when (indicator.key) {
              "filter_prevchg" -> {
                val value = NumberUtils.parseFloat(indicator.value)
                // For example, "1.5" gives the rise colour, "0" gives the flat colour and "-2"
                // gives the fall colour.
                changeColor = when {
                  value == 0f -> SkinCompatResources.getColor(context, accountService.flatColorRes())
                  value > 0 -> accountService.riseColor()
                  else -> accountService.fallColor()
                }
              }
            }
          }
          container.addRow(ScreenerHeaderRow(extractor), ScreenerItemRow(extractor, changeColor, textColor1))
        }
        hotListBean != null -> {
          container.addRow(
              HotListHeaderRow(extractor)
          ) { row ->
            if (hotListBean?.extend_state == 0) {
              row.addText(hotListBean?.last_done, HotListLastDoneText(extractor, textColor1))
              row.addText(
                  StockMarketUtils.formatSignedPercent2(hotListBean?.chg.toDoubleOrDefault()),
                  HotListChgText(extractor)
              )
            } else {
              row.addColumn(HotListPlaceholderLabel, HotListPlaceholderValue(extractor, textColor1))
              row.addColumn(HotListPaddingStart(extractor), HotListPaddingEnd(extractor))
            }
            // The format keys choose how each value is shown: "big_signed" for inflow, which can
            // be negative, and "big" for balance.
            val formatter = RankIndicatorFormatter.DEFAULT
            row.addText(formatter.format(hotListBean?.inflow, "big_signed"), HotListInflowText(extractor))
            row.addText(formatter.format(hotListBean?.balance, "big"), HotListBalanceText(extractor, textColor1))
            row.addText(hotListBean?.getTuroverRate(context), HotListTurnoverText(extractor, textColor1))
            row.addText(hotListBean?.getRealTotalShare(context), HotListTotalShareText(extractor, textColor1))
          }
        }
        conceptModel != null -> {
          container.addRow(
              { row ->
                row.setAlignment(64)
                row.setPadding(paddingSmall)
                row.setLayerHeight(layerHeight)
              }
          ) { row ->
            val model = conceptModel
            row.addText(model?.stock?.last_done, { cell ->
              cell.setTextSize(largeTextSize)
              cell.setTextColor(textColor1)
              cell.setWidth(columnWidth)
              cell.setLayerHeight(layerHeight)
              cell.setMaxLines(maxLines)
            })
            // The ratio is derived from the previous close and the last price, then formatted as a
            // signed percent. The colour of that cell is chosen from the formatted text, not from
            // the raw ratio.
            val changeRatio = StockMarketUtils.getScaledChange(model?.stock?.prev_close, model?.stock?.last_done)
            val percent = RankIndicatorFormatter.DEFAULT.format(changeRatio.toString(), "percent_signed")
            row.addText(percent, { cell ->
              cell.setTextSize(largeTextSize)
              cell.setTextColor(changeColorOf(percent))
              cell.setWidth(columnWidth)
              cell.setLayerHeight(layerHeight)
              cell.setMaxLines(maxLines)
            })
            // Hot concept rows stop after price and change. Other rows add four more cells in a
            // fixed order: inflow, balance, turnover and market cap.
            if (!isHot) {
              val inflow = model?.stock?.inflow
              row.addText(RankIndicatorFormatter.DEFAULT.format(inflow, "big_signed"), { cell ->
                cell.setTextSize(largeTextSize)
                cell.setTextColor(changeColorOf(conceptModel?.stock?.inflow))
                cell.setWidth(columnWidth)
                cell.setLayerHeight(layerHeight)
                cell.setMaxLines(maxLines)
              })
              val balance = model?.stock?.balance
              row.addText(RankIndicatorFormatter.DEFAULT.format(balance, "big"), { cell ->
                cell.setTextSize(largeTextSize)
                cell.setTextColor(textColor1)
                cell.setWidth(columnWidth)
                cell.setLayerHeight(layerHeight)
                cell.setMaxLines(maxLines)
              })
              // Turnover ratio, scaled by 100 for China stocks
              val turnover = DecimalUtils.divideStrings(
                  model?.stock?.amount,
                  model?.stock?.circulating_shares
              ).let {
                // For example, an amount of 500 over 10000 circulating shares gives 0.05. A China
                // stock shows this as 5, while other stocks keep 0.05 before "percent" formatting.
                if (StockMarketUtils.isChinaStock(model?.stock?.counter_id)) it * 100 else it
              }
              row.addText(RankIndicatorFormatter.DEFAULT.format(turnover.toString(), "percent"), { cell ->
                cell.setTextSize(largeTextSize)
                cell.setTextColor(textColor1)
                cell.setWidth(columnWidth)
                cell.setLayerHeight(layerHeight)
                cell.setMaxLines(maxLines)
              })
              // Market cap is total shares times the last price. For example, 1000000 × 12.5 gives
              // 12500000, which is then formatted with the "big" key.
              val marketCap = DecimalUtils.multiplyStrings(
                  model?.stock?.total_shares,
                  model?.stock?.last_done
              )
              row.addText(RankIndicatorFormatter.DEFAULT.format(marketCap.toString(), "big"), { cell ->
                cell.setTextSize(largeTextSize)
                cell.setTextColor(textColor1)
                cell.setWidth(columnWidth)
                cell.setLayerHeight(layerHeight)
                cell.setMaxLines(maxLines)
              })
            }
          }
        }
        // The premium branch is tested before the item list, so a card holding both draws only the
        // premium row.
        premium != null -> container.addRow(RowContentBuilder(extractor), PremiumRowBuilder(extractor, context, textColor1))
        !itemInfoList.isNullOrEmpty() -> container.addRow(PaddingRowOne(extractor), ItemListRow(extractor, textColor1))
        else -> {}
      }
    }
  }

  /**
   * Works as a function object so it can be passed where a container lambda is expected. Each call
   * queries extractPremiumData again for every cell. It adds the profit-loss ratio, price,
   * turnover rate and halt text in that order.
   */
  private class PremiumRowBuilder(private val extractor: RankDrawItemExtractor, 
  private val context: Context, private val textColor1: Int) : (DrawContainerBuilder) -> Unit {
      override fun invoke(container: DrawContainerBuilder) {
          container.addText(extractor.extractPremiumData()?.produceProfitLossRatio,
            ProfitLossRatioText(extractor))
          container.addText(extractor.extractPremiumData()?.price, PriceText(extractor, context, textColor1))
          container.addText(extractor.extractPremiumData()?.turnOverRate,
            TurnOverRateText(extractor, context, textColor1))
          container.addText(extractor.extractPremiumData()?.halt, HaltText(extractor))
      }
  }

}
