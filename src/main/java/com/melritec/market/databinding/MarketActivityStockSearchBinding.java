/*
 * Exposes the stock-search screen's twelve child views as typed fields on one object:
 * recommendation containers, the search box and its clear button, the result list, an error view
 * and several labels. inflate builds the layout and delegates to bind, which checks each child in
 * the order the fields are declared and constructs the binding only after all twelve lookups
 * succeed. The first lookup that comes back null stops the sequence and becomes a
 * NullPointerException naming that view's resource. The root must be a LinearLayout.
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

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.market.R;

public final class MarketActivityStockSearchBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which narrows the ViewBinding return type to LinearLayout so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FlexboxLayout recommendFlexLayout;

    @NonNull
    public final LinearLayout recommendListLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView searchClearButton;

    @NonNull
    public final RecyclerView searchResultList;

    @NonNull
    public final DataErrorView dataErrorView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView historyText;

    @NonNull
    public final TextView recommendText;

    @NonNull
    public final TextView chooseStockText;

    @NonNull
    public final TextView stockPkText;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a non-null view,
     * so every field holds a view from the same inflated tree.
     */
    private MarketActivityStockSearchBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull FlexboxLayout recommendFlexLayout,
                                             @NonNull LinearLayout recommendListLayout,
                                             @NonNull LinearLayout searchLayout, @NonNull EditText searchEditText,
                                             @NonNull ImageView searchClearButton,
                                             @NonNull RecyclerView searchResultList,
                                             @NonNull DataErrorView dataErrorView, @NonNull TextView cancelText,
                                             @NonNull TextView historyText, @NonNull TextView recommendText,
                                             @NonNull TextView chooseStockText, @NonNull TextView stockPkText) {
        this.rootLayout = rootLayout;
        this.recommendFlexLayout = recommendFlexLayout;
        this.recommendListLayout = recommendListLayout;
        this.searchLayout = searchLayout;
        this.searchEditText = searchEditText;
        this.searchClearButton = searchClearButton;
        this.searchResultList = searchResultList;
        this.dataErrorView = dataErrorView;
        this.cancelText = cancelText;
        this.historyText = historyText;
        this.recommendText = recommendText;
        this.chooseStockText = chooseStockText;
        this.stockPkText = stockPkText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketActivityStockSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach; the caller is responsible for adding getRoot to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityStockSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout parameters; attaching is done
        // separately below so the same path serves both attach and no-attach calls.
        View root = inflater.inflate(R.layout.market_activity_stock_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityStockSearchBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last assigned value survives the break
        // and reaches the error path.
        int id;
        missingId: {
            // Each of the twelve steps sets id before searching under the root; if the clear
            // button were missing, for example, id would be left at
            // R.id.market_iv_stock_search_clear and the remaining lookups would never run.
            id = R.id.fl_recommend;
            FlexboxLayout recommendFlexLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendFlexLayout == null) {
                break missingId;
            }
            id = R.id.ll_recommend;
            LinearLayout recommendListLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendListLayout == null) {
                break missingId;
            }
            id = R.id.ll_search;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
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
            RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
            if (searchResultList == null) {
                break missingId;
            }
            id = R.id.market_stock_search_data_error;
            DataErrorView dataErrorView = ViewBindings.findChildViewById(rootView, id);
            if (dataErrorView == null) {
                break missingId;
            }
            id = R.id.market_tv_stock_search_cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }
            id = R.id.market_tv_stock_search_history;
            TextView historyText = ViewBindings.findChildViewById(rootView, id);
            if (historyText == null) {
                break missingId;
            }
            id = R.id.market_tv_stock_search_recommend;
            TextView recommendText = ViewBindings.findChildViewById(rootView, id);
            if (recommendText == null) {
                break missingId;
            }
            id = R.id.tv_chose_stock;
            TextView chooseStockText = ViewBindings.findChildViewById(rootView, id);
            if (chooseStockText == null) {
                break missingId;
            }
            id = R.id.tv_stock_pk;
            TextView stockPkText = ViewBindings.findChildViewById(rootView, id);
            if (stockPkText == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; the root is cast to LinearLayout here,
            // so a layout whose top element is another type fails with ClassCastException rather
            // than the missing-view error.
            return new MarketActivityStockSearchBinding((LinearLayout) rootView, recommendFlexLayout, recommendListLayout, searchLayout, searchEditText, searchClearButton, searchResultList, dataErrorView, cancelText, historyText, recommendText, chooseStockText, stockPkText);
        }
        // Converts the ID of the first missing view into its resource name for the message; the
        // numeric value alone would not show which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
