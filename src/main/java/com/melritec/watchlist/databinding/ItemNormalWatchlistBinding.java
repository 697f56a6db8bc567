/*
 * Gives typed access to the views of item_normal_watchlist, which hold a last-done price, a rate
 * with its container, and two optional rows. One row has ADR label, price and rate, and the other
 * has extended-hours status, price and rate, each with its own divider and group view. The bind
 * and inflate overloads without a component forward DataBindingUtil's default component to the
 * component-taking forms. Those forms ask the data binding library for this layout's binding class
 * and cast it to this type. All thirteen fields are final and set once by the subclass
 * constructor.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Data binding for R.layout.item_normal_watchlist: the views its callers use.
 */
public abstract class ItemNormalWatchlistBinding extends ViewDataBinding {
    /**
     * The dividers and both row groups are typed as plain View, so callers get View methods such
     * as visibility changes and must cast for anything more specific.
     */
    @NonNull
    public final View adrDivider;
    @NonNull
    public final View extendedHoursDivider;
    @NonNull
    public final View groupAdr;
    @NonNull
    public final View groupExtendedHours;
    /**
     * The rate text view and the LinearLayout that holds it are kept separately, so the container
     * and the text can be changed apart.
     */
    @NonNull
    public final LinearLayout groupMarketTvMarketItemRate;
    @NonNull
    public final TextView marketTvMarketItemRate;
    @NonNull
    public final TextView tvAdrLabel;
    @NonNull
    public final TextView tvAdrPrice;
    @NonNull
    public final TextView tvAdrRate;
    @NonNull
    public final TextView tvExtendedHoursPrice;
    @NonNull
    public final TextView tvExtendedHoursRate;
    @NonNull
    public final TextView tvExtendedHoursStatus;
    @NonNull
    public final TextView tvLastDone;

    /**
     * The thirteen views come in the same order as the id table slots 1 to 13 of the subclass, so
     * the argument order must not change.
     */
    protected ItemNormalWatchlistBinding(Object _bindingComponent, View _root, int _localFieldCount, View adrDivider, View extendedHoursDivider, View groupAdr, View groupExtendedHours, LinearLayout groupMarketTvMarketItemRate, TextView marketTvMarketItemRate, TextView tvAdrLabel, TextView tvAdrPrice, TextView tvAdrRate, TextView tvExtendedHoursPrice, TextView tvExtendedHoursRate, TextView tvExtendedHoursStatus, TextView tvLastDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adrDivider = adrDivider;
        this.extendedHoursDivider = extendedHoursDivider;
        this.groupAdr = groupAdr;
        this.groupExtendedHours = groupExtendedHours;
        this.groupMarketTvMarketItemRate = groupMarketTvMarketItemRate;
        this.marketTvMarketItemRate = marketTvMarketItemRate;
        this.tvAdrLabel = tvAdrLabel;
        this.tvAdrPrice = tvAdrPrice;
        this.tvAdrRate = tvAdrRate;
        this.tvExtendedHoursPrice = tvExtendedHoursPrice;
        this.tvExtendedHoursRate = tvExtendedHoursRate;
        this.tvExtendedHoursStatus = tvExtendedHoursStatus;
        this.tvLastDone = tvLastDone;
    }

    public static ItemNormalWatchlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNormalWatchlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class by R.layout.item_normal_watchlist, so view must be
        // that layout's root for the cast to succeed.
        return (ItemNormalWatchlistBinding)bind(component, view, R.layout.item_normal_watchlist);
    }

    @NonNull
    public static ItemNormalWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNormalWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is inflated and bound in one step; with attachToRoot true the tree is also
        // added to root.
        return (ItemNormalWatchlistBinding)inflateInternal(inflater, R.layout.item_normal_watchlist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNormalWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNormalWatchlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root is detached and gets no parent-based layout params.
        return (ItemNormalWatchlistBinding)inflateInternal(inflater, R.layout.item_normal_watchlist, (ViewGroup)null, false, component);
    }
}
