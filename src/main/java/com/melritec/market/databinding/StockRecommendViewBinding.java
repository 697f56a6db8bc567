/*
 * Declares the recommendation view's group title, navigation icon, RecyclerView and title text as
 * public final fields of a ViewDataBinding, assigned once by the protected constructor. Inflating
 * and binding go through the stock_recommend_view layout. The three convenience methods fill in
 * DataBindingUtil's default component and call the deprecated overloads, which delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

public abstract class StockRecommendViewBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so the group title element can be of any view class.
     */
    @NonNull
    public final View groupTitleView;

    @NonNull
    public final ImageView navigateIconView;

    @NonNull
    public final RecyclerView recommendRecyclerView;

    @NonNull
    public final TextView titleTextView;

    protected StockRecommendViewBinding(Object bindingComponent, View root, int localFieldCount,
                                        View groupTitleView, ImageView navigateIconView, RecyclerView recommendRecyclerView, TextView titleTextView) {
        // localFieldCount is the number of observable fields the base class watches;
        // StockRecommendViewBindingImpl passes zero.
        super(bindingComponent, root, localFieldCount);
        this.groupTitleView = groupTitleView;
        this.navigateIconView = navigateIconView;
        this.recommendRecyclerView = recommendRecyclerView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static StockRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach choice are passed through unchanged to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StockRecommendViewBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root's layout params are not resolved.
        return ViewDataBinding.<StockRecommendViewBinding>inflateInternal(inflater, R.layout.stock_recommend_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StockRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, inflateInternal attaches the view to root.
        return ViewDataBinding.<StockRecommendViewBinding>inflateInternal(inflater, R.layout.stock_recommend_view, root, attachToRoot, component);
    }

    @Deprecated
    public static StockRecommendViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the generated mapper returning a binding of this type for
        // stock_recommend_view.
        return (StockRecommendViewBinding) bind(component, view, R.layout.stock_recommend_view);
    }
}
