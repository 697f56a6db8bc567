/*
 * Declares the chainable setters for configuring a TopicItemPhotoViewModel: a list of CommonPhoto
 * images, an article id, a fixed column count, four Integer padding values and an Integer passed
 * to setSkinBackground. It also covers click listeners and the bind, unbind and visibility
 * callbacks. Ids, span size and layout can each be set through two parallel families: id and id2,
 * spanSizeOverride and spanSizeOverride2, layout and layout2.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.melritec.common.global.entity.CommonPhoto;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A convenience interface to enable using method chaining with the builder syntax.
 */
@EpoxyBuildScope
public interface TopicItemPhotoViewBuilder {

    /**
     * The four padding methods each take a nullable Integer, so null is accepted.
     */
    TopicItemPhotoViewBuilder paddingTop(@Nullable Integer titleRes);

    TopicItemPhotoViewBuilder paddingStart(@Nullable Integer subtitleRes);

    /**
     * Two overloads share this name: one takes an OnModelClickListener typed to the model and
     * view, the other a plain View.OnClickListener.
     */
    TopicItemPhotoViewBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemPhotoViewModel, TopicItemPhotoView> clickListener);

    TopicItemPhotoViewBuilder setViewClickListener(@Nullable View.OnClickListener itemClickListener);

    TopicItemPhotoViewBuilder setArticleId(@Nullable String articleId);

    TopicItemPhotoViewBuilder setSkinBackground(@Nullable Integer badgeCount);

    TopicItemPhotoViewBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemPhotoViewBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemPhotoViewModel, TopicItemPhotoView> bindListener);

    TopicItemPhotoViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemPhotoViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemPhotoViewBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryId);

    /**
     * Takes a primitive int, so unlike the padding values it cannot be null.
     */
    TopicItemPhotoViewBuilder setLayoutFixColumn(int layoutFixColumn);

    /**
     * The visibility, visibility-state and unbound listeners are each typed to
     * TopicItemPhotoViewModel and TopicItemPhotoView.
     */
    TopicItemPhotoViewBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemPhotoViewModel, TopicItemPhotoView> visibilityStateChangedListener);

    TopicItemPhotoViewBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemPhotoViewModel, TopicItemPhotoView> visibilityChangedListener);

    TopicItemPhotoViewBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemPhotoViewModel, TopicItemPhotoView> unboundListener);

    TopicItemPhotoViewBuilder id(long id);

    TopicItemPhotoViewBuilder id(long id1, long id2);

    TopicItemPhotoViewBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    TopicItemPhotoViewBuilder layout(@LayoutRes int layoutRes);

    /**
     * The images list is marked NotNull, unlike the nullable parameters elsewhere in this
     * interface.
     */
    TopicItemPhotoViewBuilder setImages(@NotNull List<CommonPhoto> images);

    TopicItemPhotoViewBuilder paddingEnd(@Nullable Integer rightIconRes);

    TopicItemPhotoViewBuilder paddingBottom(@Nullable Integer dotCount);

    /**
     * The id2 overloads follow the id overloads, except that the multi-key and number forms take
     * arrays instead of varargs.
     */
    TopicItemPhotoViewBuilder id2(long id);

    TopicItemPhotoViewBuilder id2(long id, long id2);

    TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable CharSequence key);

    TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable Number[] ids);

    /**
     * Takes the same callback type as spanSizeOverride; layout2 likewise takes the same layout
     * resource as layout.
     */
    TopicItemPhotoViewBuilder spanSizeOverride2(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemPhotoViewBuilder layout2(@LayoutRes int resId);
}
