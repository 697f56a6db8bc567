/*
 * Chainable setter contract for ShareListListItemViewNewModel, which implements it; each method
 * returns the builder so calls can follow one another. It covers the nullable StockListInfo data,
 * the four listeners, span override and the id variants, which the model maps onto its id
 * overloads.
 */
package com.melritec.android.mdcomment.export.uilib.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockListInfo;

import org.jetbrains.annotations.Nullable;

/**
 * Marks the interface as a scope for Epoxy's Kotlin model-building DSL.
 */
@EpoxyBuildScope
public interface ShareListListItemViewNewModelBuilder {
    /**
     * Null is accepted and reaches the view unchanged.
     */
    ShareListListItemViewNewModelBuilder sharelistData(@Nullable StockListInfo sharelistData);

    ShareListListItemViewNewModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    ShareListListItemViewNewModelBuilder onBindListener(OnModelBoundListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onBindListener);

    ShareListListItemViewNewModelBuilder idWithKey(@androidx.annotation.Nullable CharSequence key);

    ShareListListItemViewNewModelBuilder idWithKeys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    ShareListListItemViewNewModelBuilder idWithKeyAndLong(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Takes a visibility-state listener under this name; the model stores it in its
     * onUnbindListener field.
     */
    ShareListListItemViewNewModelBuilder onUnbindListener(OnModelVisibilityStateChangedListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onUnbindListener);

    ShareListListItemViewNewModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onVisibilityChangedListener);

    /**
     * Takes the listener the model calls from unbind.
     */
    ShareListListItemViewNewModelBuilder onModelBoundListener(OnModelUnboundListener<ShareListListItemViewNewModel, ShareListListItemViewNew> onModelBoundListener);

    ShareListListItemViewNewModelBuilder idWithLong(long id);

    ShareListListItemViewNewModelBuilder idWithTwoLongs(long firstId, long secondId);

    ShareListListItemViewNewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
