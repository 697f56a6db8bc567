/*
 * Shows a three-column option dialog for choosing a source and a target currency, and reports the
 * chosen pair of currency names to a CurrencySelectListener. show builds the picker, then
 * refreshPicker fills the three shared option lists (source names, one header label, target names)
 * and displays them. When the user scrolls the first column to another source, onPickerChanged
 * rebuilds the lists so the target column matches that source. On submit, notifySelectionChanged
 * reads names from the same lists by index and calls the listener only if the pair differs from
 * the one given to show.
 */
package com.melritec.wealth.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.melritec.common.global.entity.Currency;
import com.melritec.common.utils.TradePickerUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.model.entity.CurrencySupportInfo;

import java.util.ArrayList;
import java.util.List;

public class CurrencyPicker {
    /**
     * isX2A is false when only the target changed and true when the source changed.
     */
    public interface CurrencySelectListener {
        void onCurrencySelected(String from, String to, boolean isX2A);
    }

    private final Activity activity;
    private final List<Currency> currencies;
    private final List<CurrencySupportInfo> supportInfos;
    private final CurrencySelectListener listener;
    private final View.OnClickListener clickListener;

    /**
     * These lists are cleared and refilled on every refresh, and notifySelectionChanged looks
     * names up in them using the picker's indices.
     */
    private final List<String> primaryOptions = new ArrayList<>();
    private final List<String> secondaryOptions = new ArrayList<>();
    private final List<String> headerOptions = new ArrayList<>();
    private OptionsPickerView picker = null;
    /**
     * Index of the first column last seen. It is -1 until show sets it and lets onPickerChanged
     * skip a rebuild when only the other columns moved.
     */
    private int selectedIndex = -1;

    public CurrencyPicker(Activity activity,
                          List<Currency> currencies,
                          List<CurrencySupportInfo> supportInfos,
                          CurrencySelectListener listener,
                          View.OnClickListener clickListener) {
        this.activity = activity;
        this.currencies = currencies;
        this.supportInfos = supportInfos;
        this.listener = listener;
        this.clickListener = clickListener;
    }

    /**
     * The middle index is ignored because that column holds only the header label. Out-of-range
     * indices, for example when no target is listed, end here without a callback.
     */
    private void notifySelectionChanged(String initFromCurrency, String initToCurrency, int optionIndex1, int optionIndex2, int optionIndex3, View v) {
        if (optionIndex1 < 0 || optionIndex3 < 0
                || optionIndex1 >= CollectionUtils.size(primaryOptions) || optionIndex3 >= CollectionUtils.size(secondaryOptions)) {
            return;
        }
        String fromCurrencyName = primaryOptions.get(optionIndex1);
        String toCurrencyName = secondaryOptions.get(optionIndex3);
        if (listener == null) {
            return;
        }
        // Nothing is reported when both names still match. With show(A, B), submitting A/C gives
        // (A, C, false) and submitting C/B gives (C, B, true).
        if (!fromCurrencyName.equals(initFromCurrency) || !toCurrencyName.equals(initToCurrency)) {
            if (fromCurrencyName.equals(initFromCurrency)) {
                listener.onCurrencySelected(fromCurrencyName, toCurrencyName, false);
            } else {
                listener.onCurrencySelected(fromCurrencyName, toCurrencyName, true);
            }
        }
    }

    /**
     * The target name is read before refreshPicker clears the list, so the rebuild keeps that
     * target selected if the new source still offers it; otherwise the selection falls back to
     * index 0.
     */
    private void onPickerChanged(int optionIndex1, int optionIndex2, int optionIndex3) {
        if (selectedIndex != optionIndex1) {
            String fromCurrencyName = primaryOptions.get(optionIndex1);
            String toCurrencyName = optionIndex3 >= 0 && optionIndex3 < secondaryOptions.size()
                    ? secondaryOptions.get(optionIndex3) : "";
            refreshPicker(picker, fromCurrencyName, toCurrencyName);
        }
        selectedIndex = optionIndex1;
    }

    /**
     * Returns without doing anything if show has not built the picker yet. On every rebuild,
     * including ones triggered while the dialog is open, it finishes by calling show on the
     * picker.
     */
    private void refreshPicker(OptionsPickerView pvCustomOptions, String fromCurrencyName, String toCurrencyName) {
        if (pvCustomOptions == null) {
            return;
        }
        primaryOptions.clear();
        secondaryOptions.clear();
        headerOptions.clear();
        Resources res = activity.getResources();
        String exchange = res.getString(R.string.wealth_currency_switch);
        // The middle column always holds exactly this one label, which is why setSelectOptions
        // passes 0 for it.
        headerOptions.add(exchange);
        if (!CollectionUtils.isEmpty(currencies)) {
            // With support info, CurrencyUtil narrows the source column to the currencies in its
            // from-list. With none, every currency is a source.
            if (supportInfos != null && !supportInfos.isEmpty()) {
                CurrencyUtil util = CurrencyUtil.INSTANCE;
                ArrayList<String> fromCurrency = util.getFromCurrencies(supportInfos);
                List<Currency> primaryCurrencies = util.filterCurrenciesByFrom(currencies, fromCurrency);
                for (Currency currency : primaryCurrencies) {
                    primaryOptions.add(currency.getName());
                }
            } else {
                for (Currency currency : currencies) {
                    primaryOptions.add(currency.getName());
                }
            }
        }

        // If there are no sources, the picker is neither filled with targets nor shown.
        if (CollectionUtils.isEmpty(primaryOptions)) {
            return;
        }
        if (!CollectionUtils.isEmpty(currencies)) {
            if (supportInfos != null && !supportInfos.isEmpty()) {
                // The source name is mapped back to its currency code to ask for targets. If no
                // currency has that name, the code stays empty.
                String newFromCurrencyName = fromCurrencyName;
                String newFromCurrency = "";
                for (Currency currency : currencies) {
                    if (newFromCurrencyName.equals(currency.getName())) {
                        newFromCurrency = currency.getCurrency();
                        break;
                    }
                }
                CurrencyUtil util = CurrencyUtil.INSTANCE;
                ArrayList<String> toCurrency = util.getToCurrencies(newFromCurrency, supportInfos);
                List<Currency> secondCurrencies = util.filterCurrenciesByFrom(currencies, toCurrency);
                for (Currency currency : secondCurrencies) {
                    // The source is excluded by name in both branches, so a currency is never
                    // paired with itself.
                    if (!currency.getName().equals(fromCurrencyName)) {
                        secondaryOptions.add(currency.getName());
                    }
                }

            } else {
                for (Currency currency : currencies) {
                    if (!currency.getName().equals(fromCurrencyName)) {
                        secondaryOptions.add(currency.getName());
                    }
                }
            }
        }
        // An unknown source name leaves the picker's selection unset, while an unknown target
        // falls back to the first target.
        int initOptionIndex1 = primaryOptions.indexOf(fromCurrencyName);
        int initOptionIndex2 = secondaryOptions.indexOf(toCurrencyName);
        if (-1 == initOptionIndex2) {
            initOptionIndex2 = 0;
        }
        pvCustomOptions.setNPicker(primaryOptions,headerOptions, secondaryOptions);
        if (initOptionIndex1 != -1 && initOptionIndex1 < primaryOptions.size()) {
            pvCustomOptions.setSelectOptions(initOptionIndex1, 0, initOptionIndex2);
        }
        pvCustomOptions.show();
    }

    /**
     * The initial names are captured by the submit lambda and become the pair that
     * notifySelectionChanged compares against.
     */
    public void show(String fromCurrencyName, String toCurrencyName) {
        KeyboardUtils.hideSoftInput(activity);
        //创建PickerView
        int pickerHeight = 200;
        // This reads lists left from any earlier show, so on the first call they are empty and the
        // height stays 200.
        if (!CollectionUtils.isEmpty(primaryOptions) && primaryOptions.size() > 3) {
            pickerHeight = 280;
        }
        picker = TradePickerUtils.newPickerBuilder(activity, (optionIndex1, optionIndex2, optionIndex3, v) -> notifySelectionChanged(fromCurrencyName, toCurrencyName, optionIndex1, optionIndex2, optionIndex3, v))
                .isDialog(true)
                .setContentTextSize(14)
                .setOutSideCancelable(true)
                .setOnSubmitClickListener(clickListener)
                .setLineSpacingMultiplier(2.6f)
                .setContentHeight(pickerHeight)
                .setTableHeadText(activity.getString(R.string.common_ok))
                .setOptionsSelectChangeListener((optionIndex1, optionIndex2, optionIndex3) -> onPickerChanged(optionIndex1, optionIndex2, optionIndex3)).
                        build();
        refreshPicker(picker, fromCurrencyName, toCurrencyName);
        // Seeds selectedIndex so that the first scroll event on the same source does not cause a
        // rebuild.
        if (!CollectionUtils.isEmpty(primaryOptions)) {
            selectedIndex = primaryOptions.indexOf(fromCurrencyName);
        }
    }
}
