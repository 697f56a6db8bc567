/*
 * Declares the single LinearLayout field for the followed-user container layout, along with static
 * ways to obtain it. The bind and inflate overloads without a component argument supply
 * DataBindingUtil's default component. They forward to the deprecated overloads, which pass
 * R.layout.view_followed_user_container to ViewDataBinding's bind or inflateInternal and cast the
 * result to this type. A subclass supplies the LinearLayout through the protected constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libcomment.R;

public abstract class ViewFollowedUserContainerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llContainer;

    protected ViewFollowedUserContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // llContainer is final and set once here, so callers can read it as soon as bind or
        // inflate returns.
        this.llContainer = llContainer;
    }

    /**
     * Wraps an existing view from this layout, whereas inflate creates a new one.
     */
    public static ViewFollowedUserContainerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFollowedUserContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFollowedUserContainerBinding bind(@NonNull View view, @Nullable Object nearestComponent) {
        return (ViewFollowedUserContainerBinding) bind(nearestComponent, view, R.layout.view_followed_user_container);
    }

    @Deprecated
    @NonNull
    public static ViewFollowedUserContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object nearestComponent) {
        return (ViewFollowedUserContainerBinding) inflateInternal(
                inflater
                , R.layout.view_followed_user_container
                , root
                , attachToRoot
                , nearestComponent);
    }

    @NonNull
    public static ViewFollowedUserContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No-parent form: the view is not attached and gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFollowedUserContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object nearestComponent) {
        // The null root and false are passed straight through, so the caller adds the returned
        // view itself.
        return (ViewFollowedUserContainerBinding) inflateInternal(
                inflater
                , R.layout.view_followed_user_container
                , null
                , false
                , nearestComponent);
    }
}
