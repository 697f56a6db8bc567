/*
 * Abstract binding for item_like_community_parent, exposing a group title TextView and a
 * RecyclerView of communities; it declares no variables. The static bind and inflate methods
 * create the concrete binding through the data binding library. The forms without a component
 * argument pass DataBindingUtil's default component.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.account.R;

public abstract class ItemLikeCommunityParentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCommunity;

    @NonNull
    public final TextView tvGroupTitle;

    /**
     * Subclasses pass views they have already located in the inflated layout. The fields are
     * final, so they stay fixed for the life of the binding.
     */
    protected ItemLikeCommunityParentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCommunity, TextView tvGroupTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCommunity = rvCommunity;
        this.tvGroupTitle = tvGroupTitle;
    }

    /**
     * Wraps a view already inflated from item_like_community_parent, using the default component.
     */
    public static ItemLikeCommunityParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLikeCommunityParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemLikeCommunityParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params
        // even when the view is not attached.
        return ViewDataBinding.<ItemLikeCommunityParentBinding>inflateInternal(inflater, R.layout.item_like_community_parent, root, attachToRoot, component);
    }
    
    @NonNull
    public static ItemLikeCommunityParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ItemLikeCommunityParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemLikeCommunityParentBinding>inflateInternal(inflater, R.layout.item_like_community_parent, null, false, component);
    }
    
    @Deprecated
    public static ItemLikeCommunityParentBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type.
        return (ItemLikeCommunityParentBinding)bind(component, view, R.layout.item_like_community_parent);
    }
}
