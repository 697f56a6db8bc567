/*
 * Draws one cell of an option chain row as a custom View. bindData stores the strike row, the
 * field to show and the layout flags. onDraw then paints the selection highlight, resolves the
 * call and put quote data into four parallel text slots, and draws each non-empty slot centred,
 * shrinking the text until it fits the measured width. Slots 0 and 1 hold the first row's value
 * and volume line; slots 2 and 3 hold the second row's, used only in the two-row layout (mode 1
 * with type "ALL"). The counter ids and securities resolved while drawing are what a later tap
 * reports, so a tap reports nothing until at least one draw has run.
 */
package com.melritec.market.mvp.ui.widget.option;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.OptionFieldSortBean;
import com.melritec.common.global.entity.StockDetail;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;

import java.util.HashMap;
import java.util.Map;

import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse;

import skin.support.content.res.SkinCompatResources;

import app.events.EventBusHelper;

public class OptionValueItemViewCustom extends View {

    /**
     * Supplies the rise, fall and flat colours used to tint values by their sign.
     */
    protected AccountService accountService;
    /**
     * Height of one row in pixels; the view is one or two rows tall, and every slot position is
     * computed from this value.
     */
    private int rowHeight;
    private int lineWidth;
    private int highlightColor;
    /**
     * Set during drawing and read by reportClick, so they reflect the last draw rather than the
     * last bindData.
     */
    private String putCounterId;
    private String callCounterId;
    /**
     * Replaced by a string resource in the constructor; drawCenteredText compares against it to
     * add placeholderOffset.
     */
    private String placeholder = "";

    private final Context context;
    private final Rect textBounds = new Rect();
    /**
     * Four parallel slots indexed together: 0 is the first-row value, 1 the first-row volume, 2
     * the second-row value and 3 the second-row volume; drawRow refills them on every draw.
     */
    private final TextPaint[] textPaints = new TextPaint[4];
    private final Paint highlightPaint = new Paint();
    private final int[] textColors = new int[4];
    private final int[] textSizes = new int[4];
    private final String[] texts = new String[4];
    /**
     * Holds each slot's vertical centre: drawFittedText passes it on as centerY, while the
     * horizontal centre is always halfWidth.
     */
    private final float[] textX = new float[4];
    private Paint dividerPaint;
    private int subContentInterval;
    private TextPaint textPaint;
    private TextPaint primaryTextPaint;
    private TextPaint subTextPaint;
    private int primaryTextSize;
    private int subTextSize;
    /**
     * 1sp in pixels, the amount drawFittedText removes from the text size on each pass.
     */
    private int shrinkStep;
    //控件宽度的一半
    private int halfWidth;
    private int placeholderOffset;
    /**
     * Recreated empty by bindData; drawHighlight fills it only on a match, and once set it stays
     * set across redraws until the next bindData.
     */
    private Rect highlightRect;
    private String selectCounterId;
    /**
     * Holds the volume text's height plus subContentInterval, which sets how far below the row
     * centre the volume line sits.
     */
    private int subContentWidth;
    private int valueTextHeight;
    private int tagBackgroundColor;
    /**
     * Chosen by drawRow during each draw and applied at the end of onDraw.
     */
    private int backgroundColor;
    private int textColor1;
    private int textColor2;
    private OptionFieldsResponse.Security callSecurity;
    private OptionFieldsResponse.Security putSecurity;
    private OptionChainItem optionRow = new OptionChainItem();

    private OptionFieldSortBean sortBean = null;
    /**
     * These defaults are overwritten from OptionFieldSortManager in the constructor, and
     * updateMode compares new values against mode and selectedType.
     */
    private boolean twoSided = true;
    private int mode = 0;
    private String selectedType = "C";
    private StockDetail stockDetail = null;
    private int riseColor;
    private int fallColor;

    /**
     * A tap within 1000 ms of the last reported tap is dropped.
     */
    private final int clickIntervalMs = 1000;
    private long lastClickTime = 0;
    /**
     * Width from the last onMeasure; while it is 0 (before measurement), drawFittedText does no
     * shrinking.
     */
    private int measuredWidth = 0;

    public OptionValueItemViewCustom(Context context) {
        this(context, null);
    }

    /**
     * initPaints runs before lineWidth is loaded, so the divider stroke width is set a second time
     * once the dimension is read.
     */
    public OptionValueItemViewCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        accountService = RouterTable.INSTANCE.openAccountService().get();
        riseColor = accountService.getRiseColor();
        fallColor = accountService.getFallColor();
        this.context = context;
        initPaints();
        placeholder = context.getString(R.string.common_text_placeholder);
        rowHeight = (int) getResources().getDimension(R.dimen.option_item_height);
        subContentInterval = (int) getResources().getDimension(R.dimen.option_item_sub_content_interval);
        lineWidth = (int) getResources().getDimension(R.dimen.option_item_line_width);
        dividerPaint.setStrokeWidth(lineWidth);
        placeholderOffset = (int) getResources().getDimension(R.dimen.option_place_holder_str_offset);
        mode = OptionFieldSortManager.getInstance().getLayoutType();
        selectedType = OptionFieldSortManager.getInstance().getOptionType();
    }

    /**
     * Reduces the size by shrinkStep and recurses until the text's bound width is no more than
     * measuredWidth, then draws it centred at halfWidth with x used as the vertical centre. The
     * reduced size stays on the shared paint until a bind method resets it on the next draw.
     */
    private void drawFittedText(Canvas canvas, TextPaint textPaint, String text, float x, TextPaint mTextPaint) {
        int width = measureTextWidth(textPaint, text);
        if (measuredWidth != 0 && width > measuredWidth) {
            textPaint.setTextSize(textPaint.getTextSize() - shrinkStep);
            drawFittedText(canvas, textPaint, text, x, mTextPaint);
        } else {
            drawCenteredText(canvas, text, halfWidth, (int) x, mTextPaint);
        }
    }

    /**
     * Mirrors bindPrimaryValues for the second row, placing slots 2 and 3 one rowHeight lower.
     * With no security or no field it shows the placeholder and clears slot 3, so no volume line
     * is drawn.
     */
    private void bindSubValues(Canvas canvas, OptionFieldsResponse.Security security, OptionFieldSortBean bean, StockDetail detail) {
        if (security != null && bean != null) {
            String value = OptionFieldSortManager.getFieldValue(context, security, bean, detail, false);
            texts[2] = StringHelper2.isEmpty(value) ? "--" : value;
            textPaints[2] = primaryTextPaint;
            textPaints[2].setTextSize(primaryTextSize);
            textSizes[2] = primaryTextSize;
            textX[2] = rowHeight / 2F + rowHeight;
            int fidId = CommonConst.OptionField.getOptionFieldCode(bean.key);
            if (fidId == 1001 || fidId == 1004 || fidId == 1005) {
                int color = getChangeColor(security);
                textColors[2] = color;
            } else if (fidId == 1024) {
                double c = OptionFieldsKt.getReturnRate(security.getField(), detail, false);
                if (c == 0.0d) {
                    textColors[2] = accountService.getFlatColor();
                } else if (c > 0.0d) {
                    textColors[2] = riseColor;
                } else {
                    textColors[2] = fallColor;
                }
            } else {
                textColors[2] = textColor1;
            }
            textPaints[2].setColor(textColors[2]);

            // Codes 1002 and 1003 add a volume line: the volume prefixed with "x", or the
            // placeholder when it is empty.
            if (fidId == 1002 || fidId == 1003) {
                String volume = OptionFieldSortManager.getFieldVolume(security, bean, false);
                volume = !StringHelper2.isEmpty(volume) ? "x" + volume : placeholder;
                texts[3] = volume;
                textPaints[3] = subTextPaint;
                textPaints[3].setTextSize(subTextSize);
                textSizes[3] = subTextSize;
                textColors[3] = textColor2;
                textPaints[3].setColor(textColors[3]);

                valueTextHeight = measureTextHeight(textPaints[2], texts[2]);
                int volumeWith = measureTextHeight(textPaints[3], texts[3]) + subContentInterval;
                subContentWidth = volumeWith;

                textX[2] = rowHeight / 2F + rowHeight;
                // Worked example with rowHeight 40, volume height 10 and interval 4: volumeWith is
                // 14 and textX[3] = 27 + 40 + 4 = 71, just below the second-row centre at 60.
                textX[3] = (rowHeight + volumeWith) / 2F + rowHeight + subContentInterval;
            } else {
                texts[3] = "";
            }
        } else {
            texts[2] = placeholder;
            textPaints[2] = primaryTextPaint;
            textPaints[2].setTextSize(primaryTextSize);
            textSizes[2] = primaryTextSize;
            textX[2] = rowHeight / 2F + rowHeight;
            textColors[2] = textColor1;
            textPaints[2].setColor(textColors[2]);
            texts[3] = "";
        }
    }

    /**
     * Paints the selection band when the selected id matches. For two-sided rows, "C" checks the
     * call id and "P" the put id; any other type checks the put id in mode 0, and in mode 1 checks
     * the call id for the top row and the put id for the bottom row. Single-sided rows check the
     * call id. Nothing is drawn without a match because highlightRect.bottom stays 0. The counter
     * id fields it overwrites are set again by drawRow.
     */
    private void drawHighlight(Canvas canvas, OptionChainItem node, boolean twoSided, int mode, String currentDate) {
        if (!TextUtils.isEmpty(selectCounterId)) {
            if (twoSided) {
                if (currentDate.equalsIgnoreCase("C")) {
                    callCounterId = node.strikeInfo.getCall_counter_id();
                    if (callCounterId.equals(selectCounterId)) {
                        highlightRect.top = 0;
                        highlightRect.right = getWidth();
                        highlightRect.bottom = rowHeight;
                    }
                } else if (currentDate.equalsIgnoreCase("P")) {
                    callCounterId = node.strikeInfo.getPut_counter_id();
                    if (callCounterId.equals(selectCounterId)) {
                        highlightRect.top = 0;
                        highlightRect.right = getWidth();
                        highlightRect.bottom = rowHeight;
                    }
                } else {
                    if (mode == 0) {
                        callCounterId = node.strikeInfo.getPut_counter_id();
                        if (callCounterId.equals(selectCounterId)) {
                            highlightRect.top = 0;
                            highlightRect.right = getWidth();
                            highlightRect.bottom = rowHeight;
                        }
                    } else {
                        callCounterId = node.strikeInfo.getCall_counter_id();
                        if (callCounterId.equals(selectCounterId)) {
                            highlightRect.top = 0;
                            highlightRect.right = getWidth();
                            highlightRect.bottom = rowHeight;
                        }
                        putCounterId = node.strikeInfo.getPut_counter_id();
                        // This is checked after the call id, so when both ids match, the bottom
                        // band is the one drawn.
                        if (putCounterId.equals(selectCounterId)) {
                            highlightRect.top = rowHeight;
                            highlightRect.right = getWidth();
                            highlightRect.bottom = rowHeight * 2;
                        }
                    }
                }
            } else {
                callCounterId = node.strikeInfo.getCall_counter_id();
                if (callCounterId.equals(selectCounterId)) {
                    highlightRect.top = 0;
                    highlightRect.right = getWidth();
                    highlightRect.bottom = rowHeight;
                }
            }

            if (highlightRect.bottom > 0) {
                canvas.drawRect(highlightRect, highlightPaint);
            }
        }
    }

    /**
     * Resolves the securities for the current layout, preferring those already on the node and
     * falling back to the quote cache by counter id. It then fills the text slots and picks the
     * background. onDraw must call it before its slot loop, which reads what it fills.
     */
    private void drawRow(Canvas canvas,
                         OptionChainItem node,
                         OptionFieldSortBean sortBean,
                         boolean twoSided,
                         int mode,
                         String currentDate,
                         StockDetail stockDetail) {
        if (twoSided) {
            if (currentDate.equalsIgnoreCase("C")) {
                {
                    if (node.callSecurity == null) {
                        callSecurity = getSecurity(node.strikeInfo.getCall_counter_id());
                    } else {
                        callSecurity = node.callSecurity;
                    }
                    callCounterId = node.strikeInfo.getCall_counter_id();
                    bindPrimaryValues(canvas, callSecurity, sortBean, stockDetail);
                }
                backgroundColor = Color.TRANSPARENT;
            } else if (currentDate.equalsIgnoreCase("P")) {
                {
                    // a single-sided put row is shown in the primary slot
                    if (node.putSecurity == null) {
                        callSecurity = getSecurity(node.strikeInfo.getPut_counter_id());
                    } else {
                        callSecurity = node.putSecurity;
                    }
                    callCounterId = node.strikeInfo.getPut_counter_id();
                    bindPrimaryValues(canvas, callSecurity, sortBean, stockDetail);
                }
                backgroundColor = Color.TRANSPARENT;
            } else {
                if (mode == 0) {
                    if (node.putSecurity == null) {
                        callSecurity = getSecurity(node.strikeInfo.getPut_counter_id());
                    } else {
                        callSecurity = node.putSecurity;
                    }
                    callCounterId = node.strikeInfo.getPut_counter_id();
                    bindPrimaryValues(canvas, callSecurity, sortBean, stockDetail);
                    // The row is tinted when last done minus strike is negative: last 10 with
                    // strike 12 gives -2 and uses highlightColor, while strike 8 gives 2 and stays
                    // transparent.
                    if (stockDetail != null) {
                        double p = DecimalUtils.subtractStrings(stockDetail.getLast_done(), node.strikeInfo.getPrice());
                        if (p < 0) {
                            backgroundColor = highlightColor;
                        } else {
                            backgroundColor = Color.TRANSPARENT;
                        }
                    } else {
                        backgroundColor = Color.TRANSPARENT;
                    }
                } else {
                    if (node.callSecurity == null) {
                        callSecurity = getSecurity(node.strikeInfo.getCall_counter_id());
                    } else {
                        callSecurity = node.callSecurity;
                    }
                    callCounterId = node.strikeInfo.getCall_counter_id();

                    if (node.putSecurity == null) {
                        putSecurity = getSecurity(node.strikeInfo.getPut_counter_id());
                    } else {
                        putSecurity = node.putSecurity;
                    }
                    putCounterId = node.strikeInfo.getPut_counter_id();

                    bindPrimaryValues(canvas, callSecurity, sortBean, stockDetail);
                    bindSubValues(canvas, putSecurity, sortBean, stockDetail);

                    backgroundColor = Color.TRANSPARENT;
                    // Only the two-row layout draws a divider, inset from the bottom edge by the
                    // stroke width.
                    canvas.drawLine(0, getHeight() - lineWidth, getWidth(), getHeight() - lineWidth, dividerPaint);
                }
            }
        } else {
            if (node.callSecurity == null) {
                callSecurity = getSecurity(node.strikeInfo.getCall_counter_id());
            } else {
                callSecurity = node.callSecurity;
            }
            callCounterId = node.strikeInfo.getCall_counter_id();
            bindPrimaryValues(canvas, callSecurity, sortBean, stockDetail);

            // This rule is the reverse of the put-only case: last 10 with strike 8 gives 2 and is
            // tinted, equal prices give 0 and are also tinted, and strike 12 gives -2 and stays
            // transparent.
            if (stockDetail != null) {
                double p = DecimalUtils.subtractStrings(stockDetail.getLast_done(), node.strikeInfo.getPrice());
                if (p < 0) {
                    backgroundColor = Color.TRANSPARENT;
                } else {
                    backgroundColor = highlightColor;
                }
            } else {
                backgroundColor = Color.TRANSPARENT;
            }
        }
    }

    /**
     * Fills slots 0 and 1 for the first row using OptionFieldSortManager's formatted value; "--"
     * marks an empty value. With no security or field, slot 0 shows the placeholder in the normal
     * colour and slot 1 is cleared.
     */
    private void bindPrimaryValues(Canvas canvas, OptionFieldsResponse.Security security, OptionFieldSortBean sortBean, StockDetail stockDetail) {
        if (security != null && sortBean != null) {
            String value = OptionFieldSortManager.getFieldValue(context, security, sortBean, stockDetail, false);
            texts[0] = StringHelper2.isEmpty(value) ? "--" : value;
            textPaints[0] = textPaint;
            textPaints[0].setTextSize(primaryTextSize);
            textSizes[0] = primaryTextSize;
            textX[0] = rowHeight / 2F;
            int fidId = CommonConst.OptionField.getOptionFieldCode(sortBean.key);
            // Codes 1001, 1004 and 1005 are coloured by getChangeColor, code 1024 by the sign of
            // the return rate (zero counts as flat), and all other codes use textColor1.
            if (fidId == 1001 || fidId == 1004 || fidId == 1005) {
                int color = getChangeColor(security);
                textColors[0] = color;
            } else if (fidId == 1024) {
                double c = OptionFieldsKt.getReturnRate(security.getField(), stockDetail, false);
                if (c == 0.0d) {
                    textColors[0] = accountService.getFlatColor();
                } else if (c > 0.0d) {
                    textColors[0] = riseColor;
                } else {
                    textColors[0] = fallColor;
                }
            } else {
                textColors[0] = textColor1;
            }
            textPaints[0].setColor(textColors[0]);

            if (fidId == 1002 || fidId == 1003) {
                String volume = OptionFieldSortManager.getFieldVolume(security, sortBean, false);
                volume = !StringHelper2.isEmpty(volume) ? "x" + volume : placeholder;
                texts[1] = volume;
                textPaints[1] = subTextPaint;
                textPaints[1].setTextSize(subTextSize);
                textSizes[1] = subTextSize;
                textColors[1] = textColor2;
                textPaints[1].setColor(textColors[1]);

                valueTextHeight = measureTextHeight(textPaints[0], texts[0]);
                // Worked example with rowHeight 40, volume height 10 and interval 4:
                // subContentWidth is 14 and textX[1] = 27 + 4 = 31, below the value's centre at
                // 20.
                subContentWidth = measureTextHeight(textPaints[1], texts[1]) + subContentInterval;
                int volumeHeight = subContentWidth;

                textX[0] = rowHeight / 2F;
                textX[1] = (rowHeight + volumeHeight) / 2F + subContentInterval;
            } else {
                texts[1] = "";
            }
        } else {
            texts[0] = placeholder;
            textPaints[0] = textPaint;
            textPaints[0].setTextSize(primaryTextSize);
            textSizes[0] = primaryTextSize;
            textX[0] = rowHeight / 2F;
            textColors[0] = textColor1;
            textPaints[0].setColor(textColors[0]);
            texts[1] = "";
        }
    }

    /**
     * Centres horizontally on centerX and puts the baseline half the text height below centerY.
     * For example, centerX 100, width 30, height 12 and centerY 20 give x 85 and baseline 26; the
     * placeholder also gets placeholderOffset added.
     */
    private void drawCenteredText(Canvas canvas, String text, int centerX, int centerY, TextPaint textPaint) {
        int pos = 0;
        if (text.equalsIgnoreCase(placeholder)) {
            pos = placeholderOffset;
        }
        canvas.drawText(text
                , centerX - measureTextWidth(textPaint, text) / 2F
                , centerY + measureTextHeight(textPaint, text) / 2F + pos
                , textPaint);
    }

    /**
     * Reads only the quote center's cache; when the result is null, the bind methods show the
     * placeholder.
     */
    private OptionFieldsResponse.Security getSecurity(String counterId) {
        return QuoteDataCenter.getInstance().getCachedOptionFields(counterId);
    }

    /**
     * Both measure helpers write into the shared textBounds, so each result is read immediately,
     * before the next measurement.
     */
    private int measureTextHeight(TextPaint textPaint, String text) {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.height();
    }

    private int measureTextWidth(TextPaint textPaint, String text) {
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        return textBounds.width();
    }

    /**
     * Compares last done minus previous close: zero or a missing field gives the flat colour, a
     * positive value rise and a negative value fall.
     */
    private int getChangeColor(OptionFieldsResponse.Security security) {
        OptionFieldsResponse.Field field = security.getField();
        if (field == null) {
            return accountService.getFlatColor();
        } else {
            double p = DecimalUtils.subtractStrings(field.getLastDone(), field.getPrevClose());
            if (p == 0) {
                return accountService.getFlatColor();
            } else if (p > 0) {
                return riseColor;
            } else {
                return fallColor;
            }
        }
    }

    /**
     * Creates fresh paints and rereads the skin colours, which is why onConfigurationChanged can
     * call it after a theme change. The slot arrays keep the old paints until the next draw
     * rebinds them. When the constructor calls it, lineWidth is still 0.
     */
    private void initPaints() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        primaryTextPaint = new TextPaint();
        primaryTextPaint.setAntiAlias(true);
        subTextPaint = new TextPaint();
        subTextPaint.setAntiAlias(true);

        textColor1 = SkinCompatResources.getColor(context, R.color.text_color_1);
        textColor2 = SkinCompatResources.getColor(context, R.color.text_color_2);
        primaryTextSize = DensityUtils.sp2px(14F);
        subTextSize = DensityUtils.sp2px(12F);
        shrinkStep = DensityUtils.sp2px(1F);

        dividerPaint = new Paint();
        tagBackgroundColor = SkinCompatResources.getColor(context, R.color.tag_bg_color);
        dividerPaint.setStrokeWidth(lineWidth);
        dividerPaint.setColor(tagBackgroundColor);
        highlightPaint.setColor(SkinCompatResources.getColor(context, R.color.color_blue_35));
        highlightPaint.setAntiAlias(true);
        highlightColor = SkinCompatResources.getColor(context, R.color.brand_10_50);
    }

    /**
     * Posts the call (top) or put (bottom) side as an event carrying counterId and, when
     * formatting returns non-null, the last done price. Taps with no counter id, or within
     * clickIntervalMs of the last reported tap, are dropped, and dropped taps do not reset the
     * timer.
     */
    private void reportClick(boolean isCall) {
        String counterId;
        OptionFieldsResponse.Security security;
        if (isCall) {
            counterId = callCounterId;
            security = callSecurity;
        } else {
            counterId = putCounterId;
            security = putSecurity;
        }
        long currentTime = System.currentTimeMillis();
        if (!StringHelper2.isEmpty(counterId) && currentTime - lastClickTime > clickIntervalMs) {
            lastClickTime = currentTime;
            Map<String, String> params = new HashMap<>();
            params.put("counterId", counterId);
            String price = OptionFieldSortManager.getFieldValue(getContext(),
                    security,
                    OptionFieldSortManager.getInstance().getLastDoneField(),
                    stockDetail,
                    false);
            if (price != null) {
                params.put("price", price);
            }
            EventBusHelper.postWithKey("code_option_chain_click_evt", params);
        }
    }

    /**
     * Returns early when nothing has changed, so a rebind does not request layout. Otherwise it
     * makes the height two rows for mode 1 with "ALL" and one row in every other case. It
     * dereferences getLayoutParams, so the view must already have layout params.
     */
    private void updateMode(int mode, String selectedOption) {
        if (mode == this.mode && selectedOption.equalsIgnoreCase(this.selectedType)) {
            return;
        }

        this.mode = mode;
        this.selectedType = selectedOption;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (mode == 1 && selectedOption.equalsIgnoreCase("ALL")) {
            lp.height = rowHeight * 2;
        } else {
            lp.height = rowHeight;
        }

        setLayoutParams(lp);
    }

    /**
     * Stores the row and settings, adjusts the height, drops the previous highlight and schedules
     * a redraw. setSelectCounterId only stores its id, so it is called before this method to show
     * in that redraw.
     */
    public void bindData(OptionChainItem node,
                         OptionFieldSortBean sortBean,
                         boolean twoSided,
                         int mode,
                         String currentDate,
                         StockDetail stockDetail) {
        this.optionRow = node;
        this.sortBean = sortBean;
        this.twoSided = twoSided;
        this.stockDetail = stockDetail;

        updateMode(mode, currentDate);

        highlightRect = new Rect(0, 0, 0, 0);
        invalidate();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the paints and skin colours after a configuration change.
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The highlight is drawn first so the text is drawn on top of it.
        drawHighlight(canvas, optionRow, twoSided, mode, selectedType);
        drawRow(canvas, optionRow, sortBean, twoSided, mode, selectedType, stockDetail);

        for (int i = 0; i < texts.length; i++) {
            if (!StringHelper2.isEmpty(texts[i])) {
                drawFittedText(canvas, textPaints[i], texts[i], textX[i], textPaints[i]);
            }
        }
        // Applied last because drawRow chooses the colour during this same pass.
        setBackgroundColor(backgroundColor);
    }

    /**
     * Width follows the parent's spec, but the height spec is ignored: the height is one row, or
     * two for mode 1 with "ALL", matching updateMode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = rowHeight;
        if (mode == 1 && selectedType.equalsIgnoreCase("ALL")) {
            height = rowHeight * 2;
        }
        setMeasuredDimension(width, height);

        // These values feed centring and text shrinking at draw time.
        halfWidth = width / 2;
        measuredWidth = width;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // In both branches y is shifted by getTop first so it can be compared against
            // parent-relative bounds (getTop/getBottom). Always returns true so the view
            // receives the rest of the gesture.
            x += getLeft();
            // In the two-row layout the bands split at half height. With top 100 and height 80,
            // local y 30 becomes 130 and reports the call; local y 50 becomes 150 and reports the
            // put; local y 40 lands exactly on 140 and reports nothing.
            if (x < getRight()) {
                if (selectedType.equalsIgnoreCase("ALL") && mode == 1) {
                    int height = getBottom() - getTop();
                    y += getTop();
                    if (y > getTop() && y < getTop() + height / 2) {
                        reportClick(true);
                    } else if (y > getTop() + height / 2 && y < getBottom()) {
                        reportClick(false);
                    }
                } else {
                    y += getTop();
                    if (y < getBottom()) {
                        reportClick(true);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Only stores the id; it takes effect at the next draw.
     */
    public void setSelectCounterId(String counterId) {
        selectCounterId = counterId;
    }
}
