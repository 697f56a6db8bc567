/*
 * Chainable builder interface for NewsDetailLikesViewModel, which implements it. Each method
 * returns the builder. The model either stores the given value or calls its matching id, layout or
 * span-override method, and then returns itself. Value setters accept null, and the with- methods
 * map onto EpoxyModel's id overloads.
 */
package com.melritec.libcomment.ui.widget;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.User;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Carries Epoxy's build-scope marker for use in its Kotlin building blocks.
 */
@EpoxyBuildScope
public interface NewsDetailLikesViewModelBuilder {

    /**
     * Stores the target id that bind() passes to the view's setTarget_id().
     */
    NewsDetailLikesViewModelBuilder setTargetId(@Nullable String target_id);

    NewsDetailLikesViewModelBuilder setLikesCount(@Nullable Integer likes_count);

    NewsDetailLikesViewModelBuilder withIds(@Nullable Number... ids);

    NewsDetailLikesViewModelBuilder setOnBoundListener(OnModelBoundListener<NewsDetailLikesViewModel, NewsDetailLikesView> listener);

    NewsDetailLikesViewModelBuilder withIdString(@Nullable CharSequence key);

    NewsDetailLikesViewModelBuilder withIdStrings(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * The list is stored by reference in the model and compared with equals() when rebinding.
     */
    NewsDetailLikesViewModelBuilder setLikeUsers(
            @Nullable List<? extends User> like_users);

    NewsDetailLikesViewModelBuilder withIdStringAndLong(@Nullable CharSequence key, long id);

    /**
     * Takes a visibility-state listener; the model calls it from onVisibilityStateChanged().
     */
    NewsDetailLikesViewModelBuilder setOnUnboundListener(OnModelVisibilityStateChangedListener<NewsDetailLikesViewModel, NewsDetailLikesView> listener);

    NewsDetailLikesViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<NewsDetailLikesViewModel, NewsDetailLikesView> listener);

    /**
     * Takes an unbound listener; the model calls it from unbind().
     */
    NewsDetailLikesViewModelBuilder setOnVisibilityStateChangedListener(OnModelUnboundListener<NewsDetailLikesViewModel, NewsDetailLikesView> listener);

    NewsDetailLikesViewModelBuilder withLongId(long id);

    NewsDetailLikesViewModelBuilder withLongIdPair(long id1, long id2);

    /**
     * Sets a span-size callback; the model hands it to spanSizeOverride().
     */
    NewsDetailLikesViewModelBuilder setStyleCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Replaces the default layout resource through the model's layout().
     */
    NewsDetailLikesViewModelBuilder withLayoutRes(@LayoutRes int layout_res);

    NewsDetailLikesViewModelBuilder setTargetType(@Nullable String target_type);
}
