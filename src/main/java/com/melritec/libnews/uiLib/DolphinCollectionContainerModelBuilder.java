/*
 * Builder-style interface, marked EpoxyBuildScope, with chained calls that set a CollectionInfo,
 * an id, a span-size override and four lifecycle listeners. Each call returns the builder so calls
 * can follow one another. The six id variants differ only in the key they accept: a long, two
 * longs, a CharSequence, a CharSequence with a long, several CharSequences, or several Numbers.
 * The listener methods are typed on DolphinCollectionItemViewModel and DolphinCollectionItemView.
 */
package com.melritec.libnews.uiLib;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.CollectionInfo;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface DolphinCollectionContainerModelBuilder {

    DolphinCollectionContainerModelBuilder collectionInfo(@Nullable CollectionInfo collectionInfo);

    /**
     * Epoxy uses ids to tell models apart across rebuilds, so each model in one list needs a
     * distinct id.
     */
    DolphinCollectionContainerModelBuilder id(long id);

    DolphinCollectionContainerModelBuilder idFromLongs(long id1, long id2);

    DolphinCollectionContainerModelBuilder idFromCharSequence(@androidx.annotation.Nullable CharSequence charSequence);

    DolphinCollectionContainerModelBuilder idFromCharSequenceAndLong(@androidx.annotation.Nullable CharSequence charSequence, long id);

    DolphinCollectionContainerModelBuilder idFromCharSequences(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    DolphinCollectionContainerModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... numberArr);

    /**
     * A null callback is accepted.
     */
    DolphinCollectionContainerModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    DolphinCollectionContainerModelBuilder onBind(OnModelBoundListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> onBind);

    DolphinCollectionContainerModelBuilder onUnbind(OnModelUnboundListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> onUnbind);

    DolphinCollectionContainerModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> onVisibilityStateChanged);

    DolphinCollectionContainerModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DolphinCollectionItemViewModel, DolphinCollectionItemView> onVisibilityChanged);
}
