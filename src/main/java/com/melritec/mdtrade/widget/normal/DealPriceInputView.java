/*
 * Provides a price field whose plus and minus buttons move the price through DealUtils.ceilToLot
 * and floorToLot using the instrument's counterId and bid_sizes, and an operation icon that opens
 * a popup for choosing one of four price trace types. setDealInfo decides which controls are live
 * from the counterId, market checks and app config, then bindPriceButtons wires the buttons, the
 * input filter and one shared text watcher. The watcher cleans the text, stores the number in
 * value, clamps it and tells valueChangeListener. Edits not flagged by etInput's getIsSetText and
 * button presses report trace type 1 to PriceTraceTypeListener, while the popup reports the chosen
 * type.
 */
package com.melritec.mdtrade.widget.normal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.mdmarket.export.adapter.PopupListAdapter2;
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2;
import com.melritec.android.mdtrade.export.entity.DealInfoBean;
import com.melritec.android.mdtrade.export.util.DealUtils;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.listener.RecyclerItemClickListener;
import com.melritec.core.uitls.DisplayUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;
import com.melritec.trade.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.popup.RelativePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import skin.support.content.res.SkinCompatResources;

public class DealPriceInputView extends DealBaseInputView {
    /**
     * Ceiling copied into limit by setDealInfo and into the DecimalInputFilter by
     * bindPriceButtons.
     */
    protected static final double maxValue = 9_999_999.9999;
    public static final double epsilon = 0.000000001;
    /**
     * Receives trace type changes; it may be null, and each call site checks it.
     */
    private PriceTraceTypeListener traceTypeListener;
    /**
     * Created by the first showTraceTypePopup call and reused afterwards.
     */
    protected RelativePopupWindow popupWindow;
    private TextWatcher textWatcher;

    public DealPriceInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Empty text passes through the watcher, which sets value to 0 and leaves minus disabled.
        etInput.setText("");
    }

    public String getValueStr() {
        // Formats value through DealUtils.formatPriceForDeal with the current dealInfo.
        return DealUtils.INSTANCE.formatPriceForDeal(value, dealInfo);
    }

    @Override
    public void setOperationIconEnabled(boolean enabled) {
        // Also swaps the icon background between the enabled and disabled outline, resolved
        // through the skin library so the active skin's drawable is used.
        super.setOperationIconEnabled(enabled);
        ivDealOperation.setBackgroundResource(SkinCompatResources.getTargetResId(context, getOperationDrawableRes(enabled)));
    }

    @Override
    public void setDealInfo(DealInfoBean dealInfo) {
        // An empty counterId disables every operation and returns before bindPriceButtons, so this
        // call attaches no button listeners or watcher. Otherwise the isOutsideMainTimeZone branch
        // sets the controls and bindPriceButtons runs at the end.
        super.setDealInfo(dealInfo);
        limit = maxValue;
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (StringUtils.isEmpty(dealInfo.counterId)) {
            setOperationsEnabled(false);
            setMinusPlusBackground(false);
            return;
        } else {
            // When isOutsideMainTimeZone is false the trace popup is off and the field is cleared;
            // plus is enabled here, but minus is left as it was.
            if (!StockMarketUtils.isOutsideMainTimeZone(dealInfo.counterId)) {
                setOperationIconEnabled(false);
                ivDealOperation.setOnClickListener(null);
                setPlusEnabled(true);
                setMinusPlusBackground(true);
                etInput.setText("");
            } else {
                setMinusEnabled(true);
                setPlusEnabled(true);
                setMinusPlusBackground(true);
                // HK counters under the level-zero setting keep the popup off; all other counters
                // get the popup click and setEnable(true).
                if (StockMarketUtils.isHkCounter(dealInfo.counterId) && AppConfigManager.getInstance().isHkMarketLevelZero()) {
                    setOperationIconEnabled(false);
                    ivDealOperation.setOnClickListener(null);
                } else {
                    setOperationIconEnabled(true);
                    ivDealOperation.setOnClickListener(v -> onOperationClick(dealInfo, v));
                    setEnable(true);
                }
            }
        }
        bindPriceButtons(dealInfo);
    }

    /**
     * Click listeners are replaced on each call so they capture the latest dealInfo, and the
     * filter is reset as well.
     */
    protected void bindPriceButtons(DealInfoBean dealInfo) {
        if (ibPlus != null) {
            ibPlus.setOnClickListener(v -> onPlusClick(dealInfo, v));
        }
        if (ibMinus != null) {
            ibMinus.setOnClickListener(v -> onMinusClick(dealInfo, v));
        }
        etInput.setFilters(new InputFilter[]{new DecimalInputFilter(maxValue)});
        // The watcher is created once, because bindPriceButtons runs on every setDealInfo and a
        // second watcher would double each update. It reads the current dealInfo field, so
        // decimal counts follow the latest instrument's counterId and bid_sizes.
        if (textWatcher == null) {
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    // Any change not flagged by getIsSetText switches the trace type to 1 with the
                    // market_deal_assign_price string, before the text changes.
                    if (!etInput.getIsSetText() && traceTypeListener != null) {
                        traceTypeListener.onPriceTraceTypeSelected(1, context.getString(R.string.market_deal_assign_price));
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (StringUtils.isEmpty(editable.toString())) {
                        value = 0;
                        // Minus is disabled for empty text; the last line of this method keeps it
                        // disabled.
                        setMinusEnabled(false);
                    } else {
                        value = NumberUtils.parseDouble(editable.toString());
                    }
                    // Text starting with a dot is cleared and this pass ends early.
                    if (editable.toString().startsWith(".")) {
                        etInput.setText("");
                        return;
                    }

                    // "07.5" becomes "7.5" once value is at least 1; the next check turns "00"
                    // without a dot into "0", while "0.05" stays.
                    if (value >= 1 && editable.toString().startsWith("0")) {
                        etInput.setText(editable.toString().substring(1));
                        etInput.setSelection(etInput.length());
                    }
                    if (value == 0 && editable.toString().startsWith("0") && editable.toString().length() > 1
                            && !editable.toString().contains(".")) {
                        etInput.setText(editable.toString().substring(1));
                        etInput.setSelection(etInput.length());
                    }
                    // The allowed decimals depend on counterId, the value itself and bid_sizes;
                    // "12.345" has 6 - 2 - 1 = 3 decimals and is cut by formatFixedDecimals when
                    // fewer are allowed.
                    int decimalPlaces = DealUtils.INSTANCE.getDecimalPlaces(DealPriceInputView.this.dealInfo.counterId, value,
                            DealPriceInputView.this.dealInfo.bid_sizes);
                    if (editable.toString().contains(".")) {
                        int currentDecimalPlaces = editable.toString().length() - editable.toString().indexOf(".") - 1;
                        if (currentDecimalPlaces > decimalPlaces) {
                            etInput.setText(StockMarketUtils.formatFixedDecimals(editable.toString(), decimalPlaces));
                            etInput.setSelection(etInput.length());
                        }
                    }
                    if (value < 0) {
                        value = 0;
                    }
                    // Over-limit text is replaced by limit written with the same decimal count.
                    if (value > limit) {
                        value = limit;
                        etInput.setText(StockMarketUtils.formatFixedDecimals(value + "", decimalPlaces));
                        etInput.setSelection(etInput.length());
                    }
                    if (valueChangeListener != null) {
                        valueChangeListener.onValueChanged(getValueStr());
                    }
                    if (etInput.getText()!=null) {
                        onInputTextChanged(etInput.getText().toString());
                    }
                    // Minus depends only on whether the field has text, so a field showing "0"
                    // keeps minus enabled.
                    setMinusEnabled(!StringUtils.isEmpty(etInput.getText()));
                }
            };
            etInput.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Hook for subclasses, called with the cleaned text after each watcher pass; it is empty here.
     */
    protected void onInputTextChanged(String text){
    }

    @SensorsDataInstrumented
    private void onPlusClick(DealInfoBean dealInfo, View v) {
        if (traceTypeListener != null) {
            traceTypeListener.onPriceTraceTypeSelected(1, context.getString(R.string.market_deal_assign_price));
        }
        increasePrice(dealInfo);
        if (this.value > limit) {
            this.value = limit;
        }
        // Clears the flag that beforeTextChanged reads through getIsSetText before the text is
        // written.
        etInput.clearSetTextFlag();
        etInput.setText(getValueStr());
        getFocus();
        // Click tracking goes through watcher only when it is set, with a fixed label.
        if (watcher != null) {
            watcher.trackClick("\u589e\u52a0\u4ef7\u683c");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onMinusClick(DealInfoBean dealInfo, View v) {
        if (traceTypeListener != null) {
            traceTypeListener.onPriceTraceTypeSelected(1, context.getString(R.string.market_deal_assign_price));
        }
        // With no text there is nothing to step down from, so only the click is tracked, though
        // trace type 1 has already been reported.
        if (etInput.getText() == null || TextUtils.isEmpty(etInput.getText().toString())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        decreasePrice(dealInfo);
        // Clamped so the field never shows a negative price.
        if (value < 0) {
            value = 0;
        }
        etInput.clearSetTextFlag();
        etInput.setText(getValueStr());
        getFocus();
        if (watcher != null) {
            watcher.trackClick("\u964d\u4f4e\u4ef7\u683c");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns early without dealInfo. floorToLot gets allowsStepAdjust() and true, and the new
     * value is then reported with click_type "-".
     */
    protected void decreasePrice(DealInfoBean dealInfo) {
        if (dealInfo == null) {
            return;
        }
        value = DealUtils.INSTANCE.floorToLot(value, dealInfo.counterId, dealInfo.bid_sizes, allowsStepAdjust(), true);
        Map<String, String> map = new HashMap<>();
        map.put("click_type", "-");
        LbTrackerManager.reportBehaviorMap("70000", 6, String.valueOf(value), map);
    }

    /**
     * Mirror of decreasePrice: ceilToLot moves value up, and the result is reported with
     * click_type "+".
     */
    protected void increasePrice(DealInfoBean dealInfoBean) {
        if (dealInfoBean == null) {
            return;
        }
        value = DealUtils.INSTANCE.ceilToLot(value, dealInfoBean.counterId, dealInfoBean.bid_sizes, allowsStepAdjust(), true);
        Map<String, String> map = new HashMap<>();
        map.put("click_type", "+");
        LbTrackerManager.reportBehaviorMap("70000", 6, String.valueOf(value), map);
    }

    /**
     * Passed to ceilToLot and floorToLot; subclasses can override it to return false.
     */
    public boolean allowsStepAdjust() {
        return true;
    }

    @Override
    public void setEnable(boolean enable) {
        super.setEnable(enable);
        setPlusEnabled(enable);
        setMinusEnabled(enable);
        setMinusPlusBackground(enable);
        if (enable) {
            if (dealInfo != null && StockMarketUtils.isHkCounter(dealInfo.counterId) && AppConfigManager.getInstance().isHkMarketLevelZero()) {
                setOperationIconEnabled(false);
            } else {
                setOperationIconEnabled(true);
            }
        } else {
            setOperationIconEnabled(false);
        }
    }

    public void setPriceTraceTypeSelectListener(PriceTraceTypeListener listener) {
        traceTypeListener = listener;
    }

    /**
     * Used by setOperationIconEnabled to pick the enabled or disabled outline drawable.
     */
    public int getOperationDrawableRes(boolean isEnable) {
        if (isEnable) {
            return R.drawable.market_shape_deal_outline;
        } else {
            return R.drawable.market_shape_deal_outline_disable;
        }
    }

    public void setValue(double value) {
        // value is set first so getValueStr formats the new number; the watcher then parses the
        // written text again.
        this.value = value;
        etInput.setText(getValueStr());
        etInput.setSelection(etInput.length());
    }

    public void setValue(String value) {
        setValue(NumberUtils.parseDouble(value));
    }

    /**
     * Lists trace types 1 to 4 with names from CommonConst.MarketDealType and marks the one equal
     * to dealInfoBean.dealPriceTraceType as selected. The content view is inflated anew on each
     * call and set on the shared window.
     */
    protected void showTraceTypePopup(DealInfoBean dealInfoBean) {
        List<PopupListItemBean2> items = new ArrayList<>();
        PopupListItemBean2 item = new PopupListItemBean2(context.getString(CommonConst.MarketDealType.
                getNameRes(1)), 1,
                1 == dealInfoBean.dealPriceTraceType);
        PopupListItemBean2 item1 = new PopupListItemBean2(context.getString(CommonConst.MarketDealType.
                getNameRes(2)), 2,
                2 == dealInfoBean.dealPriceTraceType);
        PopupListItemBean2 item2 = new PopupListItemBean2(context.getString(CommonConst.MarketDealType.
                getNameRes(3)),
                3,
                3 == dealInfoBean.dealPriceTraceType);
        PopupListItemBean2 item3 = new PopupListItemBean2(context.getString(CommonConst.MarketDealType.
                getNameRes(4)), 4,
                4 == dealInfoBean.dealPriceTraceType);
        items.add(item);
        items.add(item1);
        items.add(item2);
        items.add(item3);
        View contentView = LayoutInflater.from(context).inflate(R.layout.market_view_popup_list, null);
        // A window is built on first use and then reused, with the fresh content set each time.
        if (popupWindow == null) {
            popupWindow = new RelativePopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        popupWindow.setContentView(contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new PopupListAdapter2(context, R.layout.market_item_grade_end, items, Gravity.START));
        // A tap closes the window and passes the item's value and display string to the listener.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                popupWindow.dismiss();
                PopupListItemBean2 item = items.get(position);
                if (item != null) {
                    if (traceTypeListener != null) {
                        traceTypeListener.onPriceTraceTypeSelected((Integer) item.getValue(), item.getDisplayStr());
                    }
                }
            }

            @Override
            public void onItemLongPress(View view, int position) {

            }
        }));

        if (popupWindow != null) {
            // Anchored to the operation icon with a horizontal offset of 10dp.
            popupWindow.showRelativeToWithOffsetAndClipping(ivDealOperation, 2, 4, com.melritec.core.uitls.DensityUtils.dpToPx(10.0F), 0, true);
        }
    }

    /**
     * Turns off the icon and removes its click listener, so the popup stays closed until
     * setDealInfo attaches it again.
     */
    public void disableOperation() {
        setOperationIconEnabled(false);
        ivDealOperation.setOnClickListener(null);
    }

    /**
     * Receives type 1 with the market_deal_assign_price string for edits and steps, or the popup's
     * chosen type with its display string.
     */
    public interface PriceTraceTypeListener {
        void onPriceTraceTypeSelected(int priceTraceType, String displayStr);
    }

    @SensorsDataInstrumented
    private void onOperationClick(DealInfoBean dealInfoBean, View v) {
        showTraceTypePopup(dealInfoBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
