/*
 * Holds typed references to ten views of the follow-live layout, and offers static entry points
 * that inflate the layout or bind an existing view. The overloads without a component argument
 * pass the library's default component to the deprecated overloads. Those pass market_follow_live
 * to the data binding library, which builds the registered implementation. That implementation's
 * constructor fills the final fields through the protected constructor here, and they never change
 * afterwards.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * Abstract because the concrete subclass is created by the library for this layout id.
 */
public abstract class MarketFollowLiveBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final LinearLayout liveStatusLayout;
    @NonNull
    public final LinearLayout liveContainer;
    @NonNull
    public final View livingTipView;
    /**
     * Typed as RoundImageView; the implementation fills it from the view with id rv_live.
     */
    @NonNull
    public final RoundImageView liveImage;
    @NonNull
    public final TextView liveStatusText;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View livePreView;

    /**
     * Views arrive in field order. The subclass passes 0 for _localFieldCount because it observes
     * nothing.
     */
    protected MarketFollowLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView moreImage, LinearLayout liveStatusLayout,
        LinearLayout liveContainer, View livingTipView, RoundImageView liveImage,
        TextView liveStatusText, TextView moreText, TextView titleText, View livePreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.moreImage = moreImage;
        this.liveStatusLayout = liveStatusLayout;
        this.liveContainer = liveContainer;
        this.livingTipView = livingTipView;
        this.liveImage = liveImage;
        this.liveStatusText = liveStatusText;
        this.moreText = moreText;
        this.titleText = titleText;
        this.livePreView = livePreView;
    }

    /**
     * When attachToRoot is true, root becomes the parent; otherwise root only supplies layout
     * params.
     */
    @NonNull
    public static MarketFollowLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so root layout_ attributes wait until the caller attaches the view.
     */
    @NonNull
    public static MarketFollowLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from market_follow_live without inflating it again.
     */
    public static MarketFollowLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFollowLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and asks the library for the binding registered to
        // that layout id.
        return ViewDataBinding.<MarketFollowLiveBinding>inflateInternal(inflater, R.layout.market_follow_live, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MarketFollowLiveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MarketFollowLiveBinding>inflateInternal(inflater, R.layout.market_follow_live, null, false, component);
    }

    @Deprecated
    public static MarketFollowLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding result; the view must come from this layout.
        return (MarketFollowLiveBinding)bind(component, view, R.layout.market_follow_live);
    }
}
