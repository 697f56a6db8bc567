/*
 * Binds a LinearLayout root to ten required descendants, several of them in left and right pairs:
 * two OptionChainListFieldLayouts and two MirrorSyncHorizontalScrollerViews, plus three
 * FrameLayouts, a RecyclerView and two TextViews. inflate builds the layout
 * module_option_chain_list_t_container and passes its root to bind. bind resolves each id in field
 * order and constructs the binding only when every lookup succeeds. A missing id raises a
 * NullPointerException naming it, so no field of a returned binding is null. Nothing here links
 * the left and right scrollers; the binding only hands them out.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainListFieldLayout;
import com.melritec.market.mvp.ui.widget.scroller.MirrorSyncHorizontalScrollerView;

public final class ModuleOptionChainListTContainerBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under field_left and distinct from fieldRight, which is looked up by its own id.
     */
    @NonNull
    public final OptionChainListFieldLayout fieldLeft;

    @NonNull
    public final OptionChainListFieldLayout fieldRight;

    @NonNull
    public final FrameLayout groupPriceBottomContainer;

    @NonNull
    public final FrameLayout groupPriceTopContainer;

    @NonNull
    public final FrameLayout groupStrikePriceContainer;

    @NonNull
    public final RecyclerView rvOptionChain;

    /**
     * The left and right scrollers share a class but come from separate ids, sync_horizontal_left
     * and sync_horizontal_right.
     */
    @NonNull
    public final MirrorSyncHorizontalScrollerView syncHorizontalLeft;

    @NonNull
    public final MirrorSyncHorizontalScrollerView syncHorizontalRight;

    @NonNull
    public final TextView tvBottomPrice;

    @NonNull
    public final TextView tvTopPrice;

    /**
     * Private, and bind is its only caller, passing arguments in the same order as the fields are
     * declared.
     */
    private ModuleOptionChainListTContainerBinding(@NonNull LinearLayout rootView,
            @NonNull OptionChainListFieldLayout fieldLeft, @NonNull OptionChainListFieldLayout fieldRight,
            @NonNull FrameLayout groupPriceBottomContainer, @NonNull FrameLayout groupPriceTopContainer,
            @NonNull FrameLayout groupStrikePriceContainer, @NonNull RecyclerView rvOptionChain,
            @NonNull MirrorSyncHorizontalScrollerView syncHorizontalLeft,
            @NonNull MirrorSyncHorizontalScrollerView syncHorizontalRight, @NonNull TextView tvBottomPrice,
            @NonNull TextView tvTopPrice) {
        this.rootView = rootView;
        this.fieldLeft = fieldLeft;
        this.fieldRight = fieldRight;
        this.groupPriceBottomContainer = groupPriceBottomContainer;
        this.groupPriceTopContainer = groupPriceTopContainer;
        this.groupStrikePriceContainer = groupStrikePriceContainer;
        this.rvOptionChain = rvOptionChain;
        this.syncHorizontalLeft = syncHorizontalLeft;
        this.syncHorizontalRight = syncHorizontalRight;
        this.tvBottomPrice = tvBottomPrice;
        this.tvTopPrice = tvTopPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleOptionChainListTContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns an unattached root whose layout params are not set
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleOptionChainListTContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here, so the returned view is the layout root that bind expects.
        // When attachToParent is true the root is added to parent afterwards, which needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.module_option_chain_list_t_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleOptionChainListTContainerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed; the
        // code after the block relies on this.
        missingId: {
            id = R.id.field_left;
            OptionChainListFieldLayout fieldLeft = ViewBindings.findChildViewById(rootView, id);
            if (fieldLeft == null) {
                break missingId;
            }

            id = R.id.field_right;
            OptionChainListFieldLayout fieldRight = ViewBindings.findChildViewById(rootView, id);
            if (fieldRight == null) {
                break missingId;
            }

            id = R.id.group_price_bottom_container;
            FrameLayout groupPriceBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupPriceBottomContainer == null) {
                break missingId;
            }

            id = R.id.group_price_top_container;
            FrameLayout groupPriceTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupPriceTopContainer == null) {
                break missingId;
            }

            id = R.id.group_strike_price_container;
            FrameLayout groupStrikePriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupStrikePriceContainer == null) {
                break missingId;
            }

            id = R.id.rv_option_chain;
            RecyclerView rvOptionChain = ViewBindings.findChildViewById(rootView, id);
            if (rvOptionChain == null) {
                break missingId;
            }

            id = R.id.sync_horizontal_left;
            // A view of a different class under this id makes the assignment throw
            // ClassCastException rather than take the missing-id path.
            MirrorSyncHorizontalScrollerView syncHorizontalLeft = ViewBindings.findChildViewById(rootView, id);
            if (syncHorizontalLeft == null) {
                break missingId;
            }

            id = R.id.sync_horizontal_right;
            MirrorSyncHorizontalScrollerView syncHorizontalRight = ViewBindings.findChildViewById(rootView, id);
            if (syncHorizontalRight == null) {
                break missingId;
            }

            id = R.id.tv_bottom_price;
            TextView tvBottomPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomPrice == null) {
                break missingId;
            }

            id = R.id.tv_top_price;
            TextView tvTopPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTopPrice == null) {
                break missingId;
            }

            // All ten lookups have succeeded by this point. The cast of rootView fails if the
            // layout root is not a LinearLayout.
            return new ModuleOptionChainListTContainerBinding((LinearLayout) rootView, fieldLeft, fieldRight,
                    groupPriceBottomContainer, groupPriceTopContainer, groupStrikePriceContainer, rvOptionChain,
                    syncHorizontalLeft, syncHorizontalRight, tvBottomPrice, tvTopPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with field_left present and field_right absent, the second check breaks, id
        // equals R.id.field_right, and the message ends in its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
