/*
 * Binds a LinearLayout root to nine required descendants: an OptionChainListFieldLayout, three
 * FrameLayouts, a RecyclerView, a SyncHorizontalScrollView, two TextViews and a plain View.
 * inflate creates the view tree from module_option_chain_list_2_container and hands its root to
 * bind. bind resolves each id in turn and calls the private constructor only once all nine are
 * found. Any absent id ends in a NullPointerException that names it, so the public fields can be
 * read without null checks.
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

import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.strategy.chainList.OptionChainListFieldLayout;

public final class ModuleOptionChainList2ContainerBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot. The remaining fields are public final and fixed
     * for the life of the binding.
     */
    @NonNull
    private final LinearLayout rootView;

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

    @NonNull
    public final SyncHorizontalScrollView syncHorizontal;

    @NonNull
    public final TextView tvBottomPrice;

    @NonNull
    public final TextView tvTopPrice;

    /**
     * Typed as a plain View, so any widget class under v_line satisfies the lookup without a cast
     * failure.
     */
    @NonNull
    public final View vLine;

    private ModuleOptionChainList2ContainerBinding(@NonNull LinearLayout rootView,
            @NonNull OptionChainListFieldLayout fieldRight, @NonNull FrameLayout groupPriceBottomContainer,
            @NonNull FrameLayout groupPriceTopContainer, @NonNull FrameLayout groupStrikePriceContainer,
            @NonNull RecyclerView rvOptionChain, @NonNull SyncHorizontalScrollView syncHorizontal,
            @NonNull TextView tvBottomPrice, @NonNull TextView tvTopPrice, @NonNull View vLine) {
        this.rootView = rootView;
        this.fieldRight = fieldRight;
        this.groupPriceBottomContainer = groupPriceBottomContainer;
        this.groupPriceTopContainer = groupPriceTopContainer;
        this.groupStrikePriceContainer = groupStrikePriceContainer;
        this.rvOptionChain = rvOptionChain;
        this.syncHorizontal = syncHorizontal;
        this.tvBottomPrice = tvBottomPrice;
        this.tvTopPrice = tvTopPrice;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleOptionChainList2ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleOptionChainList2ContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached even when attachToParent is true and is added with
        // addView afterwards, so bind always receives the layout root. A true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.module_option_chain_list_2_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleOptionChainList2ContainerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The labeled block is a single exit for every absent view. Each null check breaks to the
        // code after the block, with id still holding the id that failed.
        missingId: {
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
            // The RecyclerView is only found here and is not given an adapter or layout manager in
            // this binding.
            RecyclerView rvOptionChain = ViewBindings.findChildViewById(rootView, id);
            if (rvOptionChain == null) {
                break missingId;
            }

            id = R.id.sync_horizontal;
            // As with every lookup, the view's class is checked when the result is assigned. A
            // different widget under sync_horizontal throws ClassCastException instead of breaking
            // to the missing-id path.
            SyncHorizontalScrollView syncHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (syncHorizontal == null) {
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

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The root cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new ModuleOptionChainList2ContainerBinding((LinearLayout) rootView, fieldRight, groupPriceBottomContainer,
                    groupPriceTopContainer, groupStrikePriceContainer, rvOptionChain, syncHorizontal, tvBottomPrice,
                    tvTopPrice, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, with rv_option_chain absent and the rest present, the first four lookups
        // succeed, the fifth breaks, and the message names rv_option_chain.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
