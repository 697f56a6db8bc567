/*
 * Declares the chainable configuration calls for a list model of Post7x24ItemView: content
 * (article, expanded flag, avatar flag, a VisibilityListener, position), click handling, lifecycle
 * listeners, ids and span size. Every method returns the builder, so calls can be strung together,
 * and the lifecycle listener types are parameterized on Post7x24ItemViewModel_ and
 * Post7x24ItemView.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface Post7x24ItemViewModelBuilder{
    Post7x24ItemViewModelBuilder setExpanded(boolean expanded);

    /**
     * Accepts a null article.
     */
    Post7x24ItemViewModelBuilder article(@Nullable Article article);

    Post7x24ItemViewModelBuilder setListener(@Nullable VisibilityListener listener);

    Post7x24ItemViewModelBuilder setShowAvatar(boolean showAvatar);

    /**
     * The id overloads offer several ways to form the item id: numbers, one string key, a key with
     * further keys, a key with a long, one long or two longs.
     */
    Post7x24ItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * onBind, onUnbind and both visibility callbacks each take a listener typed on
     * Post7x24ItemViewModel_ and Post7x24ItemView.
     */
    Post7x24ItemViewModelBuilder onBind(OnModelBoundListener<Post7x24ItemViewModel_, Post7x24ItemView> onModelBoundListener);

    Post7x24ItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    Post7x24ItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    Post7x24ItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    Post7x24ItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<Post7x24ItemViewModel_, Post7x24ItemView> onModelVisibilityStateChangedListener);

    Post7x24ItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<Post7x24ItemViewModel_, Post7x24ItemView> onModelVisibilityChangedListener);

    Post7x24ItemViewModelBuilder onUnbind(OnModelUnboundListener<Post7x24ItemViewModel_, Post7x24ItemView> onModelUnboundListener);

    Post7x24ItemViewModelBuilder id(long id);

    Post7x24ItemViewModelBuilder id(long id1, long id2);

    /**
     * Takes a nullable callback for the item's span size.
     */
    Post7x24ItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Two ways to set click handling: a plain View.OnClickListener here, or below a listener also
     * typed on the model and view; both accept null.
     */
    Post7x24ItemViewModelBuilder setItemClickListener( @Nullable View.OnClickListener itemClickListener);

    Post7x24ItemViewModelBuilder setOnModelItemClickListener( @Nullable  OnModelClickListener<Post7x24ItemViewModel_, Post7x24ItemView> itemClickListener);

    Post7x24ItemViewModelBuilder position(int layoutRes);
}
