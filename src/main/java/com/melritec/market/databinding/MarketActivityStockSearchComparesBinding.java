/*
 * Gives typed access to the views of the stock search-and-compare layout: title bar, search box,
 * clear button, result list, error view and history label. The inflate overloads create the layout
 * from R.layout.market_activity_stock_search_compares and pass its root to bind. bind resolves the
 * six children in a fixed order and builds the binding only when all are found; otherwise it
 * throws, naming the first missing ID. It reuses several IDs that the stock-search layout also
 * declares, which causes no clash because each lookup searches only under its own root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.market.R;

public final class MarketActivityStockSearchComparesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Looked up by R.id.market_et_stock_search, the same ID used for the search box of the
     * stock-search binding; a lookup finds it only under this binding's own root.
     */
    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView searchClearButton;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final DataErrorView dataErrorView;

    @NonNull
    public final TextView historyText;

    private MarketActivityStockSearchComparesBinding(@NonNull LinearLayout rootLayout,
                                                     @NonNull CustomTitleBar titleBar,
                                                     @NonNull EditText searchEditText,
                                                     @NonNull ImageView searchClearButton,
                                                     @NonNull RecyclerView resultList,
                                                     @NonNull DataErrorView dataErrorView, @NonNull TextView historyText) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.searchEditText = searchEditText;
        this.searchClearButton = searchClearButton;
        this.resultList = resultList;
        this.dataErrorView = dataErrorView;
        this.historyText = historyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketActivityStockSearchComparesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityStockSearchComparesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false gives the root the parent's layout
        // parameters while leaving the actual attach to addView below.
        View root = inflater.inflate(R.layout.market_activity_stock_search_compares, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityStockSearchComparesBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it still names the view that could not be
        // found.
        int id;
        // Any null lookup breaks here and skips the constructor; with a missing history label, for
        // example, id ends at R.id.market_tv_stock_search_history and the throw below reports that
        // resource.
        missingId: {
            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.market_et_stock_search;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }
            id = R.id.market_iv_stock_search_clear;
            ImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
            if (searchClearButton == null) {
                break missingId;
            }
            id = R.id.market_rv_stock_search_result;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }
            id = R.id.market_stock_search_data_error;
            DataErrorView dataErrorView = ViewBindings.findChildViewById(rootView, id);
            if (dataErrorView == null) {
                break missingId;
            }
            id = R.id.market_tv_stock_search_history;
            TextView historyText = ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }
            // Runs only after all six lookups succeed; casting the root to LinearLayout means a
            // layout with another top-level type fails here with ClassCastException.
            return new MarketActivityStockSearchComparesBinding((LinearLayout) rootView, titleBar, searchEditText, searchClearButton, resultList, dataErrorView, historyText);
        }
        // getResourceName gives a package:type/entry form, so the message identifies the missing
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
