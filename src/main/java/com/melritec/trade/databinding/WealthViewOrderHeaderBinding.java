/*
 * Gives typed, non-null access to the views of the order header layout, so callers do not look up
 * each child themselves. inflate adds the layout's views straight into the given parent and then
 * passes that parent to bind, so the parent becomes the root that getRoot returns. bind looks up
 * all twenty child ids in a fixed order. It either builds the binding once every view is found or
 * throws with the name of the first id that is absent. The constructor sets each field once and
 * nothing reassigns them.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.order.OptionLegTopInfoView;
import com.melritec.trade.R;

/**
 * Holds references only and sets no text, visibility or listeners, so callers fill in the views
 * after they get the binding.
 */
public final class WealthViewOrderHeaderBinding implements ViewBinding {
    /**
     * The view that bind received; after inflate this is the caller's parent group, not a view
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final View lineQuote;

    @NonNull
    public final LinearLayout llNormalData;

    @NonNull
    public final LinearLayout llQuote;

    @NonNull
    public final OptionLegTopInfoView optionLegTopInfo;

    @NonNull
    public final TextView tvAsk;

    @NonNull
    public final TextView tvAskNum;

    @NonNull
    public final TextView tvBid;

    @NonNull
    public final TextView tvBidNum;

    @NonNull
    public final TextView tvChangeAmount;

    @NonNull
    public final TextView tvChangeRate;

    @NonNull
    public final TextView tvLastDone;

    @NonNull
    public final TextView tvStockCode;

    @NonNull
    public final AppCompatTextView tvStockName;

    @NonNull
    public final AppCompatTextView tvUsBeforeAfterPrice;

    @NonNull
    public final AppCompatTextView tvUsBeforeAfterStatus;

    @NonNull
    public final LinearLayout viewStockContainer;

    @NonNull
    public final LinearLayout viewStockContainerNoQuote;

    @NonNull
    public final TextView wealthTvStockName;

    /**
     * Only bind calls this, and bind reaches it only after every lookup succeeded, so every
     * argument and field is non-null.
     */
    private WealthViewOrderHeaderBinding(@NonNull View rootView, @NonNull View bottomDivider,
                                         @NonNull LinearLayout layoutInfo, @NonNull View lineQuote,
                                         @NonNull LinearLayout llNormalData, @NonNull LinearLayout llQuote,
                                         @NonNull OptionLegTopInfoView optionLegTopInfo, @NonNull TextView tvAsk,
                                         @NonNull TextView tvAskNum, @NonNull TextView tvBid,
                                         @NonNull TextView tvBidNum, @NonNull TextView tvChangeAmount,
                                         @NonNull TextView tvChangeRate, @NonNull TextView tvLastDone,
                                         @NonNull TextView tvStockCode, @NonNull AppCompatTextView tvStockName,
                                         @NonNull AppCompatTextView tvUsBeforeAfterPrice,
                                         @NonNull AppCompatTextView tvUsBeforeAfterStatus,
                                         @NonNull LinearLayout viewStockContainer,
                                         @NonNull LinearLayout viewStockContainerNoQuote,
                                         @NonNull TextView wealthTvStockName) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.layoutInfo = layoutInfo;
        this.lineQuote = lineQuote;
        this.llNormalData = llNormalData;
        this.llQuote = llQuote;
        this.optionLegTopInfo = optionLegTopInfo;
        this.tvAsk = tvAsk;
        this.tvAskNum = tvAskNum;
        this.tvBid = tvBid;
        this.tvBidNum = tvBidNum;
        this.tvChangeAmount = tvChangeAmount;
        this.tvChangeRate = tvChangeRate;
        this.tvLastDone = tvLastDone;
        this.tvStockCode = tvStockCode;
        this.tvStockName = tvStockName;
        this.tvUsBeforeAfterPrice = tvUsBeforeAfterPrice;
        this.tvUsBeforeAfterStatus = tvUsBeforeAfterStatus;
        this.viewStockContainer = viewStockContainer;
        this.viewStockContainerNoQuote = viewStockContainerNoQuote;
        this.wealthTvStockName = wealthTvStockName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No overload takes a detached inflate: the layout is always attached into parent, so parent
     * is required.
     */
    @NonNull
    public static WealthViewOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // Checked at runtime because the annotation alone does not stop a null argument; this
        // fails with a message naming the parameter before the inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the new views to parent, so its return
        // value is not needed and the lookups below go through parent.
        inflater.inflate(R.layout.wealth_view_order_header, parent);
        // Binding against parent makes parent the root, so the child lookups search the views just
        // added to it.
        return WealthViewOrderHeaderBinding.bind(parent);
    }

    /**
     * Accepts any view whose subtree holds all the required ids, so it can also wrap a header that
     * was inflated some other way.
     */
    @NonNull
    public static WealthViewOrderHeaderBinding bind(@NonNull View view) {
        // Every child view is required; the first missing id is reported after the block.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code with break;
        // the return at its end runs only when all twenty views were found.
        missingId: {
            // id is reassigned before every lookup, so after a break it still holds the id that
            // failed; if tv_bid is absent, the checks stop there with id equal to R.id.tv_bid.
            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(view, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.layout_info;
            LinearLayout layoutInfo = ViewBindings.findChildViewById(view, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.line_quote;
            View lineQuote = ViewBindings.findChildViewById(view, id);
            if (lineQuote == null) {
                break missingId;
            }

            id = R.id.ll_normal_data;
            LinearLayout llNormalData = ViewBindings.findChildViewById(view, id);
            if (llNormalData == null) {
                break missingId;
            }

            id = R.id.ll_quote;
            LinearLayout llQuote = ViewBindings.findChildViewById(view, id);
            if (llQuote == null) {
                break missingId;
            }

            // The id here is option_leg_top_info_view while the field is optionLegTopInfo, so a
            // search for the field name in the layout will not find this view.
            id = R.id.option_leg_top_info_view;
            // The assignment casts the found view implicitly; a view of another class under this
            // id throws ClassCastException instead of taking the missing-id path.
            OptionLegTopInfoView optionLegTopInfo = ViewBindings.findChildViewById(view, id);
            if (optionLegTopInfo == null) {
                break missingId;
            }

            id = R.id.tv_ask;
            TextView tvAsk = ViewBindings.findChildViewById(view, id);
            if (tvAsk == null) {
                break missingId;
            }

            id = R.id.tv_ask_num;
            TextView tvAskNum = ViewBindings.findChildViewById(view, id);
            if (tvAskNum == null) {
                break missingId;
            }

            id = R.id.tv_bid;
            TextView tvBid = ViewBindings.findChildViewById(view, id);
            if (tvBid == null) {
                break missingId;
            }

            id = R.id.tv_bid_num;
            TextView tvBidNum = ViewBindings.findChildViewById(view, id);
            if (tvBidNum == null) {
                break missingId;
            }

            id = R.id.tv_change_amount;
            TextView tvChangeAmount = ViewBindings.findChildViewById(view, id);
            if (tvChangeAmount == null) {
                break missingId;
            }

            id = R.id.tv_change_rate;
            TextView tvChangeRate = ViewBindings.findChildViewById(view, id);
            if (tvChangeRate == null) {
                break missingId;
            }

            id = R.id.tv_last_done;
            TextView tvLastDone = ViewBindings.findChildViewById(view, id);
            if (tvLastDone == null) {
                break missingId;
            }

            id = R.id.tv_stock_code;
            TextView tvStockCode = ViewBindings.findChildViewById(view, id);
            if (tvStockCode == null) {
                break missingId;
            }

            id = R.id.tv_stock_name;
            // tvStockName and the two tvUsBeforeAfter views are typed AppCompatTextView, so the
            // layout must supply that class or a subclass for these three ids, or the assignment
            // cast fails.
            AppCompatTextView tvStockName = ViewBindings.findChildViewById(view, id);
            if (tvStockName == null) {
                break missingId;
            }

            id = R.id.tv_us_before_after_price;
            AppCompatTextView tvUsBeforeAfterPrice = ViewBindings.findChildViewById(view, id);
            if (tvUsBeforeAfterPrice == null) {
                break missingId;
            }

            id = R.id.tv_us_before_after_status;
            AppCompatTextView tvUsBeforeAfterStatus = ViewBindings.findChildViewById(view, id);
            if (tvUsBeforeAfterStatus == null) {
                break missingId;
            }

            id = R.id.view_stock_container;
            LinearLayout viewStockContainer = ViewBindings.findChildViewById(view, id);
            if (viewStockContainer == null) {
                break missingId;
            }

            id = R.id.view_stock_container_no_quote;
            LinearLayout viewStockContainerNoQuote = ViewBindings.findChildViewById(view, id);
            if (viewStockContainerNoQuote == null) {
                break missingId;
            }

            // wealth_tv_stock_name is looked up separately from tv_stock_name and both are
            // required, so the layout must keep both ids.
            id = R.id.wealth_tv_stock_name;
            TextView wealthTvStockName = ViewBindings.findChildViewById(view, id);
            if (wealthTvStockName == null) {
                break missingId;
            }

            // Passes view itself as the root, so getRoot returns exactly the view that bind was
            // given.
            return new WealthViewOrderHeaderBinding(view, bottomDivider,
                    layoutInfo, lineQuote, llNormalData, llQuote, optionLegTopInfo, tvAsk, tvAskNum,
                    tvBid, tvBidNum, tvChangeAmount, tvChangeRate, tvLastDone, tvStockCode,
                    tvStockName, tvUsBeforeAfterPrice, tvUsBeforeAfterStatus, viewStockContainer,
                    viewStockContainerNoQuote, wealthTvStockName);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // resource name, which ends in "id/tv_bid" for the case above.
        String missingId = view.getResources().getResourceName(id);
        // The mismatch between layout and binding is reported as a NullPointerException; nothing
        // here catches it, so it reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
