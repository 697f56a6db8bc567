/*
 * Builds one ranking row into a container builder: a price column, a rate column, and then one
 * loose text cell for each indicator past the first two. Every size, text and color is read from
 * the view through RankDrawItemView's static accessors each time the row is built, so the row
 * always shows the view's current data. The is_pre_post flag, computed once at the top, drives the
 * whole layout. It decides whether cells use the layer height or the shorter large-padding height.
 * It also decides whether the price column gets a pre/post price text and the rate column gets a
 * label row beneath it.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.logMessage
import com.melritec.market.R
import com.melritec.watchlist.export.widget.draw.DrawDsl

internal class MarketRankRow(
    private val view: RankDrawItemView
) : Function1<DrawDsl.ContainerBuilder, Unit> {
    override fun invoke(row: DrawDsl.ContainerBuilder) {
        // The pre/post-market layout is used when the flag is present and not 0
        val isPrePost = RankDrawItemView.rankItemDataOf(view)?.is_pre_post?.let {
            RankDrawItemView.rankItemDataOf(view)?.is_pre_post != 0
        } ?: false

        // MarketPriceColumn and MarketPriceText receive the flag so they can follow the same mode.
        // The column's content is indicator 0, plus the pre/post price text when the flag is set.
        row.addColumn(MarketPriceColumn(isPrePost, view), {
            addText(RankDrawItemView.indicatorTextOf(view, 0), MarketPriceText(view, isPrePost))
            if (isPrePost) addText(
                RankDrawItemView.rankItemDataOf(view)?.pre_post_price,
                MarketPriceLabelText(view)
            )
        })

        row.addColumn(
            {
                setWidth(RankDrawItemView.columnWidthOf(view))
                // The column holds the rate text and, in pre/post mode, a label row, so its height
                // depends on the mode.
                setHeight(if (isPrePost) -1.0f else RankDrawItemView.layerHeightOf(view))
                setAlignment(4)
            },
            {
                // The rate is indicator 1, and its text is logged on every build of the row.
                val rateStr = RankDrawItemView.indicatorTextOf(view, 1)
                logMessage("RankDrawItemView", "rate = $rateStr")
                addText(rateStr, {
                    setTextSize(RankDrawItemView.textSizeLargeOf(view))
                    setTextColor(RankDrawItemView.indicatorColorOf(view, 1))
                    setWidth(RankDrawItemView.columnWidthOf(view))
                    // In pre/post mode the rate text only takes the large-padding height, which
                    // leaves room for the label row added after it.
                    setHeight(if (isPrePost) RankDrawItemView.paddingLargeOf(view) else RankDrawItemView.layerHeightOf(view))
                    setAlignment(RankDrawItemView.maxLinesOf(view))
                })
                if (isPrePost) {
                    addRow({
                        setAlignment(64)
                        setHeight(RankDrawItemView.iconSizeOf(view))
                    }, {
                        // Both index 0 and index 1 are read below, so the array must hold at least
                        // two entries or the indexing throws.
                        val pcNameArr = RankDrawItemView.tradeAfterTextArrayOf(view)
                        addText(pcNameArr[0], {
                            setTextSize(intSpToPx(12))
                            setWidth(intDpToPx(40))
                            setTextColor(R.color.text_color_2.skinColorFromRes())
                            setAlignment(64)
                            setMarginEnd(intDpToPx(3))
                        })
                        // A flag of 3 gets a filled, bold badge: a text_color_3 background with
                        // front_bg_color_1 text. Any other nonzero flag, for example 1, takes the
                        // else branch and gets an outlined badge with common_color_level_2 text.
                        if (RankDrawItemView.rankItemDataOf(view)?.is_pre_post == 3) {
                            addText(pcNameArr[1], {
                                setTextSize(intSpToPx(10))
                                setWidth(RankDrawItemView.paddingLargeOf(view))
                                setHeight(intDpToPx(14))
                                setTextColor(R.color.front_bg_color_1.skinColorFromRes())
                                setAlignment(64)
                                setBackground(
                                    ShapeDrawables.createSolidDrawable(
                                        R.color.text_color_3,
                                        intDpToPx(0),
                                        R.color.text_color_3,
                                        dpToPx(0.5f)
                                    )
                                )
                                setBold(true)
                            })
                        } else {
                            addText(pcNameArr[1], {
                                setTextSize(intSpToPx(10))
                                setWidth(RankDrawItemView.paddingLargeOf(view))
                                setHeight(intDpToPx(14))
                                setTextColor(R.color.common_color_level_2.skinColorFromRes())
                                setAlignment(64)
                                // Solid color left at its default, only the stroke is set
                                setBackground(
                                    ShapeDrawables.createSolidDrawable(
                                        radius = intDpToPx(0),
                                        strokeColorRes = R.color.text_color_3,
                                        strokeWidth = dpToPx(0.5f)
                                    )
                                )
                            })
                        }
                    })

                }
            })
        // Indicators after the first two get a text cell each
        val count = RankDrawItemView.rankItemDataOf(view)?.indicators?.size ?: 0
        // Indicators 0 and 1 are already drawn in the two columns above. With 4 indicators, for
        // example, only indices 2 and 3 get a cell here.
        if (count >= 2)
            for ((i, s) in (RankDrawItemView.rankItemDataOf(view)?.indicators ?: emptyList()).withIndex()) {
                if (i > 1)
                    // These cells go straight into the row, not into a column, and their height
                    // follows the same pre/post rule as the rate text.
                    row.addText(RankDrawItemView.indicatorTextOf(view, i), {
                        setTextSize(RankDrawItemView.textSizeLargeOf(view))
                        setTextColor(RankDrawItemView.indicatorColorOf(view, i))
                        setWidth(RankDrawItemView.columnWidthOf(view))
                        setHeight(
                            if (isPrePost) RankDrawItemView.paddingLargeOf(view) else RankDrawItemView.layerHeightOf(
                                view
                            )
                        )
                        setAlignment(RankDrawItemView.maxLinesOf(view))
                    })
            }
    }
}
