/*
 * Data-binding base for the item_etf_rank_type layout. It exposes a single text view,
 * modeNameView, and declares no bindable variables, so callers set its content directly. Each
 * factory passes the layout id to ViewDataBinding.inflateInternal or the base bind, which return
 * the concrete subclass registered for that layout. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemEtfRankTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView modeNameView;

    /**
     * The local field count is passed through unchanged; the subclass in this package passes 0
     * because nothing is observed.
     */
    protected ItemEtfRankTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView modeNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeNameView = modeNameView;
    }

    @NonNull
    public static ItemEtfRankTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEtfRankTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // params.
        return ViewDataBinding.<ItemEtfRankTypeBinding>inflateInternal(inflater, R.layout.item_etf_rank_type, root, attachToRoot, component);
    }

    public static ItemEtfRankTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEtfRankTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from item_etf_rank_type, since the concrete
        // class is chosen from that id.
        return (ItemEtfRankTypeBinding) bind(component, view, R.layout.item_etf_rank_type);
    }

    @NonNull
    public static ItemEtfRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEtfRankTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root is returned detached and its XML layout size is
        // not yet applied.
        return ViewDataBinding.<ItemEtfRankTypeBinding>inflateInternal(inflater, R.layout.item_etf_rank_type, null, false, component);
    }
}
