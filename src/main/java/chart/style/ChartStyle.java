/*
 * Holds every drawing setting a chart reads as public mutable fields. Defaults come from
 * declaration initializers and from the constructor body, which Java runs after those
 * initializers. ChartStyleParser.applyAttributes then overwrites a subset of the color fields from
 * styled attributes, resolving them through the stored context, so a style must be constructed
 * before it is parsed. The four rise/fall getters pick a color from trendMode on each call, and
 * createLabelPaint builds a new TextPaint from the current label size and color. CandleChartStyle
 * and VolumeChartStyle extend it with their own fields.
 */
package chart.style;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.ll.chart.compat.ChartFonts;
import com.ll.chart.enumeration.LineExtension;
import com.ll.chart.enumeration.ChartLanguage;
import com.ll.chart.enumeration.ColorScheme;
import com.ll.chart.enumeration.HorizontalAlign;
import com.ll.chart.enumeration.VerticalAlign;

//样式
public class ChartStyle {

    public float xOffset; // x坐标轴绘制的X轴中心点偏移
    public float yOffset; // y坐标轴绘制的Y轴中心点偏移
    public float paddingLeft; //绘制的左边间距
    public float paddingRight; //绘制的右边间距
    public float paddingTop; //绘制的上边距
    public float paddingBottom; //绘制的下边距
    public float barWidth; // 长条图的长条宽度
    /**
     * Neither the constructor nor the parser assigns this, so it stays 0 until a caller sets it.
     */
    public float maxBarWidth; // the widest a bar is drawn (px), set by the live trading room
    public float lineWidth; // 折线的宽度
    public int borderColor;
    public float scrollOffset; //拖拉移动的差量
    public float minValue; //股票的最低点
    public ChartLanguage region; // 当前图表的语言环境
    public ColorScheme trendMode; // 红涨绿跌 还是 绿涨红跌
    public String title; // 图表标题
    public int upColor; //蜡烛上涨的颜色
    public int downColor; //蜡烛下跌的颜色
    public float tickLength;
    public float tickWidth;
    public int crossLineColor; //指示线的颜色
    public float labelTextSize; //坐标轴文字尺寸
    public int labelTextColor; //坐标轴文字颜色
    /**
     * ChartStyleParser checks this when resolving candleExtremumColor and candleZoomLineColor:
     * true goes through SkinCompatResources, false through ContextCompat. It must be set before
     * applyAttributes runs to have any effect.
     */
    public boolean useSkinColor; //是否使用皮肤设置的颜色
    public int alpha;
    public int highlightColor;
    public float axisStrokeWidth;
    public boolean showVolume;
    public boolean showGrid;
    public float overlayWidth;
    public int maxVisibleCount; //最多显示多少根K线
    public int priceDecimals; //最新价的小数位数
    public float zoomX;
    public float zoomY;
    public boolean showLegend;
    public float legendTextSize;
    public float legendBorderWidth;
    public int gridColor;
    public boolean showCrosshair;
    public int chartTopOffset;
    public int volumeDecimals;
    public int yAxisSteps; //Y坐标轴等分
    public float labelSpacing; //坐标轴文字左右间距
    public float labelDistance; //最新价高度左右偏移
    public int axisLineColor;
    public int axisLabelBgColor;
    public LineExtension axisAlign;
    public LineExtension axisAlignRef;
    public boolean showIndexLine;
    public boolean showIndicatorLine;
    public int xHighlightColor;
    public boolean showYHighlightLine;
    public boolean showYHighlightLabel;
    public int yHighlightColor;
    public float dashWidth;
    public float dashGap;
    public float drawExtend;
    public float arrowSize;
    public int markerBorderColor;
    public float markerTextSize;
    public int markerTextColor;

    public Paint.Style fillStyle = Paint.Style.STROKE;

    public VerticalAlign priceScale = VerticalAlign.AUTO;

    public HorizontalAlign timeScale = HorizontalAlign.AUTO;

    /**
     * ChartStyleParser replaces this from the lvDealBoardBg attribute when the resolved id is
     * nonzero; dealBoardPriceColor is handled the same way.
     */
    public int dealBoardBg = 0xFFFFFFFF;

    public float dealBoardOffset = 0;

    public float dealBoardGap = 5;

    public float dealBoardRowHeight = 26;

    public float dealBoardHeaderHeight = 26;

    public int dealBoardPriceColor = -14734798;

    public int dealBoardDivider = 857680434;

    public boolean dealBoardVisible = false;

    public float dealBoardTextSize = 16;

    public float dealBoardRowTextSize = 16;

    public float dealBoardPadding = 40;

    public float dealBoardSubTextSize = 16;

    public float dealBoardWidth = 50;

    public float dealBoardStroke = 5;

    public float dealBoardDotSize = 3;


    public int candleLabelColor = -13023919;

    public int candleBodyColor = -434626521;

    public int candleBorderColor = -7562842;

    public int candleFillColor = 0xFFFFFFFF;

    public float indicatorTextSize = 26;

    public float indicatorTitleSize = 26;

    public float indicatorHeight = 26;

    public float volumeTextSize = 16;

    public float volumeSpacing = 8;

    public float volumeHeight = 16;

    /**
     * ChartStyleParser fills this from the indicatorsTitleTextColor attribute, not from a volume
     * attribute.
     */
    public int volumeBarColor = -7562842;

    public int volumeBorderColor = -7562842;

    public int volumeUpColor = -7562842;

    public int volumeDownColor = -7562842;


    public float timeLineWidth = 3;

    public int timeLineColor = -14669261;

    public float timeLineDotSize = 5;

    public int timeLineFillColor = -4850688;

    public boolean timeLineVisible = true;

    public int timeLineHighlight = -28115;

    public float timeLineStroke = 1;


    public int avgLineColor = -4850688;

    public int avgLineHighlight = -127650;

    public int avgLineBgColor = 16608103;

    public int avgLineFillColor = 1690799;

    public int avgLineDotColor = 13160662;


    public Paint.Style gridPaintStyle = Paint.Style.FILL;

    public Paint.Style axisPaintStyle = Paint.Style.STROKE;

    public float gridSpacing = 50;

    public int gridType = 0;

    public float gridStroke = 4;

    public float gridTextSize = 14;

    public float gridLineWidth = 1;

    public boolean gridVisible = true;

    public float legendHeight = 26;

    /**
     * Resolved by ChartStyleParser from candleExtremumLableColor, through the skin or through
     * ContextCompat depending on useSkinColor.
     */
    public int candleExtremumColor = -1543503873;

    public float extremumTextSize = 10;

    public int shortSellBgColor = 0xFFFFC700;

    public int shortSellTextColor = 0xFFFFFFFF;

    public int shortSellLineColor = -6987270;

    public int shortSellFillColor = -13470;

    public int shortSellBorderColor = -13325825;

    public int dealBoardTextColor = -21696;

    public int dealBoardHeaderColor = -21696;

    public int dealBoardSubTextColor = -21696;

    public int dealBoardBorderColor = -21696;

    public int dealBoardDotColor = -8211969;

    public int dealBoardStrokeColor = -21696;

    public float shortSellTextSize = 26;

    public int shortSellLabelColor = 0xFFFFFFFF;

    public String loadingText = "Loading...";

    public float loadingTextSize = 26;

    public int loadingTextColor = 0xFFFFFFFF;

    public String emptyText = "Empty";

    /**
     * This, shortSellVolume2Color, shortSellDayCoverColor and shortSellShadowLineColor are
     * replaced by ChartStyleParser from their attributes when the resolved id is nonzero.
     */
    public int shortSellVolumeColor = -14337712;

    public int shortSellVolumeFillColor = -1446930;

    public int shortSellVolume2Color = -12728082;

    public int shortSellDayCoverColor = -12728082;

    public int shortSellHighlightColor = 0xFFFF5000;

    public int shortSellShadowLineColor = -12410;//空头

    public float shortSellStroke = 1;

    public float shortSellDotSize = 1.5f;

    public int dealBoardBuyColor = 1694489804;

    public int dealBoardBuyFillColor = 100654284;

    public int dealBoardSellColor = 1694489804;

    public int dealBoardSellFillColor = 100654284;

    public int dealBoardHighlightColor = -49088;

    public boolean showDealBoardHeader = false;

    /**
     * ChartStyleParser uses this to resolve every color it reads. It is assigned first in the
     * constructor, so it is set before any parsing happens.
     */
    public Context context;



    /**
     * Under RED_UP a falling price uses downColor, and under GREEN_UP the two colors swap so
     * upColor is used. Any other trendMode, including null because the checks use ==, falls back
     * to avgLineHighlight.
     */
    public int getFallColor() {
        if (trendMode == ColorScheme.RED_UP) {
            return downColor;
        } else if (trendMode == ColorScheme.GREEN_UP) {
            return upColor;
        } else {
            return avgLineHighlight;
        }
    }

    /**
     * Mirror of getFallColor. With the constructor default (RED_UP) this returns upColor, and
     * switching trendMode to GREEN_UP makes it return downColor without touching either field.
     * Other modes return avgLineColor.
     */
    public int getRiseColor() {
        if (trendMode == ColorScheme.RED_UP) {
            return upColor;
        } else if (trendMode == ColorScheme.GREEN_UP) {
            return downColor;
        } else {
            return avgLineColor;
        }
    }

    /**
     * RED_UP and any unmatched mode give avgLineFillColor; only GREEN_UP switches to
     * avgLineBgColor.
     */
    public int getRiseFillColor() {
        if (trendMode == ColorScheme.RED_UP) {
            return avgLineFillColor;
        } else if (trendMode == ColorScheme.GREEN_UP) {
            return avgLineBgColor;
        } else {
            return avgLineFillColor;
        }
    }

    /**
     * Returns the opposite field of getRiseFillColor in every branch, so rise and fall fills
     * differ unless both fields hold the same value.
     */
    public int getFallFillColor(){
        if (trendMode == ColorScheme.RED_UP) {
            return avgLineBgColor;
        } else if (trendMode == ColorScheme.GREEN_UP) {
            return avgLineFillColor;
        } else {
            return avgLineBgColor;
        }
    }


    //创建文字画笔
    public TextPaint createLabelPaint() {
        // A new paint is built on every call and reads labelTextSize and labelTextColor at that
        // moment, so a paint created earlier does not follow later changes to those fields.
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(ChartFonts.defaultTypeface);
        paint.setTextSize(labelTextSize);
        paint.setColor(labelTextColor);
        // With CENTER alignment, the x passed to drawText is the middle of the label, not its left
        // edge.
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /**
     * Fills in the defaults that have no declaration initializer. Anything set here is overwritten
     * afterwards by ChartStyleParser.applyAttributes for the fields it handles.
     */
    // Read by the drawings under these names.
    public float dashOffset = 0;
    /**
     * From dashOffset down to seriesColor6, the values come only from these initializers. Neither
     * the constructor body nor ChartStyleParser assigns any of them, so they change only when a
     * caller writes them.
     */
    public float markerRadius = 4;
    public float dotSpacing = 4;
    public float legendStrokeWidth = 1;
    public float lineStrokeWidth = 2;
    public float bottomPadding = 0;
    public float emptyTextSize = 28;
    public float minScale = 0.1f;
    public int axisPrecision = 4; // grid rows of a candle chart
    public int volumeDigits = 2; // grid rows of the other charts
    public int yLabelCount = 4;
    public int precision = 2;
    public int decimalDigits = 1; // grid spacing taken by one item
    public boolean showMarkerLine = true;
    public boolean hideArrow = false;
    public int gridDividerColor = 0xFFE5E5E5;
    public int axisColor = 0xFFE5E5E5;
    public int auxiliaryLineColor = 0xFFCCCCCC;
    public int lineColor = 0xFF2F7BFF;
    public int fillColor = 0x332F7BFF;
    public int fillStartColor = 0x332F7BFF;
    public int fillEndColor = 0x002F7BFF;
    public int nightFillStartColor = 0x332F7BFF;
    public int nightFillEndColor = 0x002F7BFF;
    /**
     * getRiseColor and getFallColor read upColor and downColor, not these two fields.
     */
    public int increasingColor = 0xFFE53935;
    public int decreasingColor = 0xFF43A047;
    public int emptyTextColor = 0xFF999999;
    public int macdLine1Color = 0xFFFFB800;
    public int macdLine2Color = 0xFF8E5CF7;
    public int difLineColor = 0xFFFFB800;
    public int deaLineColor = 0xFF8E5CF7;
    public int label4Color = 0xFF36B4F5;
    public int fourthLineColor = 0xFF36B4F5;
    public int adxrColor = 0xFFF759AB;
    public int seriesColor3 = 0xFF36B4F5;
    public int seriesColor4 = 0xFFF759AB;
    public int seriesColor5 = 0xFF2F54EB;
    public int seriesColor6 = 0xFFFF7A8A;

    /**
     * All field initializers, including klineScale declared after this constructor, have already
     * run when this body starts. The body then sets every field declared above without an
     * initializer except maxBarWidth.
     */
    public ChartStyle(@NonNull Context ctx) {
        context = ctx;
        xOffset = 0;
        yOffset = 0;
        paddingLeft = 0;
        paddingRight = 0;
        paddingTop = 0;
        paddingBottom = 0;
        barWidth = 30;
        lineWidth = 3;
        borderColor = 452984831;
        scrollOffset = 0;
        minValue = 0;
        region = ChartLanguage.CN;
        // RED_UP makes getRiseColor return upColor and getFallColor return downColor until
        // trendMode is changed.
        trendMode = ColorScheme.RED_UP;
        title = "";
        upColor = 0xFFFF5000;
        downColor = -15086417;
        tickLength = 3;
        tickWidth = 3;
        crossLineColor = 452984831;
        labelTextSize = 26;
        labelTextColor = -7562842;
        useSkinColor = true;
        alpha = 255;
        highlightColor = 0xFFFF5000;
        axisStrokeWidth = 3;
        showVolume = false;
        showGrid = true;
        overlayWidth = 3;

        maxVisibleCount = 28;
        priceDecimals = 4;
        zoomX = 0;
        zoomY = 0;
        showLegend = false;
        legendTextSize = 12;
        legendBorderWidth = 3;
        // This and the other axis, highlight and marker colors set in this body are defaults only.
        // ChartStyleParser overwrites gridColor, axisLineColor, axisLabelBgColor, xHighlightColor,
        // yHighlightColor, markerTextColor and markerBorderColor when their resource ids resolve
        // to nonzero.
        gridColor = 452984831;
        showCrosshair = false;
        chartTopOffset = 5;
        volumeDecimals = 3;
        yAxisSteps = 5;
        labelSpacing = 16;
        labelDistance = 8;
        axisLineColor = 452984831;
        axisLabelBgColor = -1726010830;
        axisAlign = LineExtension.LEFT;
        // Copies the starting value; later changes to axisAlign do not change
        // axisAlignRef.
        axisAlignRef = axisAlign;
        showIndexLine = false;
        showIndicatorLine = false;
        xHighlightColor = 1306056920;
        showYHighlightLine = false;
        showYHighlightLabel = false;
        yHighlightColor = 1306056920;
        dashWidth = 3;
        dashGap = 0;
        drawExtend = 5;
        arrowSize = 10;
        markerBorderColor = -1;
        markerTextSize = 26;
        markerTextColor = -14669261;
    }

    /**
     * Its initializer runs before the constructor body despite its position, so it is 1 from the
     * start.
     */
    public float klineScale = 1f; // the K-line zoom the user last set (IndicatorSettingsStore); the tree's chart zooms by its own gestures and does not read it
}
