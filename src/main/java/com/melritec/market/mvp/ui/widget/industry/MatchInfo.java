/*
 * Declares the chained calls that configure a CarouselGride2ItemModel inside an Epoxy build scope,
 * and each call returns the builder. The with-calls set the model's id or span size. The middle
 * group sets carousel layout, padding and child models. The last four calls take listeners typed
 * on the model and its CarouselGride2ItemView, and which listener each one takes is fixed by its
 * parameter type.
 */
package com.melritec.market.mvp.ui.widget.industry;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Builder of CarouselGride2ItemModel (declared nowhere; the members the model overrides, as
 * Epoxy's processor generates a model's builder).
 */
@EpoxyBuildScope
public interface MatchInfo {
    MatchInfo withIds(@Nullable Number[] otherIds);

    MatchInfo withKey(@Nullable CharSequence key);

    /**
     * Takes a first key plus an array of further keys, all folded into the same id.
     */
    MatchInfo withKeys(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys);

    MatchInfo withKeyAndId(@Nullable CharSequence key, long secondaryKey);

    MatchInfo withId(long id);

    MatchInfo withIdPair(long id1, long id2);

    MatchInfo withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    MatchInfo hasFixedSize(boolean hasFixedSize);

    MatchInfo numViewsToShowOnScreen(float numViewsToShowOnScreen);

    MatchInfo initialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * Unit 0 is androidx's DP, so the padding is in dp, not pixels.
     */
    MatchInfo paddingDp(@Dimension(unit = 0) int paddingDp);

    MatchInfo padding(@Nullable Carousel.Padding padding);

    MatchInfo paddingRes(@DimenRes int paddingRes);

    MatchInfo models(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * Takes a visibility-changed listener.
     */
    MatchInfo onScroll(OnModelVisibilityChangedListener<CarouselGride2ItemModel, CarouselGride2ItemView> scrollListener);

    MatchInfo onVisibilityChanged(OnModelVisibilityStateChangedListener<CarouselGride2ItemModel, CarouselGride2ItemView> onVisibilityChanged);

    /**
     * Takes an unbound listener.
     */
    MatchInfo onVisibilityStateChanged(OnModelUnboundListener<CarouselGride2ItemModel, CarouselGride2ItemView> onVisibilityStateChanged);

    MatchInfo onBind(OnModelBoundListener<CarouselGride2ItemModel, CarouselGride2ItemView> onModelBoundListener);
}
