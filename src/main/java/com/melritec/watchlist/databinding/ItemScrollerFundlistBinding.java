/*
 * Gives typed access to the views of item_scroller_fundlist: two containers, a LinearLayout and a
 * LinearLayoutCompat, and three AppCompatTextViews for a date, a change value and a price. It also
 * has the static bind and inflate entry points. Each overload without a component forwards
 * DataBindingUtil's default component to the component-taking form. That form asks the data
 * binding library for the binding class registered for this layout id and casts the result. The
 * five fields are final and set once in the constructor.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;

/**
 * Data binding for R.layout.item_scroller_fundlist: the views its callers use.
 */
public abstract class ItemScrollerFundlistBinding extends ViewDataBinding {
    /**
     * columnContainer is a framework LinearLayout while groupContainer is an AppCompat
     * LinearLayoutCompat, so each exposes that class's API.
     */
    @NonNull
    public final LinearLayout columnContainer;
    @NonNull
    public final LinearLayoutCompat groupContainer;
    @NonNull
    public final AppCompatTextView lastDate;
    @NonNull
    public final AppCompatTextView scrollChange;
    @NonNull
    public final AppCompatTextView scrollPrice;

    /**
     * The subclass must pass the five views in this order, matching the field assignments below.
     */
    protected ItemScrollerFundlistBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout columnContainer, LinearLayoutCompat groupContainer, AppCompatTextView lastDate, AppCompatTextView scrollChange, AppCompatTextView scrollPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.columnContainer = columnContainer;
        this.groupContainer = groupContainer;
        this.lastDate = lastDate;
        this.scrollChange = scrollChange;
        this.scrollPrice = scrollPrice;
    }

    public static ItemScrollerFundlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScrollerFundlistBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class by R.layout.item_scroller_fundlist, so the cast
        // succeeds only when view is that layout's root.
        return (ItemScrollerFundlistBinding)bind(component, view, R.layout.item_scroller_fundlist);
    }

    @NonNull
    public static ItemScrollerFundlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScrollerFundlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen together; with attachToRoot true the inflated tree is added
        // to root.
        return (ItemScrollerFundlistBinding)inflateInternal(inflater, R.layout.item_scroller_fundlist, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScrollerFundlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScrollerFundlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and not attached, so the caller must add it to a
        // container and it gets no parent-based layout params.
        return (ItemScrollerFundlistBinding)inflateInternal(inflater, R.layout.item_scroller_fundlist, (ViewGroup)null, false, component);
    }
}
