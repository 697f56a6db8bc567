/*
 * Declares the chained configuration calls for a MarketAllLikePoxyView list item model: the list
 * of liked entries, a title, a language, flags for enabling likes, showing a count and showing a
 * divider, a card change callback, the id forms, lifecycle listeners and a span size override.
 * Each call returns a builder so settings can be chained in one expression.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.MarketShowLike;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketAllLikePoxyViewModelBuilder {
    /**
     * Accepts a list of any MarketShowLike subtype, and its annotation permits a null list.
     */
    MarketAllLikePoxyViewModelBuilder setShowLikes(@Nullable List<? extends MarketShowLike> arrayList);

    MarketAllLikePoxyViewModelBuilder setLikeEnabled(boolean isEnabled);

    MarketAllLikePoxyViewModelBuilder setShowCount(boolean show);

    MarketAllLikePoxyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... others);

    MarketAllLikePoxyViewModelBuilder onBind(OnModelBoundListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> listener);

    MarketAllLikePoxyViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * Title and language are annotated non-null, unlike the like list and the callback, which may
     * be null.
     */
    MarketAllLikePoxyViewModelBuilder setTitle(@NotNull String title);

    MarketAllLikePoxyViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence prefix, @androidx.annotation.Nullable CharSequence... keys);

    MarketAllLikePoxyViewModelBuilder setShowDivider(boolean show);

    MarketAllLikePoxyViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence prefix, long key);

    MarketAllLikePoxyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> listener);

    MarketAllLikePoxyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> listener);

    MarketAllLikePoxyViewModelBuilder onUnbind(OnModelUnboundListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> listener);

    /**
     * The callback is typed by the view's nested CardChangeCallBack interface, so implementations
     * must match the interface that view declares.
     */
    MarketAllLikePoxyViewModelBuilder setListener(@Nullable MarketAllLikePoxyView.CardChangeCallBack clickListener);

    MarketAllLikePoxyViewModelBuilder idLong(long key);

    MarketAllLikePoxyViewModelBuilder idLongPair(long first, long second);

    MarketAllLikePoxyViewModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketAllLikePoxyViewModelBuilder setLanguage(@NotNull String language);
}
