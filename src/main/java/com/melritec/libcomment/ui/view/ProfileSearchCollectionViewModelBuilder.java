package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.CollectionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link ProfileSearchCollectionViewModel}.
 */
@EpoxyBuildScope
public interface ProfileSearchCollectionViewModelBuilder {

    /**
     * Set an ID for the model from the given numbers.
     */
    ProfileSearchCollectionViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... other);

    /**
     * Sets the search keyword. It is annotated not-null, so callers must pass a string.
     */
    ProfileSearchCollectionViewModelBuilder setKeyword(@NotNull String value);

    /**
     * Sets the collection to show. It is annotated not-null, so callers must pass a
     * CollectionInfo.
     */
    ProfileSearchCollectionViewModelBuilder setCollection(@NotNull CollectionInfo value);

    /**
     * Click callback that receives the CollectionInfo. It may be null, which leaves no handler.
     */
    ProfileSearchCollectionViewModelBuilder setCollectionClickListener(
            @Nullable Function1<? super CollectionInfo, Unit> value);

    /**
     * Set an ID for the model.
     */
    ProfileSearchCollectionViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set an ID for the model from a key and further parts.
     */
    ProfileSearchCollectionViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
                                                                @androidx.annotation.Nullable CharSequence... other);

    /**
     * Set an ID for the model from a key and a secondary number.
     */
    ProfileSearchCollectionViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key,
                                                               long secondaryKey);

    /**
     * Set an ID for the model.
     */
    ProfileSearchCollectionViewModelBuilder idLong(long id);

    /**
     * Set an ID for the model from two numbers.
     */
    ProfileSearchCollectionViewModelBuilder idLongLong(long id, long secondaryId);

    /**
     * Set the span size override callback for grid layout managers.
     */
    ProfileSearchCollectionViewModelBuilder layoutStyle(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle);

    /**
     * Register a listener for when this model is bound.
     */
    ProfileSearchCollectionViewModelBuilder setBindListener(OnModelBoundListener<ProfileSearchCollectionViewModel,
            ProfileSearchCollectionView> bindListener);

    /**
     * Register a listener for when this model's visibility state changes.
     */
    ProfileSearchCollectionViewModelBuilder setVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<ProfileSearchCollectionViewModel,
                    ProfileSearchCollectionView> visibilityStateChangedListener);

    /**
     * Register a listener for when this model is unbound.
     */
    ProfileSearchCollectionViewModelBuilder setUnbindListener(OnModelUnboundListener<ProfileSearchCollectionViewModel,
            ProfileSearchCollectionView> unbindListener);

    /**
     * Register a listener for when this model's visibility changed.
     */
    ProfileSearchCollectionViewModelBuilder setVisibilityChangedListener(
            OnModelVisibilityChangedListener<ProfileSearchCollectionViewModel,
                    ProfileSearchCollectionView> visibilityChangedListener);
}
