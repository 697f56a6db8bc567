/*
 * Declares the chainable setters that callers use to fill in a ContainerItemViewModel: the
 * container data, group id, keyword, action type, click handling, listeners, id, layout and span
 * override. Every method returns the builder, so calls chain. The id methods have distinct names
 * such as idLong and idStrings rather than overloads of one name. ContainerItemViewModel
 * implements every method and returns itself.
 */
package com.melritec.libcomment.ui.view.container;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Container;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ContainerItemViewModelBuilder {
    ContainerItemViewModelBuilder setGroupId(@Nullable String str);

    /**
     * Stores a model-aware click listener; per ContainerItemViewModel, it replaces any listener
     * set through setContainerClickListener, and null clears it.
     */
    ContainerItemViewModelBuilder setModelClickListener(@Nullable OnModelClickListener<ContainerItemViewModel, ContainerItemView> onModelClickListener);

    ContainerItemViewModelBuilder setContainerClickListener(@Nullable View.OnClickListener onClickListener);

    ContainerItemViewModelBuilder setKeyword(@Nullable String str);

    /**
     * Takes a variable number of Number values as the id; ContainerItemViewModel passes them on to
     * the base id.
     */
    ContainerItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... numberArr);

    ContainerItemViewModelBuilder setBindListener(OnModelBoundListener<ContainerItemViewModel, ContainerItemView> onModelBoundListener);

    ContainerItemViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence charSequence);

    ContainerItemViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    ContainerItemViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence charSequence, long id);

    ContainerItemViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerItemViewModel, ContainerItemView> onModelVisibilityStateChangedListener);

    ContainerItemViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerItemViewModel, ContainerItemView> onModelVisibilityChangedListener);

    ContainerItemViewModelBuilder setUnbindListener(OnModelUnboundListener<ContainerItemViewModel, ContainerItemView> onModelUnboundListener);

    ContainerItemViewModelBuilder idLong(long id);

    ContainerItemViewModelBuilder idTwoLongs(long id1, long id2);

    /**
     * Marked NotNull; ContainerItemViewModel records that it has been called by setting a flag
     * bit.
     */
    ContainerItemViewModelBuilder setActionType(@NotNull String str);

    /**
     * Takes an optional callback that ContainerItemViewModel hands to the base spanSizeOverride.
     */
    ContainerItemViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    ContainerItemViewModelBuilder setLayoutRes(@LayoutRes int i);

    ContainerItemViewModelBuilder setContainerData(@Nullable Container container);
}
