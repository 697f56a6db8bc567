/*
 * Abstract data-binding base that exposes the title and content text views of the IPO record item
 * layout as public final fields, set by its concrete subclass. Its bind and inflate overloads pass
 * this layout's id to ViewDataBinding.bind or inflateInternal, filling in DataBindingUtil's
 * default component where none is given. Each overload casts the result to this type.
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
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_view_ipo_record_item: the views its callers use.
 */
public abstract class WealthViewIpoRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount sizes ViewDataBinding's tracking of observable fields.
     */
    protected WealthViewIpoRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static WealthViewIpoRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthViewIpoRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by this layout id, so view must be the root
        // of a view inflated from wealth_view_ipo_record_item for the cast to hold.
        return (WealthViewIpoRecordItemBinding)bind(component, view, R.layout.wealth_view_ipo_record_item);
    }

    @NonNull
    public static WealthViewIpoRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewIpoRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthViewIpoRecordItemBinding)inflateInternal(inflater, R.layout.wealth_view_ipo_record_item, root, attachToRoot, component);
    }

    @NonNull
    public static WealthViewIpoRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewIpoRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WealthViewIpoRecordItemBinding)inflateInternal(inflater, R.layout.wealth_view_ipo_record_item, (ViewGroup)null, false, component);
    }
}
