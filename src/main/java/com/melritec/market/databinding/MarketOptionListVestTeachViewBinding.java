/*
 * Declares the abstract binding type for the option list teach view layout. It holds the thirteen
 * views that callers use and routes every inflate and bind overload to ViewDataBinding with this
 * layout's resource id. Each overload without a component argument fills in DataBindingUtil's
 * default component and delegates to a deprecated overload that takes the component explicitly. A
 * concrete subclass looks up the views and passes them in constructor order.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.OptionsInvestTeachTabPageIndicator;

public abstract class MarketOptionListVestTeachViewBinding extends ViewDataBinding {
    @NonNull
    public final View spaceView;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvStrategy;
    @NonNull
    public final TextView tvStrategyDec;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final View lineTop;
    @NonNull
    public final View lineMiddle;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final OptionsInvestTeachTabPageIndicator teachTabIndicator;

    /**
     * _localFieldCount is the number of observable fields a subclass watches; the subclass shown
     * passes 0. The views arrive already looked up and are stored exactly as given.
     */
    protected MarketOptionListVestTeachViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View spaceView, Group contentGroup,
            ImageView ivImage, ImageView ivIcon, ImageView ivArrow,
            View divider, TextView tvStrategy, TextView tvStrategyDec, TextView tvApply,
            View lineTop, View lineMiddle, View lineBottom,
            OptionsInvestTeachTabPageIndicator teachTabIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceView = spaceView;
        this.contentGroup = contentGroup;
        this.ivImage = ivImage;
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.divider = divider;
        this.tvStrategy = tvStrategy;
        this.tvStrategyDec = tvStrategyDec;
        this.tvApply = tvApply;
        this.lineTop = lineTop;
        this.lineMiddle = lineMiddle;
        this.lineBottom = lineBottom;
        this.teachTabIndicator = teachTabIndicator;
    }

    @NonNull
    public static MarketOptionListVestTeachViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, through the deprecated two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketOptionListVestTeachViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarketOptionListVestTeachViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is passed through to inflation, so root must be non-null when it is true.
        // The returned binding is typed to this class by the generic return of inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_option_list_vest_teach_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MarketOptionListVestTeachViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the root gets no layout parameters from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.market_option_list_vest_teach_view, null, false, bindingComponent);
    }

    public static MarketOptionListVestTeachViewBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketOptionListVestTeachViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns a general binding for the view and layout id. The cast
        // relies on that binding having been built for this layout.
        return (MarketOptionListVestTeachViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.market_option_list_vest_teach_view);
    }
}
