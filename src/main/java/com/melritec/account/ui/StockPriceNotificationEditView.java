/*
 * Compound row for one price-alert rule: it inflates a layout with a label, an input box, an
 * enable checkbox, a divider and a unit label, then reacts to typing, focus changes and taps.
 * Callers set it up with setNotifyParams (direction and type), setStockLastDone (the reference
 * price) and optionally bindNotify (a saved rule), and read it back with getStockPriceParam. While
 * the input is focused, each accepted edit refreshes a floating tip derived from the reference
 * price. On blur, a zero value is cleared; otherwise the value is reformatted and coloured as
 * invalid when it falls on the wrong side of the reference. The text watcher, focus handler and
 * tip code share the focused flag and the popupWindow field.
 */
package com.melritec.account.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.StockPriceNotify;
import com.melritec.account.mvp.model.entity.StockPriceParam;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.popup.StockPriceNotificationPopup;

import java.math.BigDecimal;
import java.util.Locale;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatRelativeLayout;
import textwatcher.DecimalInputTextWatcher;

public class StockPriceNotificationEditView extends SkinCompatRelativeLayout {
    @BindView(R2.id.list_item_tv)
    TextView intoTv;
    @BindView(R2.id.et_price)
    EditText priceEditText;
    @BindView(R2.id.checkbox)
    SilentCheckBox silentCheckBox;
    @BindView(R2.id.line)
    View lineView;
    @BindView(R2.id.list_rate_tv)
    TextView rateTv;

    /**
     * Reused instance returned by getStockPriceParam; setNotifyParams and bindNotify fill its
     * identity fields, and each getStockPriceParam call overwrites value and enabled, so a caller
     * holding it sees later changes.
     */
    private final StockPriceParam stockPriceParam = new StockPriceParam();
    /**
     * Reference price as text; when empty or null, no tip is shown and none of the side-of-price
     * checks run.
     */
    private String stockLastDone;
    /**
     * Mirrors the input's focus; the watcher notifies the listener and showTipPopup draws a tip
     * only while this is true.
     */
    private boolean focused;
    /**
     * One tip popup at a time; it is replaced only when the previous one is no longer showing, and
     * it is dismissed on blur, on rejected input and on a zero value.
     */
    private StockPriceNotificationPopup popupWindow;
    /**
     * Digits after the point used by formatPrice and by the rate tip; it starts at 2 and changes
     * only through setDecimalScale.
     */
    private int decimalPlaces = 2;
    private OnValueInvalidListener valueInvalidListener;
    /**
     * Hold one of the DIRECTION_ and TYPE_ codes once setNotifyParams runs; before that both are
     * 0, which matches no code.
     */
    private int direction;
    private int type;
    public static final int TYPE_PRICE = 1;
    public static final int TYPE_RATE = 2;
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = 2;
    /**
     * Filters typed characters to a decimal format and reports accepted and rejected input through
     * the listener set in the constructor.
     */
    private final DecimalInputTextWatcher decimalWatcher;

    /**
     * dotScaleSize also sets how many decimals formatPrice writes on blur and the rate tip shows,
     * so both match what the watcher accepts.
     */
    public void setDecimalScale(int totalScaleSize, int dotScaleSize) {
        this.decimalPlaces = dotScaleSize;
        decimalWatcher.setScale(totalScaleSize, dotScaleSize);
    }

    public StockPriceNotificationEditView(Context context) {
        this(context, null);
    }

    public StockPriceNotificationEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StockPriceNotificationEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating and binding must come first, because the attribute block below writes straight
        // into the bound views.
        LayoutInflater.from(getContext()).inflate(R.layout.account_view_stock_price_notification_edit, this);
        ButterKnife.bind(this);

        // Styled attributes give the label text, the input hint, and whether the divider shows
        // (visible by default).
        final TypedArray a = context.obtainStyledAttributes(attrs,
                                                            R.styleable.StockPriceNotificationEditView,
                                                            defStyleAttr,
                                                            0);
        try {
            String keyString = a.getString(R.styleable.StockPriceNotificationEditView_notification_index_text);
            intoTv.setText(keyString);

            String hindString = a.getString(R.styleable.StockPriceNotificationEditView_notification_index_text_hint);
            priceEditText.setHint(hindString);

            boolean visibility = a.getBoolean(R.styleable.StockPriceNotificationEditView_notification_line_visibility,
                                              true);
            lineView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            a.recycle();
        }

        // The initial scale of 2 matches the decimalPlaces default.
        decimalWatcher = new DecimalInputTextWatcher(DecimalInputTextWatcher.InputType.decimal, 2);
        decimalWatcher.setOnInputListener(new DecimalInputTextWatcher.OnInputListener() {
            // Rejected input turns the unit label to the invalid colour and hides any tip; the
            // listener is told only while the field is focused, so edits made without focus do not
            // fire it.
            @Override
            public void onInputInvalid() {
                rateTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                if (valueInvalidListener != null && focused) {
                    valueInvalidListener.onValueInvalid();
                }
            }

            // Each accepted edit resets the unit label colour. A value that parses to zero only
            // hides the tip. Any other value notifies the listener (when focused) and refreshes
            // the tip if a reference price is set.
            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                rateTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_1));
                float price = NumberUtils.parseFloat(value);
                if (price == 0) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    return;
                }

                if (valueInvalidListener != null && focused) {
                    valueInvalidListener.onValueInvalid();
                }
                if (!TextUtils.isEmpty(stockLastDone)) {
                    showTipPopup();
                }
            }
        });

        priceEditText.addTextChangedListener(decimalWatcher);

        // Giving the divider and unit label their own click handlers makes them consume taps, so
        // tapping them does not reach the row's toggle handler.
        lineView.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rateTv.setOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A tap anywhere else on the row toggles the checkbox, and focus changes on the input
        // drive the checks in onFocusChanged.
        setOnClickListener(this::onContainerClick);
        priceEditText.setOnFocusChangeListener(this::onFocusChanged);
    }

    /**
     * 显示气泡
     */
    private void showTipPopup() {
        // Unfocused fields show no tip, which also silences the setText calls made during blur.
        if (!focused) {
            return;
        }
        String nowPrice = priceEditText.getText().toString().trim();
        String tips = "";
        // Price alerts pick the up or down wording by the sign of the scaled change from the
        // reference to the typed price, followed by that change as a signed percent.
        if (type == TYPE_PRICE) {
            final double v = StockMarketUtils.getScaledChange(stockLastDone, nowPrice);
            if (v >= 0) {
                tips = String.format("%s %s", getResources().getString(R.string.account_notification_stock_price_edit_price_up_pop_tips), StockMarketUtils.formatSignedPercent2(v));
            } else {
                tips = String.format("%s %s", getResources().getString(R.string.account_notification_stock_price_edit_price_down_pop_tips), StockMarketUtils.formatSignedPercent2(v));
            }
        } else {
            // Rate alerts treat the typed number as a percent of the reference price. For example,
            // reference 10.00 with 5 gives 10 × 1.05 = 10.50 up or 10 × 0.95 = 9.50 down, rounded
            // half-up to decimalPlaces. With no direction set, the tip stays empty.
            final double rate = NumberUtils.parseDouble(nowPrice);
            BigDecimal yesterdayClosePrice = NumberUtils.toBigDecimal(stockLastDone);
            String normalTips = getResources().getString(R.string.account_notification_stock_price_edit_rate_pop_tips);
            if (direction == DIRECTION_UP) {
                BigDecimal upValue = yesterdayClosePrice.multiply(NumberUtils.toBigDecimal(String.valueOf(rate / 100 + 1)));
                tips = String.format("%s %s", normalTips, upValue.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).toString());
            } else if (direction == DIRECTION_DOWN) {
                BigDecimal downValue = yesterdayClosePrice.multiply(NumberUtils.toBigDecimal(String.valueOf(1 - (rate / 100))));
                tips = String.format("%s %s", normalTips, downValue.setScale(decimalPlaces, BigDecimal.ROUND_HALF_UP).toString());
            }
        }

        // A popup is created and placed only when none is showing: x is the screen width minus
        // 20dp, and y is 20dp above the input's top on screen. Later edits just replace the text
        // of the open popup.
        if (popupWindow == null || !popupWindow.isShowing()) {
            popupWindow = new StockPriceNotificationPopup(getContext());
            int[] locations = new int[2];
            priceEditText.getLocationOnScreen(locations);
            popupWindow.showAtLocation(priceEditText,
                                       Gravity.NO_GRAVITY,
                                       (DensityUtils.getScreenWidth(getContext())
                                               - DensityUtils.dpToPx(20.0F)),
                                               locations[1] - DensityUtils.dpToPx(20.0F));
        }

        popupWindow.setTipsText(tips);
    }

    /**
     * The format always uses a point as the decimal mark, whatever the default locale, so the
     * text written back parses as the same price.
     */
    private String formatPrice(float price) {
        // For example, decimalPlaces 2 with 12.5f builds "%.2f" and returns "12.50".
        String formatType = "%." + decimalPlaces + "f";
        return String.format(Locale.US, formatType, price);
    }

    /**
     * EditText 获取焦点和失去焦点的处理逻辑
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        // Stored first so the watcher callbacks fired by the setText calls below already see the
        // field as unfocused.
        focused = hasFocus;
        // Gaining focus resets the text colour and ticks the checkbox, so starting to edit a value
        // always enables the rule.
        if (hasFocus) {
            priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_1));
            silentCheckBox.setChecked(true);
        } else {
            // On blur the tip is hidden. A zero value is cleared and the rule disabled; otherwise,
            // if a reference exists and the box is ticked, the value is checked and rewritten
            // through formatPrice.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            float price = NumberUtils.parseFloat(priceEditText.getText().toString().trim());
            if (price == 0) {
                priceEditText.setText("");
                silentCheckBox.setChecked(false);
            } else if (!TextUtils.isEmpty(stockLastDone) && silentCheckBox.isChecked()) {
                // An up price must be above the reference and a down price below it. For example,
                // reference 10 with up 9.8 shows the up toast and the invalid colour; the value is
                // reformatted either way.
                if (type == TYPE_PRICE) {
                    float nowPrice = NumberUtils.parseFloat(stockLastDone);
                    if (direction == DIRECTION_UP) {
                        if (price <= nowPrice) {
                            ToastUtils.showTopToast(R.string.account_notification_stock_price_edit_up_invalid_tips, 1500);
                            priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                        }
                    } else if (direction == DIRECTION_DOWN) {
                        if (price >= nowPrice) {
                            ToastUtils.showTopToast(R.string.account_notification_stock_price_edit_down_invalid_tips, 1500);
                            priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                        }
                    }

                    priceEditText.setText(formatPrice(price));
                } else if (type == TYPE_RATE) {
                    // For rates, only a down value over 100 is rejected; any other direction just
                    // resets the unit label colour.
                    if (direction == DIRECTION_DOWN) {
                        if (price > 100) {
                            ToastUtils.showTopToast(R.string.account_notification_stock_price_edit_rate_down_invalid_tips, 1500);
                            priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                            rateTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                        }
                    } else {
                        rateTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_1));
                    }

                    priceEditText.setText(formatPrice(price));
                }

            }
        }
    }

    /**
     * 整个View的点击事件
     */
    @SensorsDataInstrumented
    private void onContainerClick(View v) {
        // Toggling first lets the new state decide whether to focus the input; when ticked, focus
        // moves to the input and the cursor goes to the end of any existing text.
        silentCheckBox.toggle();
        if (silentCheckBox.isChecked()) {
            String value = priceEditText.getText().toString();
            priceEditText.requestFocus();
            if (!TextUtils.isEmpty(value)) {
                priceEditText.setSelection(value.length());
            }
        }
        // The listener is told on every tap, whether the box ends up ticked or not.
        if (valueInvalidListener != null) {
            valueInvalidListener.onValueInvalid();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取当前数据
     */
    public StockPriceParam getStockPriceParam() {
        // value and enabled are read from the views at call time; id, direction, type, counter_id
        // and market come from setNotifyParams and bindNotify.
        stockPriceParam.value = priceEditText.getText().toString().trim();
        stockPriceParam.enabled = silentCheckBox.isChecked() ? 1 : 0;
        return stockPriceParam;
    }

    public boolean hasPriceError() {
        // Returns true for empty input or a missing reference. It returns false only for an up
        // price at or below the reference, a down price at or above it, or a down rate over 100.
        // For example, with reference 10 and up, 10.5 gives true and 9.8 gives false. All other
        // cases, including an unset type, return true.
        String nowPrice = priceEditText.getText().toString().trim();
        if (TextUtils.isEmpty(nowPrice)) {
            return true;
        }

        float price = NumberUtils.parseFloat(nowPrice);
        if (TextUtils.isEmpty(stockLastDone)) {
            return true;
        }

        if (type == TYPE_PRICE) {
            float nowPriceValue = NumberUtils.parseFloat(stockLastDone);
            if (direction == DIRECTION_UP) {
                return !(price <= nowPriceValue);
            } else if (direction == DIRECTION_DOWN) {
                return !(price >= nowPriceValue);
            }
        } else if (type == TYPE_RATE) {
            if (direction == DIRECTION_DOWN) {
                return !(price > 100);
            }
        }

        return true;
    }

    public boolean validateRateInput() {
        // An unticked rule always passes; a ticked one fails with a toast when its value is over
        // 100, whatever the type or direction.
        if (!silentCheckBox.isChecked()) {
            return true;
        }

        float price = NumberUtils.parseFloat(priceEditText.getText().toString().trim());
        if (price > 100) {
            ToastUtils.showTopToast(R.string.account_notification_stock_price_edit_rate_down_invalid_tips, 1500);
            return false;
        }
        return true;
    }

    public boolean hasInput() {
        // Whitespace-only text counts as no input.
        return !TextUtils.isEmpty(priceEditText.getText().toString().trim());
    }

    /**
     * 取消价格EditText焦点
     */
    public void clearInputFocus() {
        priceEditText.clearFocus();
    }

    /**
     * 设置EditText的提示
     */
    public void setInputHint(String hint) {
        priceEditText.setHint(hint);
    }

    public void setStockLastDone(String stockLastDone) {
        // Stores the reference and, when both it and the field's value are non-zero, applies the
        // same invalid colouring as the blur check, without toasts or reformatting. Apart from the
        // rate unit label for non-down rates, it never turns a colour back to normal.
        this.stockLastDone = stockLastDone;
        if (!TextUtils.isEmpty(stockLastDone)) {
            float price = NumberUtils.parseFloat(priceEditText.getText().toString().trim());
            if (price != 0) {
                if (type == TYPE_PRICE) {
                    float nowPrice = NumberUtils.parseFloat(stockLastDone);
                    if (direction == DIRECTION_UP) {
                        if (price <= nowPrice) {
                            priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                        }
                    } else if (direction == DIRECTION_DOWN) {
                        if (price >= nowPrice) {
                            priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                        }
                    }
                } else if (type == TYPE_RATE) {
                    if (direction == DIRECTION_DOWN) {
                        if (price > 100) {
                            priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                            rateTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                        }
                    } else {
                        rateTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_1));
                    }
                }
            }
        }
    }

    /**
     * Carries no value, so listeners read the row's state themselves; it fires on rejected input,
     * on focused non-zero edits and on every row tap.
     */
    public interface OnValueInvalidListener {
        void onValueInvalid();
    }

    public void setValueInvalidListener(OnValueInvalidListener valueInvalidListener) {
        this.valueInvalidListener = valueInvalidListener;
    }

    /**
     * Call this before bindNotify, because it resets id to -1 and bindNotify's checks read type
     * and direction. The unit label shows % only for rate alerts.
     */
    public void setNotifyParams(int direction, int type, String counterId, String market) {
        this.direction = direction;
        this.type = type;
        stockPriceParam.id = -1;
        stockPriceParam.direction = direction;
        stockPriceParam.type = type;
        stockPriceParam.counter_id = counterId;
        stockPriceParam.market = market;
        if (type == TYPE_RATE) {
            rateTv.setText("%");
        } else {
            rateTv.setText("");
        }
    }

    public boolean isPriceFocused() {
        return focused;
    }

    /**
     * Null is ignored. setText runs before the colours are set, so the enabled or disabled colour
     * overrides the unit-label reset done by the watcher; a disabled rule shows both texts in the
     * invalid colour.
     */
    public void bindNotify(StockPriceNotify notify) {
        if (notify != null) {
            stockPriceParam.id = notify.id;
            stockPriceParam.value = notify.value;
            stockPriceParam.enabled = notify.enabled;
            priceEditText.setText(notify.value);

            if (notify.enabled == 1) {
                silentCheckBox.setChecked(true);
                priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_1));
                rateTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_color_level_1));
            } else {
                silentCheckBox.setChecked(false);
                priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                rateTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
            }

            // Either this or setStockLastDone may run first: whichever runs once both the value
            // and the reference are present applies the side-of-price colouring.
            if (!TextUtils.isEmpty(stockLastDone)) {
                float price = NumberUtils.parseFloat(priceEditText.getText().toString().trim());
                if (price != 0) {
                    if (type == TYPE_PRICE) {
                        float nowPrice = NumberUtils.parseFloat(stockLastDone);
                        if (direction == DIRECTION_UP) {
                            if (price <= nowPrice) {
                                priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                            }
                        } else if (direction == DIRECTION_DOWN) {
                            if (price >= nowPrice) {
                                priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                            }
                        }
                    } else if (type == TYPE_RATE) {
                        if (direction == DIRECTION_DOWN) {
                            if (price > 100) {
                                priceEditText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                                rateTv.setTextColor(SkinCompatResources.getColor(getContext(), R.color.account_stock_price_edit_invalid));
                            }
                        }
                    }
                }
            }
        }
    }
}
