/*
 * Declares the typed fields for the web share layout, a frame layout holding an LBWebView, and
 * routes each inflate and bind overload to the data binding runtime with the common_web_share
 * layout id. Overloads without a component supply DataBindingUtil's default component and call the
 * deprecated overloads that take one. The runtime supplies the concrete subclass that the casts
 * expect.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.webview.LBWebView;

public abstract class CommonWebShareBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Held by its own type LBWebView, so callers can use its methods without a cast.
     */
    @NonNull
    public final LBWebView webView;

    protected CommonWebShareBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LBWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.webView = webView;
    }

    @NonNull
    public static CommonWebShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonWebShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached root.
        return (CommonWebShareBinding) ViewDataBinding.<CommonWebShareBinding>inflateInternal(inflater, R.layout.common_web_share, null, false, bindingComponent);
    }

    @NonNull
    public static CommonWebShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonWebShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the same layout id as the other overloads, so every path returns a binding for one
        // layout.
        return (CommonWebShareBinding) ViewDataBinding.<CommonWebShareBinding>inflateInternal(inflater, R.layout.common_web_share, root, attachToRoot, bindingComponent);
    }

    public static CommonWebShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonWebShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from common_web_share instead of inflating a new one.
        return (CommonWebShareBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.common_web_share);
    }
}
