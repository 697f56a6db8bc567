/*
 * Copies skin-aware colors from a TypedArray onto an already constructed ChartStyle. For each
 * attribute it reads a resource id, falling back to a default color resource, and passes it
 * through SkinCompatHelper.checkResourceId. Only when that returns nonzero does it resolve the
 * color through style.context and write the field. Fields of CandleChartStyle are written only
 * behind an instanceof check. The TypedArray is not recycled here, so the caller keeps ownership
 * of it.
 */
package chart.style;

import android.content.res.TypedArray;

import androidx.core.content.ContextCompat;

import com.ll.chart.R;
import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;

public class ChartStyleParser {

    /**
     * Every lookup goes through style.context, so the style must still hold the context its
     * constructor stored. When checkResourceId returns zero, the field keeps its constructor or
     * initializer value.
     */
    public void applyAttributes(TypedArray ta, ChartStyle style) {
        // The second argument of getResourceId is returned when the attribute is not defined or is
        // not a resource, so each color always has a fallback id before checkResourceId decides
        // whether it is usable.
        int gridDividerLineColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_gridDividerLineColor, R.color.text_color_3));
        if (gridDividerLineColor != 0) {
            // SkinCompatResources.getColor resolves the id against the active skin, so the same
            // layout can yield different colors under different skins.
            style.gridColor = SkinCompatResources.getColor(style.context, gridDividerLineColor);
        }

        int axisLineColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_axisLineColor, R.color.line_color));
        if (axisLineColor != 0) {
            style.axisLineColor = SkinCompatResources.getColor(style.context, axisLineColor);
        }

        int axisLabelBgColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_axisLabelBgColor, R.color.front_bg_color_1));
        if (axisLabelBgColor != 0) {
            style.axisLabelBgColor = SkinCompatResources.getColor(style.context, axisLabelBgColor);
        }

        int xHighlightColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_xHighlightColor, R.color.line_color));
        if (xHighlightColor != 0) {
            style.xHighlightColor = SkinCompatResources.getColor(style.context, xHighlightColor);
        }

        int yHighlightColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_yHighlightColor, R.color.line_color));
        if (yHighlightColor != 0) {
            style.yHighlightColor = SkinCompatResources.getColor(style.context, yHighlightColor);
        }

        int markerTextColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_markerTextColor, R.color.text_color_1));
        if (markerTextColor != 0) {
            style.markerTextColor = SkinCompatResources.getColor(style.context, markerTextColor);
        }

        int markerBorderColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_markerBorderColor, R.color.common_marker_view));
        if (markerBorderColor != 0) {
            style.markerBorderColor = SkinCompatResources.getColor(style.context, markerBorderColor);
        }

        int lvDealBoardBg = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_lvDealBoardBg, R.color.text_color_1));
        if (lvDealBoardBg != 0) {
            style.dealBoardBg = SkinCompatResources.getColor(style.context, lvDealBoardBg);
        }

        int lvDealBoardPriceTextColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_lvDealBoardPriceTextColor, R.color.text_color_1));
        if (lvDealBoardPriceTextColor != 0) {
            style.dealBoardPriceColor = SkinCompatResources.getColor(style.context, lvDealBoardPriceTextColor);
        }

        // The indicatorsTitleTextColor attribute is stored in volumeBarColor.
        int indicatorsTitlePriceTextColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_indicatorsTitleTextColor, R.color.text_color_1));
        if (indicatorsTitlePriceTextColor != 0) {
            style.volumeBarColor = SkinCompatResources.getColor(style.context, indicatorsTitlePriceTextColor);
        }

        int candleExtremumLableColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_candleExtremumLableColor, R.color.text_color_1));
        if (candleExtremumLableColor != 0) {
            // Unlike the colors above, this one honors useSkinColor. True resolves through
            // SkinCompatResources so the active skin applies; false uses ContextCompat and reads
            // the context's resources without the skin.
            if (style.useSkinColor) {
                style.candleExtremumColor = SkinCompatResources.getColor(style.context, candleExtremumLableColor);
            } else {
                style.candleExtremumColor = ContextCompat.getColor(style.context, candleExtremumLableColor);
            }
        }
        // The cast is reached only inside this check, so a plain ChartStyle or a VolumeChartStyle
        // skips the zoom line color. useSkinColor picks the resolver, as it does for
        // candleExtremumColor.
        if (style instanceof CandleChartStyle) {
            int candleZoomLineColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_candleZoomLineColor, R.color.text_color_1));
            if (candleZoomLineColor != 0) {
                if (style.useSkinColor) {
                    ((CandleChartStyle) style).candleZoomLineColor = SkinCompatResources.getColor(style.context, candleZoomLineColor);
                } else {
                    ((CandleChartStyle) style).candleZoomLineColor = ContextCompat.getColor(style.context, candleZoomLineColor);
                }
            }
        }
        if (style instanceof VolumeChartStyle) {

        }

        // The four short-sell colors resolve through the skin whatever useSkinColor holds, and
        // they fall back to text_color_1 when the attribute is not defined.
        int shortSellVolume = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_shortSellVolume, R.color.text_color_1));
        if (shortSellVolume != 0) {
            style.shortSellVolumeColor = SkinCompatResources.getColor(style.context, shortSellVolume);
        }

        int shortSellVolume2 = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_shortSellVolume2, R.color.text_color_1));
        if (shortSellVolume2 != 0) {
            style.shortSellVolume2Color = SkinCompatResources.getColor(style.context, shortSellVolume2);
        }
        int shortSellDayCover = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_shortSellDayCover, R.color.text_color_1));
        if (shortSellDayCover != 0) {
            style.shortSellDayCoverColor = SkinCompatResources.getColor(style.context, shortSellDayCover);
        }

        int shortSellShadowLineColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_shortSellShadowLineColor, R.color.text_color_1));
        if (shortSellShadowLineColor != 0) {
            style.shortSellShadowLineColor = SkinCompatResources.getColor(style.context, shortSellShadowLineColor);
        }
        int timeLineSplitColor = SkinCompatHelper.checkResourceId(ta.getResourceId(R.styleable.ChartAttr_timeLineSplitBFColor, R.color.text_color_1));
        // The instanceof test sits in the same condition as the id test, so for other styles the
        // id is still computed but nothing is written.
        if (timeLineSplitColor != 0 && style instanceof CandleChartStyle) {
            ((CandleChartStyle) style).timeLineSplitColor = SkinCompatResources.getColor(style.context, timeLineSplitColor);
        }
        // This color and the highlight below do not read the TypedArray: their resource ids are
        // fixed, so layout attributes cannot change timeLineSplitFillColor or
        // timeLineSplitHighlight.
        int timeLineSplitFillColor = SkinCompatHelper.checkResourceId(R.color.line_color);
        if (timeLineSplitFillColor != 0 && style instanceof CandleChartStyle) {
            ((CandleChartStyle) style).timeLineSplitFillColor = SkinCompatResources.getColor(style.context, timeLineSplitFillColor);
        }
        int timeLineSplitHighlight = SkinCompatHelper.checkResourceId(R.color.color_neutral_colour_30);
        if (timeLineSplitHighlight != 0 && style instanceof CandleChartStyle) {
            ((CandleChartStyle) style).timeLineSplitHighlight = SkinCompatResources.getColor(style.context, timeLineSplitHighlight);
        }
    }

}
