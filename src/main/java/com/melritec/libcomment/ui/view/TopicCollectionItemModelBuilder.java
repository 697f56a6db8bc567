/*
 * Configures a collection row through chained calls that each return the builder. Data and flag
 * setters describe what the row shows. Two Kotlin callbacks report taps to the caller, one with
 * the whole CollectionInfo and one with an id string. The id, span and listener setters connect
 * the row to Epoxy's diffing and lifecycle.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.melritec.android.mdcomment.export.entity.CollectionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Kotlin DSL marker: inside nested builder lambdas, it stops calls from reaching an outer builder
 * implicitly.
 */
@EpoxyBuildScope
public interface TopicCollectionItemModelBuilder {
    /**
     * The callback receives the whole CollectionInfo, not just an id, and may itself be null.
     */
    TopicCollectionItemModelBuilder moreClickListener(@Nullable Function1<? super CollectionInfo, Unit> action);

    TopicCollectionItemModelBuilder info(@Nullable CollectionInfo collection);

    /**
     * Accepts a nullable string; its parameter is named topicId.
     */
    TopicCollectionItemModelBuilder keyword(@Nullable String topicId);

    /**
     * The id variants carry distinct names (idNumbers, idCharSequenceArray, idLongPair) instead of
     * sharing one overloaded id name.
     */
    TopicCollectionItemModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    TopicCollectionItemModelBuilder setBindListener(com.airbnb.epoxy.OnModelBoundListener<TopicCollectionItemViewModel, TopicCollectionItemView> listener);

    TopicCollectionItemModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    TopicCollectionItemModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicCollectionItemModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    TopicCollectionItemModelBuilder setUnbindListener(com.airbnb.epoxy.OnModelUnboundListener<TopicCollectionItemViewModel, TopicCollectionItemView> listener);

    TopicCollectionItemModelBuilder setVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicCollectionItemViewModel, TopicCollectionItemView> listener);

    TopicCollectionItemModelBuilder setVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<TopicCollectionItemViewModel, TopicCollectionItemView> listener);

    TopicCollectionItemModelBuilder idLong(long id);

    /**
     * Plain boolean flags like this one and setShowMore have no null state.
     */
    TopicCollectionItemModelBuilder setSelected(boolean selected);

    TopicCollectionItemModelBuilder idLongPair(long idPart1, long idPart2);

    /**
     * A nullable callback that can replace the row's default span size.
     */
    TopicCollectionItemModelBuilder spanSizeOverrideCallback(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Receives the id of the tapped collection.
     */
    TopicCollectionItemModelBuilder setSelectClickListener(@Nullable Function1<? super String, Unit> action);

    TopicCollectionItemModelBuilder setShowMore(boolean showMore);
}
