/*
 * Holds typed references to the seventeen views that the market_view_stock_follow layout places
 * under a host view. inflate adds the layout's views directly into the supplied parent and then
 * calls bind on that same parent, so the binding's root is the caller's container rather than a
 * view made from the layout. bind looks each ID up in a fixed order. It either builds the binding
 * with every reference filled or throws, naming the first ID it could not find. All fields are
 * final and set once, so a binding reflects the view tree as it was when bind ran.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.common.uiLib.CommonStockFollowView;
import com.melritec.libnews.R;

import skin.support.widget.SkinCompatTextView;

public final class MarketViewStockFollowBinding implements ViewBinding {
    /**
     * The view bind was called with; after inflate this is the parent container the caller passed
     * in, not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Every public field below is non-null once construction succeeds, because bind reaches the
     * constructor only after each lookup has found its view.
     */
    @NonNull
    public final LinearLayout llPre;

    @NonNull
    public final LottieAnimationView lottieLiveView;

    @NonNull
    public final TextView marketIvMarketItemType;

    @NonNull
    public final TextView marketIvMarketLiteType;

    @NonNull
    public final LinearLayout marketLlMarketItemRight;

    @NonNull
    public final CommonStockFollowView marketRvStockFollowStatus;

    @NonNull
    public final TextView marketTvMarketItemCounterId;

    @NonNull
    public final AppCompatTextView marketTvMarketItemName;

    @NonNull
    public final TextView marketTvMarketItemPreAfter;

    @NonNull
    public final AppCompatTextView marketTvMarketItemPreAfterPrice;

    @NonNull
    public final AppCompatTextView marketTvMarketItemPreAfterRate;

    @NonNull
    public final AppCompatTextView marketTvMarketItemPrice;

    @NonNull
    public final AppCompatTextView marketTvMarketItemRate;

    @NonNull
    public final View marketVBaseLine;

    @NonNull
    public final RelativeLayout marketViewStockContent;

    @NonNull
    public final View marketViewStockGradient;

    @NonNull
    public final SkinCompatTextView tvDescription;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor just stores the references and checks nothing itself.
     */
    private MarketViewStockFollowBinding(@NonNull View rootView, @NonNull LinearLayout llPre,
            @NonNull LottieAnimationView lottieLiveView, @NonNull TextView marketIvMarketItemType,
            @NonNull TextView marketIvMarketLiteType,
            @NonNull LinearLayout marketLlMarketItemRight,
            @NonNull CommonStockFollowView marketRvStockFollowStatus,
            @NonNull TextView marketTvMarketItemCounterId,
            @NonNull AppCompatTextView marketTvMarketItemName,
            @NonNull TextView marketTvMarketItemPreAfter,
            @NonNull AppCompatTextView marketTvMarketItemPreAfterPrice,
            @NonNull AppCompatTextView marketTvMarketItemPreAfterRate,
            @NonNull AppCompatTextView marketTvMarketItemPrice,
            @NonNull AppCompatTextView marketTvMarketItemRate, @NonNull View marketVBaseLine,
            @NonNull RelativeLayout marketViewStockContent, @NonNull View marketViewStockGradient,
            @NonNull SkinCompatTextView tvDescription) {
        this.rootView = rootView;
        this.llPre = llPre;
        this.lottieLiveView = lottieLiveView;
        this.marketIvMarketItemType = marketIvMarketItemType;
        this.marketIvMarketLiteType = marketIvMarketLiteType;
        this.marketLlMarketItemRight = marketLlMarketItemRight;
        this.marketRvStockFollowStatus = marketRvStockFollowStatus;
        this.marketTvMarketItemCounterId = marketTvMarketItemCounterId;
        this.marketTvMarketItemName = marketTvMarketItemName;
        this.marketTvMarketItemPreAfter = marketTvMarketItemPreAfter;
        this.marketTvMarketItemPreAfterPrice = marketTvMarketItemPreAfterPrice;
        this.marketTvMarketItemPreAfterRate = marketTvMarketItemPreAfterRate;
        this.marketTvMarketItemPrice = marketTvMarketItemPrice;
        this.marketTvMarketItemRate = marketTvMarketItemRate;
        this.marketVBaseLine = marketVBaseLine;
        this.marketViewStockContent = marketViewStockContent;
        this.marketViewStockGradient = marketViewStockGradient;
        this.tvDescription = tvDescription;
    }

    /**
     * Returns the stored host view; for a binding made by inflate, detaching this root detaches
     * the caller's whole container, not only this layout's views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attach flag: the layout is always added into parent, which is why parent must be
     * non-null here.
     */
    @NonNull
    public static MarketViewStockFollowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // with an exception naming the parameter instead of failing later inside the inflater or
        // bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent because parent is non-null;
        // the returned view is ignored and bind searches parent instead. Inflating twice into one
        // parent adds a second copy, and the lookups then return whichever copy is found first.
        inflater.inflate(R.layout.market_view_stock_follow, parent);
        return bind(parent);
    }

    /**
     * Accepts any view whose descendants carry all seventeen IDs, so it can also bind a container
     * that already holds these views. ViewBindings.findChildViewById searches only beneath
     * rootView, never rootView itself.
     */
    @NonNull
    public static MarketViewStockFollowBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block and skips the return below it, while
        // id still holds the ID just tried. The error therefore names the first missing view in
        // this order: if both ll_pre and tv_description are absent, only ll_pre is reported.
        missingId: {
            id = R.id.ll_pre;
            LinearLayout llPre = ViewBindings.findChildViewById(rootView, id);
            if (llPre == null) {
                break missingId;
            }

            id = R.id.lottie_live_view;
            LottieAnimationView lottieLiveView = ViewBindings.findChildViewById(rootView, id);
            if (lottieLiveView == null) {
                break missingId;
            }

            id = R.id.market_iv_market_item_type;
            TextView marketIvMarketItemType = ViewBindings.findChildViewById(rootView, id);
            if (marketIvMarketItemType == null) {
                break missingId;
            }

            id = R.id.market_iv_market_lite_type;
            TextView marketIvMarketLiteType = ViewBindings.findChildViewById(rootView, id);
            if (marketIvMarketLiteType == null) {
                break missingId;
            }

            id = R.id.market_ll_market_item_right;
            LinearLayout marketLlMarketItemRight = ViewBindings.findChildViewById(rootView, id);
            if (marketLlMarketItemRight == null) {
                break missingId;
            }

            id = R.id.market_rv_stock_follow_status;
            // The generic lookup is cast to the declared type at this assignment, so a view that
            // has this ID but is of another class fails with ClassCastException, not with the
            // missing-view message.
            CommonStockFollowView marketRvStockFollowStatus = ViewBindings.findChildViewById(rootView, id);
            if (marketRvStockFollowStatus == null) {
                break missingId;
            }

            id = R.id.market_tv_market_item_counter_id;
            TextView marketTvMarketItemCounterId = ViewBindings.findChildViewById(rootView, id);
            if (marketTvMarketItemCounterId == null) {
                break missingId;
            }

            id = R.id.market_tv_market_item_name;
            AppCompatTextView marketTvMarketItemName = ViewBindings.findChildViewById(rootView, id);
            if (marketTvMarketItemName == null) {
                break missingId;
            }

            id = R.id.market_tv_market_item_pre_after;
            TextView marketTvMarketItemPreAfter = ViewBindings.findChildViewById(rootView, id);
            if (marketTvMarketItemPreAfter == null) {
                break missingId;
            }

            id = R.id.market_tv_market_item_pre_after_price;
            AppCompatTextView marketTvMarketItemPreAfterPrice = ViewBindings.findChildViewById(rootView, id);
            if (marketTvMarketItemPreAfterPrice == null) {
                break missingId;
            }

            id = R.id.market_tv_market_item_pre_after_rate;
            AppCompatTextView marketTvMarketItemPreAfterRate = ViewBindings.findChildViewById(rootView, id);
            if (marketTvMarketItemPreAfterRate == null) {
                break missingId;
            }

            id = R.id.market_tv_market_item_price;
            AppCompatTextView marketTvMarketItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (marketTvMarketItemPrice == null) {
                break missingId;
            }

            id = R.id.market_tv_market_item_rate;
            AppCompatTextView marketTvMarketItemRate = ViewBindings.findChildViewById(rootView, id);
            if (marketTvMarketItemRate == null) {
                break missingId;
            }

            id = R.id.market_v_base_line;
            View marketVBaseLine = ViewBindings.findChildViewById(rootView, id);
            if (marketVBaseLine == null) {
                break missingId;
            }

            id = R.id.market_view_stock_content;
            RelativeLayout marketViewStockContent = ViewBindings.findChildViewById(rootView, id);
            if (marketViewStockContent == null) {
                break missingId;
            }

            id = R.id.market_view_stock_gradient;
            View marketViewStockGradient = ViewBindings.findChildViewById(rootView, id);
            if (marketViewStockGradient == null) {
                break missingId;
            }

            id = R.id.tv_description;
            SkinCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; rootView is passed uncast, so any
            // view type can serve as the root.
            return new MarketViewStockFollowBinding(rootView, llPre, lottieLiveView,
                    marketIvMarketItemType, marketIvMarketLiteType, marketLlMarketItemRight,
                    marketRvStockFollowStatus, marketTvMarketItemCounterId, marketTvMarketItemName,
                    marketTvMarketItemPreAfter, marketTvMarketItemPreAfterPrice,
                    marketTvMarketItemPreAfterRate, marketTvMarketItemPrice, marketTvMarketItemRate,
                    marketVBaseLine, marketViewStockContent, marketViewStockGradient,
                    tvDescription);
        }
        // getResourceName returns the full package:type/entry name, for example one ending in
        // id/ll_pre, so the message identifies the view even though only the integer ID was kept.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
