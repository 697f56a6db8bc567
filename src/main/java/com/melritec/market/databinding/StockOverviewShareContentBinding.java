/*
 * Declares the typed view fields of the stock overview share layout on top of ViewDataBinding,
 * leaving binding logic to a concrete subclass that fills them through the protected constructor.
 * The static inflate and bind methods fall back to DataBindingUtil's default component when none
 * is given. They then delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * stock_overview_share_content layout, and cast the generated binding those return to this type.
 * The deprecated overloads that accept an explicit component are the ones the other three route
 * through.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.market.R;

public abstract class StockOverviewShareContentBinding extends ViewDataBinding {

    /**
     *
     * @param bindingComponent The data binding component
     * @param root The root View of the layout
     * @param localFieldCount number of observed local fields
     * @param imageView imageView
     * @param sourceIconView sourceIconView
     * @param sourceLayout sourceLayout
     * @param rootLayout rootLayout
     * @param shareTitleView shareTitleView
     * @param sourceTextView sourceTextView
     * @param sourceNameTextView sourceNameTextView
     * @param waterMarkView waterMarkView
     */
    protected StockOverviewShareContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView
            imageView, ImageView sourceIconView, RelativeLayout sourceLayout, LinearLayout rootLayout, CommonStockShareTitleView shareTitleView, TextView sourceTextView, TextView sourceNameTextView, View waterMarkView) {
        // localFieldCount tells the base class how many observable fields it must track;
        // StockOverviewShareContentBindingImpl passes zero.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.sourceIconView = sourceIconView;
        this.sourceLayout = sourceLayout;
        // Unlike the other fields, rootLayout is the layout root itself, slot 0 in the subclass's
        // array.
        this.rootLayout = rootLayout;
        this.shareTitleView = shareTitleView;
        this.sourceTextView = sourceTextView;
        this.sourceNameTextView = sourceNameTextView;
        this.waterMarkView = waterMarkView;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView sourceIconView;

    @NonNull
    public final RelativeLayout sourceLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CommonStockShareTitleView shareTitleView;

    @NonNull
    public final TextView sourceTextView;

    @NonNull
    public final TextView sourceNameTextView;

    /**
     * Typed as a plain View, so the layout's watermark element can be of any view class.
     */
    @NonNull
    public final View waterMarkView;

    @NonNull
    public static StockOverviewShareContentBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns whatever was set through
        // DataBindingUtil.setDefaultComponent, or null if nothing was set.
        return StockOverviewShareContentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockOverviewShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same default-component fallback as the single-argument inflate, with the caller's parent
        // and attach choice passed through.
        return StockOverviewShareContentBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static StockOverviewShareContentBinding bind(@NonNull View view) {
        // For a view that is already inflated; the default component is applied as in the inflate
        // methods.
        return StockOverviewShareContentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockOverviewShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached and its layout params are
        // unresolved.
        return (StockOverviewShareContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stock_overview_share_content, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StockOverviewShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, inflateInternal adds the root to parent before the binding
        // is returned.
        return (StockOverviewShareContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.stock_overview_share_content, parent, attachToParent, component);
    }

    @Deprecated
    public static StockOverviewShareContentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the layout id through the generated mapper; the cast
        // relies on that mapper returning a subclass of this type.
        return (StockOverviewShareContentBinding) ViewDataBinding.bind(component, view, R.layout.stock_overview_share_content);
    }
}
