/*
 * Gives callers typed access to flPortAi, ivPortAiText and tvQuestion from
 * market_search_portai_view, and supplies the static bind and inflate entry points. Each overload
 * passes this layout id to the library's bind or inflateInternal and casts the result to this
 * type. The overloads that take no component use DataBindingUtil's default one. The three fields
 * are set once, by the protected constructor that the implementation calls.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.search.R;

/**
 * Data binding for R.layout.market_search_portai_view: the views its callers use.
 */
public abstract class MarketSearchPortaiViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flPortAi;
    @NonNull
    public final ImageView ivPortAiText;
    @NonNull
    public final TextView tvQuestion;

    /**
     * The views arrive already cast by the implementation from its mapBindings array.
     */
    protected MarketSearchPortaiViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPortAi, ImageView ivPortAiText, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flPortAi = flPortAi;
        this.ivPortAiText = ivPortAiText;
        this.tvQuestion = tvQuestion;
    }

    /**
     * Wraps a view that was inflated from market_search_portai_view.
     */
    public static MarketSearchPortaiViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketSearchPortaiViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MarketSearchPortaiViewBinding)bind(component, view, R.layout.market_search_portai_view);
    }

    /**
     * root provides layout params; attachToRoot true also adds the inflated tree to root,
     * otherwise the caller attaches it.
     */
    @NonNull
    public static MarketSearchPortaiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketSearchPortaiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarketSearchPortaiViewBinding)inflateInternal(inflater, R.layout.market_search_portai_view, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the caller attaches the returned root view itself.
     */
    @NonNull
    public static MarketSearchPortaiViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketSearchPortaiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MarketSearchPortaiViewBinding)inflateInternal(inflater, R.layout.market_search_portai_view, (ViewGroup)null, false, component);
    }
}
