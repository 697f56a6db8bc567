/*
 * Provides a decimal quantity field stepped in multiples of a lot size, with plus and minus
 * buttons and a suffix label that follows the typed text. setDealInfo caps input at maxValue and
 * turns stepping on only when the deal has a counterId. The stepEnabled flag, kept by setDealInfo
 * and setEnable, decides whether the text watcher may re-enable minus. Each edit goes through the
 * watcher, which cleans the text, stores the parsed number in value, clamps it to limit, notifies
 * valueChangeListener with getValueStr and moves the suffix. Button clicks change value first and
 * then write getValueStr back into the field, so the result takes the same watcher path.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.DimenUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.mdtrade.widget.view.DealTimesChangeView;
import com.melritec.trade.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DealLotSizePriceInputView extends DealBaseInputView {
    /**
     * A tiny upward nudge that getValueStr adds before formatting, so a double landing a hair
     * under a lot-size boundary formats from the boundary side.
     */
    private static final double epsilon = 0.000000001;
    /**
     * Upper bound on value: setDealInfo copies it into limit and into the input filter, and both
     * the watcher and onPlusClick clamp to limit.
     */
    private static final double maxValue = 9_999_999.9999;
    /**
     * Step size for the plus and minus buttons and the source of the allowed decimal count;
     * setLotSize replaces it.
     */
    private double lotSize = 0.001;
    /**
     * Decimal count refreshed from lotSize in beforeTextChanged and read by afterTextChanged to
     * cut extra fractional digits.
     */
    int decimalPlaces = 1;
    /**
     * False when the deal has no counterId or setEnable(false) was called; afterTextChanged then
     * keeps minus disabled whatever the value.
     */
    private boolean stepEnabled = true;

    public DealLotSizePriceInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View inflateLayout(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_deal_lot_size_price_input_view, this, true);
    }

    /**
     * Resets the input rules on every bind: decimal keyboard, maxValue filter, and step buttons
     * with their background on only when dealInfo.counterId is non-empty. The times view is bound
     * only when the inflated layout contains R.id.tv_times.
     */
    @Override
    public void setDealInfo(DealInfoBean dealInfo) {
        super.setDealInfo(dealInfo);
        limit = maxValue;
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etInput.setFilters(new InputFilter[]{new DecimalInputFilter(maxValue)});
        stepEnabled = !StringUtils.isEmpty(dealInfo.counterId);
        if (StringUtils.isEmpty(dealInfo.counterId)) {
            setPlusEnabled(false);
            setMinusEnabled(false);
            setMinusPlusBackground(false);
        } else {
            setPlusEnabled(true);
            setMinusEnabled(true);
            setMinusPlusBackground(true);
        }
        DealTimesChangeView timesChangeView = findViewById(R.id.tv_times);
        if (timesChangeView != null) {
            timesChangeView.bind(dealInfo, (TextView) findViewById(R.id.tv_times_tip),
                    null, isConditionTriggered());
        }
    }

    /**
     * Puts the suffix just right of the text, which fits text centred in the field: half the field
     * width plus half the text width plus 4dp. For a 300px field, 60px of text and 4dp equal to
     * 12px, leftMargin is 150 + 30 + 12 = 192.
     */
    private void positionSuffixAfterText(ViewGroup.MarginLayoutParams layoutParams) {
        // 计算EditText中文本的实际宽度
        float textWidth = etInput.getPaint().measureText(etInput.getText().toString());
        // 人为添加额外的间距（例如：4dp）
        float extraPadding = DimenUtils.dp2px(4.0F);
        layoutParams.leftMargin = (int) (etInput.getMeasuredWidth() / 2f + textWidth / 2f + extraPadding);
        tvSuffix.setLayoutParams(layoutParams);
    }

    /**
     * With no text the suffix sits at the field's right edge: field width minus the suffix's own
     * text width minus 2dp.
     */
    private void positionSuffixWhenEmpty(ViewGroup.MarginLayoutParams layoutParams) {
        // 当没有文本时，将TextView放置在右端
        layoutParams.leftMargin = (int) (etInput.getMeasuredWidth() - tvSuffix.getPaint().
                measureText(tvSuffix.getText().toString()) - DimenUtils.dp2px(2.0F));
        tvSuffix.setLayoutParams(layoutParams);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Clearing the field sends empty text through the watcher, which resets value to 0 and
        // disables minus.
        etInput.setText("");
    }

    public TextView getSuffixTextView() {
        return tvSuffix;
    }

    /**
     * Formats value with as many decimals as DealUtils.getDecimalDigits reports for lotSize.
     */
    public String getValueStr() {
        int decimals = DealUtils.INSTANCE.getDecimalDigits(lotSize);
        return DecimalFormatUtils.formatDouble(value + epsilon, StockMarketUtils.getDecimalFormat(decimals));
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (ibPlus != null) {
            ibPlus.setOnClickListener(this::onPlusClick);
        }
        if (ibMinus != null) {
            ibMinus.setOnClickListener(this::onMinusClick);
        }

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                decimalPlaces = DealUtils.INSTANCE.getDecimalDigits(lotSize);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text counts as zero.
                if (StringUtils.isEmpty(editable.toString())) {
                    value = 0;
                } else {
                    value = NumberUtils.parseDouble(editable.toString());
                }
                // Text starting with a dot is wiped and this pass stops, so nothing below acts on
                // it.
                if (editable.toString().startsWith(".")) {
                    etInput.setText("");
                    return;
                }
                // Strips one leading zero once value is at least 1, so "05" becomes "5".
                if (value >= 1 && editable.toString().startsWith("0")) {
                    etInput.setText(editable.toString().substring(1));
                    etInput.setSelection(etInput.length());
                }
                // Collapses leading zeros in text without a dot, so "00" becomes "0", while "0.5"
                // is kept.
                if (value == 0 && editable.toString().startsWith("0") && editable.toString().length() > 1
                        && !editable.toString().contains(".")) {
                    etInput.setText(editable.toString().substring(1));
                    etInput.setSelection(etInput.length());
                }
                int decimalPlaces = DealUtils.INSTANCE.getDecimalDigits(lotSize);
                // Counts digits after the dot: "1.2345" gives 6 - 1 - 1 = 4, and if the allowed
                // count is 3 the text is rewritten by formatFixedDecimals.
                if (editable.toString().contains(".")) {
                    int currentDecimalPlaces = editable.toString().length() - editable.toString().indexOf(".") - 1;
                    if (currentDecimalPlaces > DealLotSizePriceInputView.this.decimalPlaces) {
                        DealLotSizePriceInputView.this.etInput.setText(StockMarketUtils.formatFixedDecimals(editable.toString(), DealLotSizePriceInputView.this.decimalPlaces));
                        etInput.setSelection(etInput.length());
                    }
                }
                if (value < 0) {
                    value = 0;
                }
                // Text above limit is replaced by limit written with the lot-size decimal count,
                // and value holds limit.
                if (value > limit) {
                    value = limit;
                    etInput.setText(StockMarketUtils.formatFixedDecimals(value + "", decimalPlaces));
                    etInput.setSelection(etInput.length());
                }
                if (valueChangeListener != null) {
                    valueChangeListener.onValueChanged(getValueStr());
                }
                // Minus stays off at zero, where a step down would only be clamped back, and
                // whenever stepping is disabled.
                if (value <= 0 || !stepEnabled) {
                    setMinusEnabled(false);
                } else {
                    setMinusEnabled(true);
                }

                if (etInput.getText()!=null) {
                    onInputTextChanged(etInput.getText().toString());
                }

                // The suffix moves after every edit, including text written by the buttons and
                // setValue.
                updateSuffixPosition();
            }
        });
    }

    /**
     * Hook for subclasses, called with the field's text after cleanup; it does nothing here.
     */
    protected void onInputTextChanged(String text) {
    }

    /**
     * Positioning is posted to etInput so it runs later on the UI thread and reads the field's
     * measured width then; the suffix goes after the text, or at the right edge for empty text.
     */
    public void updateSuffixPosition() {
        // 获取后缀的LayoutParams
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvSuffix.getLayoutParams();
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            // 当输入的文本为空时，将TextView放置在EditText的右端
            etInput.post(() -> positionSuffixWhenEmpty(layoutParams));
        } else if (tvSuffix.getPaint() != null) {
            etInput.post(() -> positionSuffixAfterText(layoutParams));
        }
    }

    public void setLotSize(double lotSize) {
        this.lotSize = lotSize;
    }

    /**
     * Rounds up to the next lot multiple with the string-based DecimalUtils helpers: times is
     * value / lotSize cut to an int, and the result is lotSize * (times + 1). With lotSize 0.001,
     * both 0.0125 and 0.012 give times 12 and become 0.013.
     */
    private void increaseValue() {
        double lotSize = this.lotSize;
        String lotSizeSts = String.valueOf(lotSize);
        int times = (int) DecimalUtils.divideStrings(String.valueOf(this.value), lotSizeSts);
        double mv = DecimalUtils.multiplyStrings(lotSizeSts, String.valueOf(times + 1));
        this.value = mv;
    }

    /**
     * Steps down to the lot multiple below: with lotSize 0.001, 0.0125 snaps to 0.012, while 0.012
     * is already a multiple and becomes 0.011. From 0 it gives -0.001, which onMinusClick clamps
     * back to 0.
     */
    private void decreaseValue() {
        double lotSize = this.lotSize;
        String lotSizeSts = String.valueOf(lotSize);
        int times = (int) DecimalUtils.divideStrings(String.valueOf(this.value), lotSizeSts);
        double mv = DecimalUtils.multiplyStrings(lotSizeSts, String.valueOf(times));
        if (mv == this.value) {
            // already a lot-size multiple: step down one lot
            this.value = DecimalUtils.multiplyStrings(lotSizeSts, String.valueOf(times - 1));
        } else {
            // snap down to the lot-size multiple
            this.value = mv;
        }
    }

    @SensorsDataInstrumented
    private void onPlusClick(View v) {
        increaseValue();
        // Clamped here because a step up can carry value past limit.
        if (this.value > limit) {
            this.value = limit;
        }
        // Writing the text runs the watcher, which notifies valueChangeListener and updates minus
        // and the suffix.
        etInput.setText(getValueStr());
        getFocus();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMinusClick(View v) {
        decreaseValue();
        if (value < 0) {
            value = 0;
        }
        etInput.setText(getValueStr());
        getFocus();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setEnable(boolean enable) {
        // Saved first so later edits in the watcher respect it; then the base state and both
        // buttons follow.
        stepEnabled = enable;
        super.setEnable(enable);
        setPlusEnabled(enable);
        setMinusEnabled(enable);
        setMinusPlusBackground(enable);
    }

    public void setValue(double value) {
        // value is set before the text so getValueStr formats the new number; the cursor then goes
        // to the end.
        this.value = value;
        etInput.setText(getValueStr());
        etInput.setSelection(etInput.length());
    }

    public void setValue(String value) {
        // Parses with NumberUtils.parseDouble and delegates to setValue(double).
        setValue(NumberUtils.parseDouble(value));
    }
}
