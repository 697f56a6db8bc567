/*
 * Abstract data binding for a share-list card, holding typed references to a content LinearLayout
 * and a label. It also holds the custom share-list item view and the name and change texts of the
 * up and down leading stocks. bind and inflate both pass this layout id to the data binding
 * library, whose mapper constructs the concrete subclass. That subclass's constructor fills every
 * final field once.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNew;
import com.melritec.market.R;

/**
 * Data binding for R.layout.market_item_stock_list_collect (a followed share list's card in the
 * watchlist's share-list tab): the card view and the leading rise/fall stocks under it.
 */
public abstract class MarketItemStockListCollectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView leadingLabel;
    /**
     * Typed as the custom ShareListListItemViewNew, so the layout must place that class under this
     * id, or the cast fails when the binding is built.
     */
    @NonNull
    public final ShareListListItemViewNew stockListView;
    @NonNull
    public final TextView tvDownLeadingChg;
    @NonNull
    public final TextView tvDownLeadingName;
    @NonNull
    public final TextView tvUpLeadingChg;
    @NonNull
    public final TextView tvUpLeadingName;

    /**
     * Parameters follow alphabetical field order, and five of them are TextViews, so a caller that
     * swaps two of them still compiles but binds the wrong views.
     */
    protected MarketItemStockListCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout, TextView leadingLabel, ShareListListItemViewNew stockListView,
            TextView tvDownLeadingChg, TextView tvDownLeadingName, TextView tvUpLeadingChg, TextView tvUpLeadingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.leadingLabel = leadingLabel;
        this.stockListView = stockListView;
        this.tvDownLeadingChg = tvDownLeadingChg;
        this.tvDownLeadingName = tvDownLeadingName;
        this.tvUpLeadingChg = tvUpLeadingChg;
        this.tvUpLeadingName = tvUpLeadingName;
    }

    public static MarketItemStockListCollectBinding bind(@NonNull View view) {
        // The cast relies on the mapper producing this type for the layout id.
        return (MarketItemStockListCollectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_item_stock_list_collect);
    }

    @NonNull
    public static MarketItemStockListCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new views join root, and the binding returned still covers
        // the inflated layout; with false, root only supplies layout parameters.
        return (MarketItemStockListCollectBinding) inflateInternal(inflater, R.layout.market_item_stock_list_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
