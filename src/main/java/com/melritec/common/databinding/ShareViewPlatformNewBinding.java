/*
 * Declares the typed view references for the share_view_platform_new data-binding layout and the
 * static factories that create them. inflate and bind hand the layout id to ViewDataBinding, which
 * builds the concrete subclass for that layout. That subclass passes the looked-up views up
 * through the protected constructor into these final fields. The overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

/**
 * Abstract so that the data binding runtime supplies the subclass that fills the fields; callers
 * hold this type, not the implementation.
 */
public abstract class ShareViewPlatformNewBinding extends ViewDataBinding {

    @NonNull
    public final Group groupSwitch;

    @NonNull
    public final HorizontalScrollView hsPlatforms;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llSharePlatform;

    @NonNull
    public final RelativeLayout rlProgress;

    @NonNull
    public final TextView tvSwitchImage;

    @NonNull
    public final TextView tvSwitchLink;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vProgressBar;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observer tracking from
     * it; the views arrive already resolved by the subclass.
     */
    protected ShareViewPlatformNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group groupSwitch, HorizontalScrollView hsPlatforms, ImageView ivClose, ImageView ivType,
            LinearLayout llRoot, LinearLayout llSharePlatform, RelativeLayout rlProgress, TextView tvSwitchImage,
            TextView tvSwitchLink, View vDivider, View vProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupSwitch = groupSwitch;
        this.hsPlatforms = hsPlatforms;
        this.ivClose = ivClose;
        this.ivType = ivType;
        this.llRoot = llRoot;
        this.llSharePlatform = llSharePlatform;
        this.rlProgress = rlProgress;
        this.tvSwitchImage = tvSwitchImage;
        this.tvSwitchLink = tvSwitchLink;
        this.vDivider = vDivider;
        this.vProgressBar = vProgressBar;
    }

    @NonNull
    public static ShareViewPlatformNewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the view to root as part of
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareViewPlatformNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil with this layout id, so the result is
        // the binding registered for that layout rather than a plain view.
        return ViewDataBinding.<ShareViewPlatformNewBinding>inflateInternal(inflater, R.layout.share_view_platform_new, root, attachToRoot, component);
    }

    @NonNull
    public static ShareViewPlatformNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareViewPlatformNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShareViewPlatformNewBinding>inflateInternal(inflater, R.layout.share_view_platform_new, null, false, component);
    }

    public static ShareViewPlatformNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareViewPlatformNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated view by layout id; the cast assumes the
        // view came from share_view_platform_new.
        return (ShareViewPlatformNewBinding)bind(component, view, R.layout.share_view_platform_new);
    }
}
