/*
 * Stop-loss price input. setDealInfo caps the price at MAX_PRICE, sets a decimal keyboard and
 * filter, and binds the plus/minus buttons and a RuleTextWatcher. Typed text passes through the
 * rule chain (leading dot, leading zeros, precision, maximum, minimum) into onPriceInput, which
 * stores `value` and notifies listeners. Plus and minus move the price with DealUtils
 * ceilToLot/floorToLot, clamp it to [minPrice, limit] and rewrite the text. Precision comes from
 * getDecimalCount, which depends on the counter, the current value and bid_sizes, so the number of
 * shown digits can change as the price moves.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.DecimalFormatUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.input.MaxValueRule;
import app.input.MinValueRule;
import app.input.PrecisionRule;
import app.input.LeadingDotRule;
import app.input.LeadingZeroRule;
import app.input.LeadingZeroNoDotRule;
import app.input.RuleTextWatcher;

import java.math.RoundingMode;
import java.util.Objects;

/**\
 *
 * @desc 止损价格
 *
 */
public class DealStopLossPriceInputView extends DealBaseInputView {
    public static final double MAX_PRICE = 9999999.9999;
    /**
     * Added before DOWN-rounded formatting so a double just below its decimal form, e.g.
     * 2.0999999999 at two decimals, shows 2.10 instead of 2.09.
     */
    protected static final double epsilon = 1.0E-9d;

    /**
     * Floor for the minus clamp and for MinValueRule; the shown code keeps it at 0.
     */
    private double minPrice = 0.00;
    private RuleTextWatcher priceWatcher;
    private ValueChangeListener conditionListener;

    public DealStopLossPriceInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onViewReady() {
        super.onViewReady();
        // Clears the field once the view is ready so it starts empty rather than showing a default
        // price.
        etInput.setText("");
    }

    @Override
    public void setDealInfo(final DealInfoBean dealInfo) {
        super.setDealInfo(dealInfo);
        // Init input rules
        limit = MAX_PRICE;
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etInput.setFilters(new InputFilter[]{new DecimalInputFilter(MAX_PRICE)});
        bindListeners(dealInfo);
        setPlusEnabled(true);
        setMinusEnabled(true);
        setMinusPlusBackground(true);
    }

    private void bindListeners(DealInfoBean dealInfo) {
        if (ibPlus != null) {
            ibPlus.setOnClickListener(v -> onPlusClick(dealInfo, v));
        }
        if (ibMinus != null) {
            ibMinus.setOnClickListener(v -> onMinusClick(dealInfo, v));
        }
        if (priceWatcher == null) {
            // Built once; rules are added in this order and read their bounds through method
            // references, so later changes to limit, minPrice or precision apply without
            // rebuilding.
            priceWatcher = new RuleTextWatcher(etInput, this::onPriceInput);
            priceWatcher.addRule(new LeadingDotRule());
            priceWatcher.addRule(new LeadingZeroRule());
            priceWatcher.addRule(new LeadingZeroNoDotRule());
            priceWatcher.addRule(new PrecisionRule(this::getDecimalCount));
            priceWatcher.addRule(new MaxValueRule(this::getMaxPrice));
            priceWatcher.addRule(new MinValueRule(this::getMinPrice));
            etInput.addTextChangedListener(priceWatcher);
        }
    }

    @SensorsDataInstrumented
    private void onPlusClick(DealInfoBean dealInfo, View v) {
        adjustPriceUp(dealInfo);
        if (value > limit) {
            value = limit;
        }
        // The text is rewritten with the clamped value at the precision for the new price.
        etInput.setText(getValueStr());
        getFocus();
        if (conditionListener != null) {
            // On button clicks conditionListener gets the formatted string, while typed input
            // sends String.valueOf(value).
            conditionListener.onValueChanged(getValueStr());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMinusClick(DealInfoBean dealInfo, View v) {
        adjustPriceDown(dealInfo);
        // The value is clamped to minPrice after floorToLot, so the field never shows less than
        // the floor.
        if (value < minPrice) {
            value = minPrice;
        }
        etInput.setText(getValueStr());
        getFocus();
        if (conditionListener != null) {
            conditionListener.onValueChanged(getValueStr());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onPriceInput(String text, double parsed) {
        value = parsed;
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(getValueStr());
        }
        setMinusEnabled(!TextUtils.isEmpty(text));
        // getIsSetText gates the conditionListener call, so it runs only when the text change was
        // not set by code; the button handlers notify that listener themselves.
        if(!etInput.getIsSetText()) {
            if (conditionListener != null) {
                conditionListener.onValueChanged(String.valueOf(value));
            }
        }
    }

    private Double getMaxPrice() {
        return limit;
    }

    private Double getMinPrice() {
        return minPrice;
    }

    public int getDecimalCount() {
        DealInfoBean bean = dealInfo;
        // Uses the contract's current DealInfoBean when a contract exists and falls back to the
        // field otherwise.
        if(Objects.isNull(dealInterface)){
            bean = dealInfo;
        }else {
            bean = dealInterface.getDealInfo();
        }
        // With no bean there are zero decimals; otherwise the places depend on the counter, the
        // current value and bid_sizes.
        return bean == null ? 0 : DealUtils.INSTANCE.getDecimalPlaces(bean.counterId, value, bean.bid_sizes);
    }

    public String getValueStr() {
        return DecimalFormatUtils.formatDouble(value + epsilon,
                DealUtils.INSTANCE.createDecimalFormat(getDecimalCount(), RoundingMode.DOWN));
    }

    protected void adjustPriceUp(DealInfoBean dealInfo) {
        if (dealInfo == null) {
            return;
        }
        // The price steps up with ceilToLot using this deal's counter and bid_sizes; without
        // dealInfo the value stays as it is.
        value = DealUtils.INSTANCE.ceilToLot(value, dealInfo.counterId, dealInfo.bid_sizes, false, true);
    }

    protected void adjustPriceDown(DealInfoBean dealInfo) {
        if (dealInfo == null) {
            return;
        }
        value = DealUtils.INSTANCE.floorToLot(value, dealInfo.counterId, dealInfo.bid_sizes, false, true);
    }

    @Override
    public void setEnable(boolean isEnable) {
        // Enabling or disabling the view also switches both buttons and their background together.
        super.setEnable(isEnable);
        setPlusEnabled(isEnable);
        setMinusEnabled(isEnable);
        setMinusPlusBackground(isEnable);
    }

    public void setShowConditionTriggerPopupWindowListener(ValueChangeListener listener) {
        this.conditionListener = listener;
    }

    public void setValue(String value) {
        // The string is parsed, then handled like a numeric set, so it is shown at the current
        // precision.
        setValue(NumberUtils.parseValue(value));
    }

    public void setValue(double value) {
        this.value = value;
        etInput.setText(getValueStr());
        etInput.setSelection(etInput.length());
    }

    public interface ValueChangeListener {
        void onValueChanged(String strValue);
    }

}
