/*
 * Shows a popup list of currency display names built from a list of currency codes, preselects the
 * row whose code equals mCurrent, and reports the picked code through a string callback. Names
 * come from CurrencyManager; codes it cannot resolve are shown as the raw code.
 */
package com.melritec.wealth.mvp.widget;

import android.app.Activity;
import android.text.TextUtils;

import com.melritec.common.global.entity.Currency;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.service.WealthService;
import com.melritec.core.multilingual.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class RepayCurrencySelectPopupWindow extends BaseSelectPopupWindow {

    private final String mCurrent;

    /**
     * When isOverViewTheme is 1, names carry the code in parentheses unless the language is
     * compact, e.g. "US Dollar(USD)", and setData receives 12 instead of 0.
     */
    public RepayCurrencySelectPopupWindow(Activity activity, String mCurrent, List<String> currencies, WealthService.StringCallback callback, int isOverViewTheme) {
        super(activity);
        this.mCurrent = mCurrent;
        List<String> data = new ArrayList<>();
        // Stays -1 when nothing matches; if several codes match, the last one wins.
        int selected = -1;
        if (currencies != null) {
            for (int i = 0; i < currencies.size(); i++) {
                final Currency currency = CurrencyManager.getInstance().findCurrencyByCode(currencies.get(i));
                String name = currencies.get(i);
                if (currency != null) {
                    if (1 == isOverViewTheme && !LanguageUtils.isCompactLanguage()) {
                        name = currency.getName() + "(" + currency.getCurrency() + ")";
                    } else {
                        name = currency.getName();
                    }
                }
                data.add(name);
                // Matching uses the resolved currency's code, so an unresolved code is never
                // preselected.
                if (currency != null && isCurrent(currency.getCurrency())) {
                    selected = i;
                }
            }
        }
        setData(data, selected, 1 == isOverViewTheme ? 12 : 0, position -> {
            if (callback != null) {
                // One entry is added per code, so position indexes currencies directly and the
                // callback gets the code, not the display name.
                callback.onResult(currencies.get(position));
            }
        });
    }

    private boolean isCurrent(String currency) {
        // A null or empty current code matches nothing, leaving selected at -1.
        if (TextUtils.isEmpty(mCurrent)) {
            return false;
        }
        return mCurrent.equals(currency);
    }
}
