/*
 * Draws a one-line legend of indicator labels at the top of a chart panel. init uses the module's
 * chart type to decide how many label slots there are and gives each slot its own TextPaint.
 * onRefresh works out the start x and the baseline y from bounds. drawData fills labelTexts for
 * the touched candle, or for the candle at stopIndex, and draws the slots left to right, drawing
 * slot i with paint i. labelTexts and labelPaints are allocated together in init with equal
 * lengths, so init must run before onRefresh or drawData.
 */
package com.ll.chart.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ll.chart.R;
import com.ll.chart.compat.ChartFonts;
import com.ll.chart.compat.ChartNumberFormat;
import com.ll.chart.compat.DensityUtil;
import com.ll.chart.drawing.entity.KDJ;
import com.ll.chart.drawing.entity.MACD;
import com.ll.chart.drawing.entity.RSI;
import com.ll.chart.drawing.entity.WMSR;
import com.ll.chart.drawing.util.ChartPaints;
import com.ll.chart.drawing.util.IndicatorUtil;
import com.ll.chart.module.base.ChartModule;
import com.ll.chart.render.CandleRender;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.StringHelper2;
import chart.CandlePoint;
import chart.style.CandleChartStyle;
import skin.support.content.res.SkinCompatResources;

import java.text.DecimalFormat;
import java.util.List;

public class IndicatorsLabelDrawing extends BaseDrawing<CandleRender> {

    private static final String TAG = "IndicatorsLabelDrawing";
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Chart style taken from the renderer in init; it supplies every text size, gap and color used
     * here.
     */
    private CandleChartStyle style5;
    /**
     * One paint per legend slot; its length sets how many slots drawData draws.
     */
    private TextPaint[] labelPaints;
    /**
     * Legend strings, one per slot at the same index as its paint; drawData overwrites them on
     * each frame.
     */
    private String[] labelTexts;
    /**
     * Text baseline shared by all slots; recomputed in onRefresh from bounds.
     */
    private float baseY;
    /**
     * Left x of the first slot; drawData advances a copy of it, so this value is unchanged between
     * frames.
     */
    private float startX;

    /**
     * When StringHelper2.isEmpty reports the market as empty, returns plain two-decimal text with
     * no unit, e.g. 1234.5 gives "1234.50". Otherwise it picks a unit string resource by market
     * kind (China stock, isOp, or any other) and appends it to the output of
     * ChartNumberFormat.formatWithSign.
     */
    public static String formatAmount(Context context, double amount, String market) {
        if (StringHelper2.isEmpty(market)) {
            return new DecimalFormat("0.00").format(amount);
        }
        String unit = "";
        if (StockMarketUtils.isChinaStock(market)) {
            unit = context.getString(R.string.common_stock_unit_cn);
        } else if (StockMarketUtils.isOp(market)) {
            unit = context.getString(R.string.market_stock_unit3);
        } else {
            unit = context.getString(R.string.common_stock_unit2);
        }
        return ChartNumberFormat.formatWithSign(amount, true, true) + unit;
    }

    @Override
    public void setRange(int startIndex, int endIndex, int index) {

    }

    @Override
    public void drawData(Canvas canvas, int startIndex, int stopIndex, float[] values) {
        // Picks the candle the values describe: the adapter's current index while a touch is
        // active, otherwise stopIndex. It is then clamped to 0..size-1, e.g. stopIndex 120 with
        // size 120 gives 119.
        int targetIndex;
        if (renderer.isTouchHit()) {
            targetIndex = renderer.getAdapter().getCurrentIndex();
        } else {
            targetIndex = stopIndex;
        }

        int size = renderer.getAdapter().getSize();
        if (targetIndex < 0) {
            targetIndex = 0;
        } else if (targetIndex >= size) {
            targetIndex = size - 1;
        }
        // The item is looked up with the raw index, not with the clamped targetIndex. A null
        // result sends drawing to the placeholder branch below.
        CandlePoint item;
        if (renderer.isTouchHit()) {
            item = renderer.getAdapter().getItem(renderer.getAdapter().getCurrentIndex());
        } else {
            item = renderer.getAdapter().getItem(stopIndex);
        }
        if (item != null) {
            switch (module.getChartType()) {
                // With data present, the CANDLE slots are left as they are, so they keep the MA
                // placeholders from init or from an earlier null-item frame.
                case CANDLE:
                    break;
                case VOLUME:
                    StringBuilder volLabel = new StringBuilder();
                    // The header is "MAVOL" followed by the volume MA parameters as
                    // IndicatorUtil.formatParams renders them.
                    volLabel.append("MAVOL").append(IndicatorUtil.formatParams(renderer.getAdapter().getParams().getVolumeMaParams()));
                    labelTexts[0] = volLabel.toString();
                    // The number in the second slot comes from the item's getPreviousClose()
                    // value, formatted by locale.
                    labelTexts[1] = "VOL:" +
                            ChartNumberFormat.formatByLocale(item.getPreviousClose().value, false);
                    List<Boolean> bWhetherShow = renderer.getAdapter().getParams().getVolumeMaVisibility();
                    List<Integer> maValue = renderer.getAdapter().getParams().getVolumeMaParams();
                    // Slot i of the visibility list maps to labelTexts[i + 2], which has room for
                    // only three MA entries (indices 2 to 4 of a length-5 array); further entries
                    // are not shown. A hidden MA leaves its slot empty.
                    for (int i = 0; i < bWhetherShow.size() && i + 2 < labelTexts.length; i++) {
                        if (bWhetherShow.get(i)) {
                            // tertiaryLines.get(i) is read at the clamped targetIndex, so the i-th
                            // series must be at least as long as the adapter's size.
                            float maVolItem = renderer.getAdapter().tertiaryLines.get(i).get(targetIndex);
                            // Each visible MA gets "period:value"; e.g. with params [5,10,20],
                            // slot 2 reads "5:" followed by the locale-formatted MA value.
                            labelTexts[i + 2] = maValue.get(i) + ":" +
                                    ChartNumberFormat.formatByLocale(maVolItem, false);
                        } else {
                            labelTexts[i + 2] = "";
                        }
                    }
                    break;
                case MACD:
                    List<Integer> maList = renderer.getAdapter().getParams().getMacdParams();
                    MACD macd = renderer.getAdapter().getMacdList().get(targetIndex);
                    labelTexts[0] = "MACD" + IndicatorUtil.formatParams(maList);
                    // DIF, DEA and MACD use formatFixed with the adapter's offset, as the KDJ and
                    // RSI cases do.
                    labelTexts[1] = "DIF:" + ChartNumberFormat.formatFixed(macd.dif, renderer.getAdapter().getOffset());
                    labelTexts[2] = "DEA:" + ChartNumberFormat.formatFixed(macd.dea, renderer.getAdapter().getOffset());
                    labelTexts[3] = "MACD:" + ChartNumberFormat.formatFixed(macd.macd, renderer.getAdapter().getOffset());
                    break;
                case KDJ:
                    List<Integer> kdjparams = renderer.getAdapter().getParams().getKdjParams();
                    KDJ kdj = renderer.getAdapter().getKdjList().get(targetIndex);
                    labelTexts[0] = "KDJ" + IndicatorUtil.formatParams(kdjparams);
                    labelTexts[1] = "K:" + ChartNumberFormat.formatFixed(kdj.K, renderer.getAdapter().getOffset());
                    labelTexts[2] = "D:" + ChartNumberFormat.formatFixed(kdj.D, renderer.getAdapter().getOffset());
                    labelTexts[3] = "J:" + ChartNumberFormat.formatFixed(kdj.J, renderer.getAdapter().getOffset());
                    break;
                case RSI:
                    List<Integer> rsiparams = renderer.getAdapter().getParams().getRsiParams();
                    RSI rsi = renderer.getAdapter().getRsiList().get(targetIndex);
                    labelTexts[0] = "RSI" + IndicatorUtil.formatParams(rsiparams);
                    // The slot names come from the first three RSI params, but the values come
                    // from the fields rsi6, rsi12 and rsi24. The params list therefore needs at
                    // least three entries, or get throws IndexOutOfBoundsException.
                    labelTexts[1] = "RSI" + rsiparams.get(0) + ":" + ChartNumberFormat.formatFixed(rsi.rsi6, renderer.getAdapter().getOffset());
                    labelTexts[2] = "RSI" + rsiparams.get(1) + ":" + ChartNumberFormat.formatFixed(rsi.rsi12, renderer.getAdapter().getOffset());
                    labelTexts[3] = "RSI" + rsiparams.get(2) + ":" + ChartNumberFormat.formatFixed(rsi.rsi24, renderer.getAdapter().getOffset());
                    break;

                case WMSR:
                    WMSR wrValue = renderer.getAdapter().getWrList().get(targetIndex);
                    List<Integer> wrparams = renderer.getAdapter().getParams().getWmsrParams();
                    labelTexts[0] = "WMSR" + IndicatorUtil.formatParams(wrparams);
                    // Only the first WMSR parameter names the value slot; the header shows the
                    // whole list.
                    labelTexts[1] = "WR" + wrparams.get(0) + ":" + ChartNumberFormat.formatFixed(wrValue.getWmrValue(), renderer.getAdapter().getOffset());
                    break;
            }
        } else {
            // Placeholder branch for a null item: every slot shows "--" and a fixed default
            // parameter header, except WMSR, which still formats the configured params.
            switch (module.getChartType()) {
                case CANDLE:
                    labelTexts[0] = "MA5: " + "--";
                    labelTexts[1] = "MA10: " + "--";
                    labelTexts[2] = "MA20: " + "--";
                    labelTexts[3] = "MA30: " + "--";
                    break;
                case VOLUME:
                    // The volume title is chosen by the current UI language through
                    // LanguageUtils.isEnglish.
                    labelTexts[0] = LanguageUtils.isEnglish() ? "Volume" : "成交量";
                    labelTexts[1] = "--";
                    // The three MA slots are blanked so that values from an earlier frame do not
                    // remain on screen.
                    labelTexts[2] = "";
                    labelTexts[3] = "";
                    labelTexts[4] = "";
                    break;
                case MACD:
                    labelTexts[0] = "MACD" + "(12,26,9) ";
                    labelTexts[1] = "DIF:" + "--";
                    labelTexts[2] = "DEA:" + "--";
                    labelTexts[3] = "MACD:" + "--";
                    break;
                case KDJ:
                    labelTexts[0] = "KDJ" + "(9,3,3) ";
                    labelTexts[1] = "K:" + "--";
                    labelTexts[2] = "D:" + "--";
                    labelTexts[3] = "J:" + "--";
                    break;
                case RSI:
                    labelTexts[0] = "RSI" + "(6,12,24) ";
                    labelTexts[1] = "RSI6" + ":" + "--";
                    labelTexts[2] = "RSI12" + ":" + "--";
                    labelTexts[3] = "RSI24" + ":" + "--";
                    break;
                case WMSR:
                    // formatParams output is used as in the data branch.
                    labelTexts[0] = "WMSR" + IndicatorUtil.formatParams(renderer.getAdapter().getParams().getWmsrParams());
                    labelTexts[1] = "WR" + ":" + "--";
                    break;
            }
        }
        // Each slot starts where the previous one ended, plus a gap of style5.volumeHeight. E.g.
        // startX 10, a first label 40 px wide and a gap of 8 put the second label at x 58.
        float startXTmp = startX;
        float intervalX = style5.volumeHeight;
        // The loop bound is labelPaints.length; labelTexts has the same length from init, so both
        // arrays are indexed in step.
        for (int i = 0; i < labelPaints.length; i++) {
            canvas.drawText(labelTexts[i], startXTmp, baseY, labelPaints[i]);
            startXTmp += labelPaints[i].measureText(labelTexts[i]) + intervalX;
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {

    }

    @Override
    public void onRefresh() {
        // Insets the first label from the left edge by volumeTextSize. The baseline sits
        // indicatorHeight (the label text size) plus volumeSpacing below the top, raised by 18dp.
        // style5 must already be set by init.
        startX = bounds.left + style5.volumeTextSize;
        baseY = bounds.top + style5.volumeSpacing + style5.indicatorHeight - DensityUtil.dp2px(style5.context, 18);
    }

    @Override
    public void init(CandleRender render, ChartModule module) {
        // super.init supplies the renderer and module that are read below.
        super.init(render, module);
        this.style5 = renderer.getConfig();
        // Configures strokePaint as a stroke in the legend stroke width and grid divider color.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(style5.legendStrokeWidth);
        strokePaint.setColor(style5.gridDividerColor);
        // The chart type fixes the slot count: 4 for CANDLE, MACD, KDJ, RSI and default, 5 for
        // VOLUME, and 2 for WMSR.
        switch (module.getChartType()) {
            case CANDLE:
                labelPaints = new TextPaint[4];
                // CANDLE texts are filled here because drawData does not rewrite them when data is
                // present.
                labelTexts = new String[]{"MA5: " + "--", "MA10: " + "--", "MA20: " + "--", "MA30: " + "--"};
                TextPaint ma1Paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint ma2Paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint ma3Paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint ma4Paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                // Every slot paint uses indicatorHeight as its text size, which matches the height
                // term in onRefresh's baseline.
                ma1Paint.setTextSize(style5.indicatorHeight);
                ma1Paint.setColor(style5.shortSellLineColor);
                ma2Paint.setTextSize(style5.indicatorHeight);
                ma2Paint.setColor(style5.shortSellFillColor);
                ma3Paint.setTextSize(style5.indicatorHeight);
                ma3Paint.setColor(style5.shortSellBorderColor);
                ma4Paint.setTextSize(style5.indicatorHeight);
                ma4Paint.setColor(style5.label4Color);

                labelPaints[0] = ma1Paint;
                labelPaints[1] = ma2Paint;
                labelPaints[2] = ma3Paint;
                labelPaints[3] = ma4Paint;
                break;
            case VOLUME:
                labelPaints = new TextPaint[5];
                labelTexts = new String[5];
                TextPaint volPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint sPaint1 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint sPaint2 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint sPaint3 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint sPaint4 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                volPaint.setTextSize(style5.indicatorHeight);
                volPaint.setColor(style5.volumeBarColor);
                sPaint1.setTextSize(style5.indicatorHeight);
                // The first MA slot takes the brand color from the skin resources; the next three
                // use ChartPaints skin colors 0, 1 and 2.
                sPaint1.setColor(SkinCompatResources.getColor(style5.context, R.color.common_color_new_brand));
                sPaint2.setTextSize(style5.indicatorHeight);
                sPaint2.setColor(ChartPaints.getSkinColor(style5.context, 0));
                sPaint3.setTextSize(style5.indicatorHeight);
                sPaint3.setColor(ChartPaints.getSkinColor(style5.context, 1));
                sPaint4.setTextSize(style5.indicatorHeight);
                sPaint4.setColor(ChartPaints.getSkinColor(style5.context, 2));

                labelPaints[0] = volPaint;
                labelPaints[1] = sPaint1;
                labelPaints[2] = sPaint2;
                labelPaints[3] = sPaint3;
                labelPaints[4] = sPaint4;
                break;
            case MACD:
                labelPaints = new TextPaint[4];
                labelTexts = new String[4];
                TextPaint labelpPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint difPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint deaPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint macdPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                labelpPaint.setTextSize(style5.indicatorHeight);
                labelpPaint.setColor(style5.volumeBarColor);
                difPaint.setTextSize(style5.indicatorHeight);
                difPaint.setColor(style5.volumeBorderColor);
                deaPaint.setTextSize(style5.indicatorHeight);
                deaPaint.setColor(style5.volumeUpColor);
                macdPaint.setTextSize(style5.indicatorHeight);
                macdPaint.setColor(style5.volumeDownColor);
                labelPaints[0] = labelpPaint;
                labelPaints[1] = difPaint;
                labelPaints[2] = deaPaint;
                labelPaints[3] = macdPaint;
                break;
            case KDJ:
                labelPaints = new TextPaint[4];
                labelTexts = new String[4];
                TextPaint labeljPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint kPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint dPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint jPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                labeljPaint.setTextSize(style5.indicatorHeight);
                labeljPaint.setColor(style5.volumeBarColor);
                kPaint.setTextSize(style5.indicatorHeight);
                kPaint.setColor(style5.volumeBorderColor);
                dPaint.setTextSize(style5.indicatorHeight);
                dPaint.setColor(style5.volumeUpColor);
                jPaint.setTextSize(style5.indicatorHeight);
                jPaint.setColor(style5.volumeDownColor);
                labelPaints[0] = labeljPaint;
                labelPaints[1] = kPaint;
                labelPaints[2] = dPaint;
                labelPaints[3] = jPaint;
                break;
            case RSI:
                labelPaints = new TextPaint[4];
                labelTexts = new String[4];
                TextPaint labelrPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint r6Paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint r12Paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                TextPaint r24Paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                labelrPaint.setTextSize(style5.indicatorHeight);
                labelrPaint.setColor(style5.volumeBarColor);
                r6Paint.setTextSize(style5.indicatorHeight);
                r6Paint.setColor(style5.volumeBorderColor);
                r12Paint.setTextSize(style5.indicatorHeight);
                r12Paint.setColor(style5.volumeUpColor);
                r24Paint.setTextSize(style5.indicatorHeight);
                r24Paint.setColor(style5.volumeDownColor);
                labelPaints[0] = labelrPaint;
                labelPaints[1] = r6Paint;
                labelPaints[2] = r12Paint;
                labelPaints[3] = r24Paint;
                break;
            case WMSR:
                labelPaints = new TextPaint[2];
                labelTexts = new String[2];
                // WMSR uses the shared text paint for the header and skin color 0 at
                // indicatorHeight for the value.
                labelPaints[0] = ChartPaints.createTextPaint(style5);
                labelPaints[1] = ChartPaints.createColoredTextPaint(ChartPaints.getSkinColor(style5.context, 0), style5.indicatorHeight);
                break;
            default:
                labelPaints = new TextPaint[4];
                labelTexts = new String[4];
                // Paints are created and colored here with volumeBarColor for slot 0 and skin
                // colors i-1 for the rest.
                for (int i = 0; i < labelTexts.length; i++) {
                    TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                    paint.setTextSize(style5.indicatorHeight);
                    if (i == 0) {
                        paint.setColor(style5.volumeBarColor);
                    } else {
                        paint.setColor(ChartPaints.getSkinColor(style5.context, i - 1));
                    }
                }
                break;
        }
        // After the switch, every slot paint gets the medium typeface, including the paints from
        // ChartPaints.
        for (TextPaint labelPaint : labelPaints) {
            labelPaint.setTypeface(ChartFonts.mediumTypeface);
        }
    }
}
