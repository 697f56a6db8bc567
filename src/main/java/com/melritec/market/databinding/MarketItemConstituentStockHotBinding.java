/*
 * Maps the market_item_constituent_stock_hot layout, rooted at a RelativeLayout, to typed fields.
 * Field names differ from layout ids: stockItemName comes from market_tv_stock_item_name and
 * labelRecycler from rcv_label, so searching the layout by field name will not find the view.
 * inflate produces the tree and calls bind, which looks up each child in a fixed order. bind
 * throws NullPointerException with the resource name of the first absent id, or otherwise hands
 * every view to the private constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemConstituentStockHotBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View lineIndex1;

    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * marketItemType is a TextView although its id is market_iv_market_item_type; the field type,
     * not the id, decides what the element must be, and a mismatch throws ClassCastException in
     * bind.
     */
    @NonNull
    public final TextView marketItemType;

    /**
     * Bound from market_iv_stock_follow_progress, so that element must be a ProgressBar.
     */
    @NonNull
    public final ProgressBar stockFollowProgress;

    @NonNull
    public final TextView stockItemCounterId;

    @NonNull
    public final AppCompatTextView stockItemName;

    /**
     * Bound from rb_stock_news and only needs to be a TextView or subclass.
     */
    @NonNull
    public final TextView stockNews;

    /**
     * Bound from rcv_label; the binding sets no adapter or layout manager on this RecyclerView.
     */
    @NonNull
    public final RecyclerView labelRecycler;

    @NonNull
    public final AppCompatTextView price;

    /**
     * Bound from tv_stock_add and must be an ImageView despite the id's tv prefix.
     */
    @NonNull
    public final ImageView stockAdd;

    @NonNull
    public final TextView stockDesc;

    @NonNull
    public final TextView upDown;

    /**
     * Takes the views in the order bind finds them; nothing here checks them, so it stays private.
     */
    private MarketItemConstituentStockHotBinding(@NonNull RelativeLayout rootView,
                                                 @NonNull View lineIndex1, @NonNull LinearLayout llCollect, @NonNull LinearLayout llText,
                                                 @NonNull LinearLayout llTitle, @NonNull TextView marketItemType,
                                                 @NonNull ProgressBar stockFollowProgress, @NonNull TextView stockItemCounterId,
                                                 @NonNull AppCompatTextView stockItemName, @NonNull TextView stockNews,
                                                 @NonNull RecyclerView labelRecycler, @NonNull AppCompatTextView price,
                                                 @NonNull ImageView stockAdd, @NonNull TextView stockDesc, @NonNull TextView upDown) {
        this.rootView = rootView;
        this.lineIndex1 = lineIndex1;
        this.llCollect = llCollect;
        this.llText = llText;
        this.llTitle = llTitle;
        this.marketItemType = marketItemType;
        this.stockFollowProgress = stockFollowProgress;
        this.stockItemCounterId = stockItemCounterId;
        this.stockItemName = stockItemName;
        this.stockNews = stockNews;
        this.labelRecycler = labelRecycler;
        this.price = price;
        this.stockAdd = stockAdd;
        this.stockDesc = stockDesc;
        this.upDown = upDown;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemConstituentStockHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The inflater is always told not to
     * attach so that it returns this layout's root, which is what bind expects.
     */
    @NonNull
    public static MarketItemConstituentStockHotBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_item_constituent_stock_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree from this layout, including recycled ones; rootView must be a
     * RelativeLayout holding every id below, or bind throws.
     */
    @NonNull
    public static MarketItemConstituentStockHotBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the throw after the labeled block can name the
        // missing view; a break skips construction entirely.
        int id;
        missingId: {
            id = R.id.line_index_1;
            View lineIndex1 = ViewBindings.findChildViewById(rootView, id);
            if (lineIndex1 == null) {
                break missingId;
            }

            id = R.id.ll_collect;
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_text;
            LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
            if (llText == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            // Lookups use layout ids, not field names; a layout that has the four earlier ids but
            // lacks this one leaves the block with id set to R.id.market_iv_market_item_type.
            id = R.id.market_iv_market_item_type;
            TextView marketItemType = ViewBindings.findChildViewById(rootView, id);
            if (marketItemType == null) {
                break missingId;
            }

            id = R.id.market_iv_stock_follow_progress;
            ProgressBar stockFollowProgress = ViewBindings.findChildViewById(rootView, id);
            if (stockFollowProgress == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_item_counter_id;
            TextView stockItemCounterId = ViewBindings.findChildViewById(rootView, id);
            if (stockItemCounterId == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_item_name;
            AppCompatTextView stockItemName = ViewBindings.findChildViewById(rootView, id);
            if (stockItemName == null) {
                break missingId;
            }

            id = R.id.rb_stock_news;
            TextView stockNews = ViewBindings.findChildViewById(rootView, id);
            if (stockNews == null) {
                break missingId;
            }

            id = R.id.rcv_label;
            RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
            if (labelRecycler == null) {
                break missingId;
            }

            // tv_price is also bound by MarketItemConstituentStockPriceBinding; each binding
            // searches only its own rootView, so the shared id does not clash.
            id = R.id.tv_price;
            AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_stock_add;
            ImageView stockAdd = ViewBindings.findChildViewById(rootView, id);
            if (stockAdd == null) {
                break missingId;
            }

            id = R.id.tv_stock_desc;
            TextView stockDesc = ViewBindings.findChildViewById(rootView, id);
            if (stockDesc == null) {
                break missingId;
            }

            id = R.id.tv_up_down;
            TextView upDown = ViewBindings.findChildViewById(rootView, id);
            if (upDown == null) {
                break missingId;
            }

            // The root is cast rather than looked up by id, so a non-RelativeLayout root throws
            // ClassCastException here after every child was found.
            return new MarketItemConstituentStockHotBinding((RelativeLayout) rootView, lineIndex1,
                    llCollect, llText, llTitle, marketItemType, stockFollowProgress, stockItemCounterId,
                    stockItemName, stockNews, labelRecycler, price, stockAdd, stockDesc, upDown);
        }
        // Reached only by a break; getResourceName yields a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
