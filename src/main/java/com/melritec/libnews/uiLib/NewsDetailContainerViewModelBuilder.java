/*
 * Declares the chainable setters a caller uses to configure a NewsDetailContainerViewModel. Each
 * returns the builder so calls can chain, and NewsDetailContainerViewModel implements all of them.
 */
package com.melritec.libnews.uiLib;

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

@EpoxyBuildScope
public interface NewsDetailContainerViewModelBuilder {
    /**
     * Ids can be set from numbers, text, text plus a long, or one or two longs; the implementation
     * passes each to the matching Epoxy id overload.
     */
    NewsDetailContainerViewModelBuilder setIdNumbers(@androidx.annotation.Nullable Number... value);

    /**
     * The listener setters store callbacks that fire after bind, on unbind and on visibility
     * changes.
     */
    NewsDetailContainerViewModelBuilder setBoundListener(OnModelBoundListener<NewsDetailContainerViewModel, NewsDetailContainerView> boundListener);

    NewsDetailContainerViewModelBuilder setIdCharSequence(@androidx.annotation.Nullable CharSequence value);

    NewsDetailContainerViewModelBuilder setIdCharSequences(@androidx.annotation.Nullable CharSequence key,
                                                           @androidx.annotation.Nullable CharSequence... otherKeys);

    NewsDetailContainerViewModelBuilder setIdCharSequenceLong(@androidx.annotation.Nullable CharSequence key,
                                                              long secondaryKey);

    NewsDetailContainerViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<NewsDetailContainerViewModel, NewsDetailContainerView> visibilityStateChangedListener);

    NewsDetailContainerViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<NewsDetailContainerViewModel, NewsDetailContainerView> listener);

    NewsDetailContainerViewModelBuilder setUnbindListener(OnModelUnboundListener<NewsDetailContainerViewModel, NewsDetailContainerView> unbindListener);

    NewsDetailContainerViewModelBuilder setIdLong(long value);

    NewsDetailContainerViewModelBuilder setIdLongs(long id1, long id2);

    /**
     * Passes to spanSizeOverride, so a callback can replace the full-row span.
     */
    NewsDetailContainerViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The list that bind passes to the view's setModels.
     */
    NewsDetailContainerViewModelBuilder setModels(@NonNull List<? extends EpoxyModel<?>> models);

    /**
     * The visible count and the prefetch count exclude each other: in the implementation the later
     * call wins and zeroes the other.
     */
    NewsDetailContainerViewModelBuilder setNumViewsToShowOnScreen(float numViewsToShowOnScreen);

    NewsDetailContainerViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

    /**
     * Applied on every bind, whether or not it was called.
     */
    NewsDetailContainerViewModelBuilder setHasFixedSize(boolean hasFixedSize);

    /**
     * The three padding setters exclude each other the same way; if none is called, the view gets
     * dp padding of -1.
     */
    NewsDetailContainerViewModelBuilder setPaddingDp(@Dimension(unit = Dimension.DP) int paddingDp);

    NewsDetailContainerViewModelBuilder setPadding(@Nullable Carousel.Padding padding);

    NewsDetailContainerViewModelBuilder setPaddingRes(@DimenRes int paddingRes);
}
