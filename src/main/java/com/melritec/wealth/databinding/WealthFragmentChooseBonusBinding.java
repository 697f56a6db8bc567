/*
 * Exposes the choose-bonus layout's RecyclerView as a field and offers static bind and inflate
 * entry points, all resolving to that layout's resource id. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which cast the
 * base-class result to this type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_fragment_choose_bonus: the views its callers use.
 */
public abstract class WealthFragmentChooseBonusBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the view with id recycle_view.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * WealthFragmentChooseBonusBindingImpl passes 0.
     */
    protected WealthFragmentChooseBonusBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static WealthFragmentChooseBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthFragmentChooseBonusBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthFragmentChooseBonusBinding)bind(component, view, R.layout.wealth_fragment_choose_bonus);
    }

    /**
     * root only supplies layout params unless attachToRoot is true, in which case the inflated
     * views are also added to it.
     */
    @NonNull
    public static WealthFragmentChooseBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentChooseBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthFragmentChooseBonusBinding)inflateInternal(inflater, R.layout.wealth_fragment_choose_bonus, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the root view gets no layout params from a
     * parent.
     */
    @NonNull
    public static WealthFragmentChooseBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentChooseBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WealthFragmentChooseBonusBinding)inflateInternal(inflater, R.layout.wealth_fragment_choose_bonus, (ViewGroup)null, false, component);
    }
}
