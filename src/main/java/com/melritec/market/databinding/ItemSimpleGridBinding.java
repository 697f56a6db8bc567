/*
 * Abstract binding base for item_simple_grid. It exposes a divider View, a title AppCompatTextView
 * and a value TextView, plus two bindable values: a StockIndustryCommonBean item and a showLine
 * flag. The static bind and inflate overloads either wrap an existing view or inflate the layout.
 * The short forms supply the default DataBindingComponent and call the deprecated forms taking a
 * component, which call ViewDataBinding.bind or inflateInternal with this layout id and cast the
 * result. The setters are abstract, so storing and applying values is left to the subclass.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.entity.StockIndustryCommonBean;

public abstract class ItemSimpleGridBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final TextView valueView;

    /**
     * Last item passed to setItem; may be null and is returned unchanged by getItem.
     */
    @Bindable
    protected StockIndustryCommonBean item;
    /**
     * Last value passed to setShowLine; a primitive, so it starts false until set.
     */
    @Bindable
    protected boolean showLine;

    /**
     * Views are positional: divider, then title, then value; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected ItemSimpleGridBinding(Object _bindingComponent, View _root, int _localFieldCount, View view,
                                    AppCompatTextView appCompatTextView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = view;
        this.titleView = appCompatTextView;
        this.valueView = textView;
    }

    public static ItemSimpleGridBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSimpleGridBinding inflate(@NonNull LayoutInflater
                                                        inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSimpleGridBinding bind(@NonNull View root,
                                             @Nullable Object component) {
        // Returns the binding built for root from this layout id; the cast assumes it is of this
        // type.
        return (ItemSimpleGridBinding)bind(component, root, R.layout.item_simple_grid);
    }

    @Deprecated
    @NonNull
    public static ItemSimpleGridBinding inflate(@NonNull LayoutInflater
                                                        inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, then returns the new
        // view's binding.
        return (ItemSimpleGridBinding)inflateInternal(inflater, R.layout.item_simple_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimpleGridBinding inflate(@NonNull LayoutInflater
                                                        inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSimpleGridBinding inflate(@NonNull LayoutInflater
                                                        inflater, @Nullable Object component) {
        // No parent and no attachment, so the root's layout params are not resolved against a
        // parent.
        return (ItemSimpleGridBinding)inflateInternal(inflater, R.layout.item_simple_grid, null, false, component);
    }

    /**
     * Implemented by the subclass, which is expected to store the value in item.
     */
    public abstract void setItem(@Nullable StockIndustryCommonBean item);

    @Nullable
    public StockIndustryCommonBean getItem() {
        return item;
    }

    /**
     * Implemented by the subclass alongside setItem; getShowLine reads back the stored flag.
     */
    public abstract void setShowLine(boolean showLine);

    public boolean getShowLine() {
        return showLine;
    }
}
