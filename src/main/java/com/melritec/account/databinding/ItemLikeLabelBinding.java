/*
 * Abstract binding for item_like_label, exposing an icon, a round avatar, a name and a subtitle
 * view, plus a LikeLabelViewModel variable. Callers supply the model through setModel, which a
 * subclass implements. The static bind and inflate methods pass the item_like_label layout id to
 * the data binding library; the short forms use the default component.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.account.mvvm.viewmodel.LikeLabelViewModel;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class ItemLikeLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RoundImageView rivAvatar;

    @Bindable
    protected LikeLabelViewModel model;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ItemLikeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, RoundImageView rivAvatar, TextView tvName, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rivAvatar = rivAvatar;
        this.tvName = tvName;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    public static ItemLikeLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLikeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemLikeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_like_label through the library. component selects the binding adapters and
        // may be null.
        return ViewDataBinding.<ItemLikeLabelBinding>inflateInternal(inflater, R.layout.item_like_label, root, attachToRoot, component);
    }
    
    @NonNull
    public static ItemLikeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemLikeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view.
        return ViewDataBinding.<ItemLikeLabelBinding>inflateInternal(inflater, R.layout.item_like_label, null, false, component);
    }
    
    @Deprecated
    public static ItemLikeLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type.
        return (ItemLikeLabelBinding)bind(component, view, R.layout.item_like_label);
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setModel(@Nullable LikeLabelViewModel Model);

    @Nullable
    public LikeLabelViewModel getModel() {
        // Returns the stored field as is.
        return model;
    }
}
