/*
 * Gives typed access to the stock detail quote layout. inflate loads the layout and passes its
 * root to bind. bind looks up four required child views by id and either builds a holder with
 * fixed references or throws an exception that names the first id it could not find. The layout
 * root must be a FrameLayout, because bind casts it without checking.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.drawer.DrawerLayoutScrollView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.quotelevel.QuoteLevelKickOffView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailModuleContainerNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MarketFragmentStockDetailQuoteBinding implements ViewBinding {

    /**
     * This is the top-level view that getRoot returns; the cast in bind guarantees it is a
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final QuoteLevelKickOffView quoteLevelKickOffView;

    @NonNull
    public final DrawerLayoutScrollView scrollView;

    @NonNull
    public final SmartRefreshLayout switchLayout;

    /**
     * This is found through view_dynamic_container. Like the other public views, it is non-null
     * whenever bind has returned.
     */
    @NonNull
    public final StockDetailModuleContainerNew viewDynamicContainer;

    /**
     * The constructor is private, so an instance only exists after bind has found every required
     * view.
     */
    private MarketFragmentStockDetailQuoteBinding(@NonNull FrameLayout root,
            @NonNull QuoteLevelKickOffView quoteLevelKickOffView,
            @NonNull DrawerLayoutScrollView scrollView,
            @NonNull SmartRefreshLayout switchLayout,
            @NonNull StockDetailModuleContainerNew viewDynamicContainer) {
        this.root = root;
        this.quoteLevelKickOffView = quoteLevelKickOffView;
        this.scrollView = scrollView;
        this.switchLayout = switchLayout;
        this.viewDynamicContainer = viewDynamicContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached to
     * anything.
     */
    @NonNull
    public static MarketFragmentStockDetailQuoteBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFragmentStockDetailQuoteBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. That way inflate returns the layout
        // root itself rather than the parent, which is what bind needs. The parent still supplies
        // the layout params.
        View root = inflater.inflate(R.layout.market_fragment_stock_detail_quote, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFragmentStockDetailQuoteBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it identifies the view that was
        // missing.
        int id;
        // A failed lookup breaks out of this block to the throw below; reaching the return means
        // all four views exist. Lookups run in a fixed order, so only the first missing id is
        // reported even if several are absent.
        missingId:
        {
            id = R.id.quoteLevelKickOffView;
            QuoteLevelKickOffView quoteLevelKickOffView = ViewBindings.findChildViewById(rootView, id);
            if (quoteLevelKickOffView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            DrawerLayoutScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.switch_layout;
            SmartRefreshLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchLayout == null) {
                break missingId;
            }

            id = R.id.view_dynamic_container;
            StockDetailModuleContainerNew viewDynamicContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewDynamicContainer == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if the layout root is some other
            // view type.
            return new MarketFragmentStockDetailQuoteBinding((FrameLayout) rootView, quoteLevelKickOffView,
                    scrollView, switchLayout, viewDynamicContainer);
        }
        // Turns the numeric id into its resource name, in package:type/entry form, so the error
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
