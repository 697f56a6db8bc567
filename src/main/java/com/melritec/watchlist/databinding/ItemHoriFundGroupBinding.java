/*
 * Exposes the fund group item's single HoriFundFollowItemView, with static factories that inflate
 * or wrap R.layout.item_hori_fund_group. Each factory without a component delegates to its
 * deprecated overload, passing DataBindingUtil's default component. Those overloads call data
 * binding's lookup, which builds the implementation and passes the found view to the protected
 * constructor.
 */
package com.melritec.watchlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.watchlist.R;
import com.melritec.watchlist.ui.widget.HoriFundFollowItemView;

/**
 * Data binding for R.layout.item_hori_fund_group: the views its callers use.
 */
public abstract class ItemHoriFundGroupBinding extends ViewDataBinding {
    @NonNull
    public final HoriFundFollowItemView horiFundFollowItemView;

    protected ItemHoriFundGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, HoriFundFollowItemView horiFundFollowItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horiFundFollowItemView = horiFundFollowItemView;
    }

    public static ItemHoriFundGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHoriFundGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The component given here reaches the binding as its DataBindingComponent;
        // DataBindingUtil.getDefaultComponent returns null when no default has been set.
        return (ItemHoriFundGroupBinding)bind(component, view, R.layout.item_hori_fund_group);
    }

    @NonNull
    public static ItemHoriFundGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHoriFundGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHoriFundGroupBinding)inflateInternal(inflater, R.layout.item_hori_fund_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHoriFundGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is unattached, and its layout_ attributes are not
        // resolved against a parent until something adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHoriFundGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemHoriFundGroupBinding)inflateInternal(inflater, R.layout.item_hori_fund_group, (ViewGroup)null, false, component);
    }
}
