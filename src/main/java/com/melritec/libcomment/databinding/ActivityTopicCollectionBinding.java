/*
 * Declares the typed view fields of the activity_topic_collection layout on top of the
 * data-binding base class, along with static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and
 * the binding the library returns is cast back to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(); those that take an explicit component are
 * marked deprecated. The class is abstract, so instances come only from a concrete subclass that
 * finds the views and passes them to the constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Bindings for the TopicCollection Activity
 */
public abstract class ActivityTopicCollectionBinding extends ViewDataBinding {

    /**
     * The AppBarLayout
     */
    @NonNull
    public final AppBarLayout appBar;

    /**
     * The background content
     */
    @NonNull
    public final ConstraintLayout backgroundContent;

    /**
     * The toolbar
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The root for whole page
     */
    @NonNull
    public final CoordinatorLayout collectionRoot;

    /**
     * Add button
     */
    @NonNull
    public final ImageView addButton;

    /**
     * Back button
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Favorite button
     */
    @NonNull
    public final ImageView favoriteButton;

    /**
     * Logo image
     */
    @NonNull
    public final ImageView logoImage;

    /**
     * Logo background
     */
    @NonNull
    public final ImageView logoBackground;

    /**
     * More button
     */
    @NonNull
    public final ImageView moreButton;

    /**
     * Share button
     */
    @NonNull
    public final ImageView shareButton;

    /**
     * Refresh layout control
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The epoxy list
     */
    @NonNull
    public final EpoxyRecyclerView epoxyList;

    /**
     * Count text for collection
     */
    @NonNull
    public final TextView countText;

    /**
     * Title text
     */
    @NonNull
    public final TextView titleText;

    /**
     * Toolbar's title text
     */
    @NonNull
    public final TextView toolbarTitleText;

    /**
     * User name text
     */
    @NonNull
    public final TextView userNameText;

    /**
     * User avatar
     */
    @NonNull
    public final UserAvatarView userAvatar;

    /**
     * Receives views the subclass has already located and stores them unchanged. _localFieldCount
     * goes to the base class as the number of observable fields it tracks, and the only caller
     * shown passes 0.
     */
    protected ActivityTopicCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppBarLayout appBar,
                                             ConstraintLayout backgroundContent,
                                             Toolbar toolbar,
                                             CoordinatorLayout collectionRoot,
                                             ImageView addButton,
                                             ImageView backButton,
                                             ImageView favoriteButton,
                                             ImageView logoImage,
                                             ImageView logoBackground,
                                             ImageView moreButton,
                                             ImageView shareButton,
                                             SmartRefreshLayout refreshLayout,
                                             EpoxyRecyclerView epoxyList,
                                             TextView countText,
                                             TextView titleText,
                                             TextView toolbarTitleText,
                                             TextView userNameText,
                                             UserAvatarView userAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backgroundContent = backgroundContent;
        this.toolbar = toolbar;
        this.collectionRoot = collectionRoot;
        this.addButton = addButton;
        this.backButton = backButton;
        this.favoriteButton = favoriteButton;
        this.logoImage = logoImage;
        this.logoBackground = logoBackground;
        this.moreButton = moreButton;
        this.shareButton = shareButton;
        this.refreshLayout = refreshLayout;
        this.epoxyList = epoxyList;
        this.countText = countText;
        this.titleText = titleText;
        this.toolbarTitleText = toolbarTitleText;
        this.userNameText = userNameText;
        this.userAvatar = userAvatar;
    }

    /**
     * Behaves the same as the four-argument overload, with DataBindingUtil's default component
     * filled in.
     */
    @NonNull
    public static ActivityTopicCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTopicCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not an
        // ActivityTopicCollectionBinding. When attachToRoot is true, the inflated view is added to
        // root.
        return (ActivityTopicCollectionBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_topic_collection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and its root gets no layout params
     * derived from a parent.
     */
    @NonNull
    public static ActivityTopicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTopicCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Takes the same path as the four-argument inflate, with root null and attachToRoot false.
        return (ActivityTopicCollectionBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.activity_topic_collection, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_topic_collection, using the default
     * component; the view passed should be that layout's root.
     */
    public static ActivityTopicCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTopicCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create, and the cast assumes the view
        // belongs to this layout.
        return (ActivityTopicCollectionBinding) ViewDataBinding.bind(component, view, R.layout.activity_topic_collection);
    }

}
