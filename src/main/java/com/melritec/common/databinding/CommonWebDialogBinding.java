/*
 * Declares the typed view fields for the web dialog layout on top of the data binding runtime and
 * routes every inflate and bind overload to ViewDataBinding with the common_web_dialog layout id.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one. The runtime supplies the concrete subclass instance, and
 * the cast in each method relies on the layout mapping to this type.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.common.R;

public abstract class CommonWebDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final View closePlaceholder;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final CardView loadingCard;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final View transparentView;

    /**
     * The subclass passes the views in from its mapped bindings array; _localFieldCount is the
     * number of observable fields the binding tracks, which the subclass sets to zero.
     */
    protected CommonWebDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LottieAnimationView animationView, View closePlaceholder, RelativeLayout container, CardView loadingCard, CardView rootCard, View transparentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.animationView = animationView;
        this.closePlaceholder = closePlaceholder;
        this.container = container;
        this.loadingCard = loadingCard;
        this.rootCard = rootCard;
        this.transparentView = transparentView;
    }

    @NonNull
    public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a root that is created detached.
        return (CommonWebDialogBinding) ViewDataBinding.<CommonWebDialogBinding>inflateInternal(inflater, R.layout.common_web_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonWebDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same layout id is used here as in every other overload, so all of them yield a
        // binding for one layout.
        return (CommonWebDialogBinding) ViewDataBinding.<CommonWebDialogBinding>inflateInternal(inflater, R.layout.common_web_dialog, root, attachToRoot, bindingComponent);
    }

    public static CommonWebDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonWebDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from common_web_dialog instead of inflating a new one.
        return (CommonWebDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.common_web_dialog);
    }
}
