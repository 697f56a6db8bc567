/*
 * Gives typed access to the choose-bonus-record layout's list, its SmartRefreshLayout and its
 * tv_filter TextView, plus static bind and inflate entry points for that layout. Every overload
 * resolves to R.layout.wealth_fragment_choose_bonus_record. The overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated variants, which cast the
 * base-class result to this type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for R.layout.wealth_fragment_choose_bonus_record: the views its callers use.
 */
public abstract class WealthFragmentChooseBonusRecordBinding extends ViewDataBinding {
    /**
     * Each of the three view fields is final and is assigned once in the constructor from the
     * views the subclass mapped.
     */
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvFilter;

    /**
     * Argument order must match the subclass call: list, then refresh layout, then filter text.
     * _localFieldCount is the count of observed fields, which is 0 from
     * WealthFragmentChooseBonusRecordBindingImpl.
     */
    protected WealthFragmentChooseBonusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refreshLayout, TextView tvFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.tvFilter = tvFilter;
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static WealthFragmentChooseBonusRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthFragmentChooseBonusRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthFragmentChooseBonusRecordBinding)bind(component, view, R.layout.wealth_fragment_choose_bonus_record);
    }

    /**
     * root gives layout params and, when attachToRoot is true, also becomes the parent of the
     * inflated views.
     */
    @NonNull
    public static WealthFragmentChooseBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentChooseBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthFragmentChooseBonusRecordBinding)inflateInternal(inflater, R.layout.wealth_fragment_choose_bonus_record, root, attachToRoot, component);
    }

    /**
     * Equivalent to inflate(inflater, null, false) with the default component, so the views are
     * left unattached.
     */
    @NonNull
    public static WealthFragmentChooseBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentChooseBonusRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WealthFragmentChooseBonusRecordBinding)inflateInternal(inflater, R.layout.wealth_fragment_choose_bonus_record, (ViewGroup)null, false, component);
    }
}
