/*
 * Declares the chainable setters that configure a NewsDetailRelativeStockItemViewModel for a
 * NewsDetailRelativeStockItemView; every method returns the builder so calls can be strung
 * together. It covers the row's data (related stock, live entities, page name, position), a
 * visibility-aware callback, four lifecycle listeners, several id overloads and a span-size
 * override.
 */
package com.melritec.libnews.uiLib;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.libnews.entity.RelatedStock;

import common.view.widget.VisibilityAwareItem;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link NewsDetailRelativeStockItemViewModel}.
 */
@EpoxyBuildScope
public interface NewsDetailRelativeStockItemModelBuilder {
    /**
     * The callback is typed on LiveEntity rather than on RelatedStock, and null is accepted.
     */
    NewsDetailRelativeStockItemModelBuilder setVisibleListener(@Nullable VisibilityAwareItem<LiveEntity> visibleListener);

    NewsDetailRelativeStockItemModelBuilder setRelatedStock(@Nullable RelatedStock relatedStock);

    /**
     * The whole list may be null.
     */
    NewsDetailRelativeStockItemModelBuilder setLiveEntities(@Nullable List<LiveEntity> liveEntities);

    /**
     * Builds the row's id from any number of numbers.
     */
    NewsDetailRelativeStockItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

    NewsDetailRelativeStockItemModelBuilder setBoundListener(OnModelBoundListener<NewsDetailRelativeStockItemViewModel,
            NewsDetailRelativeStockItemView> boundListener);

    NewsDetailRelativeStockItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Builds the id from a key followed by any number of suffix keys.
     */
    NewsDetailRelativeStockItemModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    NewsDetailRelativeStockItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long identifier);

    /**
     * The listener receives the model, the view and an int visibility state.
     */
    NewsDetailRelativeStockItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener
                                                                                      <NewsDetailRelativeStockItemViewModel,
                                                                                              NewsDetailRelativeStockItemView>
                                                                                      onVisibilityStateChangedListener);

    /**
     * The listener receives the visible fractions and pixel sizes of the view.
     */
    NewsDetailRelativeStockItemModelBuilder setVisibilityChangedListener(
            OnModelVisibilityChangedListener<NewsDetailRelativeStockItemViewModel,
                    NewsDetailRelativeStockItemView> onVisibilityChangedListener);

    NewsDetailRelativeStockItemModelBuilder setUnbindListener(OnModelUnboundListener<NewsDetailRelativeStockItemViewModel,
            NewsDetailRelativeStockItemView> onModelUnboundListener);

    NewsDetailRelativeStockItemModelBuilder id(long id);

    NewsDetailRelativeStockItemModelBuilder setPageName(@Nullable String pageName);

    NewsDetailRelativeStockItemModelBuilder id(long id1, long id2);

    /**
     * A null callback is accepted here.
     */
    NewsDetailRelativeStockItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a plain int with no stated range.
     */
    NewsDetailRelativeStockItemModelBuilder setPosition(int position);
}
