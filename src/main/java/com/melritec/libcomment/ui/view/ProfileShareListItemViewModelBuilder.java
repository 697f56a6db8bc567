/*
 * The chainable builder contract for ProfileShareListItemViewModel, marked with Epoxy's build
 * scope. Along with the usual id overloads and lifecycle listeners, it declares further id
 * variants (idNumbers, idCharSequence, idCharSequenceArray, idCharSequenceLong) that take the same
 * kinds of keys in other forms. A non-null StockListInfo is the item's data. Each method returns
 * the builder for chaining.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockListInfo;

import org.jetbrains.annotations.NotNull;

@EpoxyBuildScope
public interface ProfileShareListItemViewModelBuilder {

    /**
     * The id overloads accept longs, char sequences or numbers as the model's identity.
     */
    ProfileShareListItemViewModelBuilder id(long id);

    ProfileShareListItemViewModelBuilder id(long id1, long id2);

    ProfileShareListItemViewModelBuilder id(@Nullable CharSequence key);

    ProfileShareListItemViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    ProfileShareListItemViewModelBuilder id(@Nullable CharSequence key, long id);

    ProfileShareListItemViewModelBuilder id(@Nullable Number... keys);

    /**
     * The four listener setters register bind, unbind, visibility-state and visibility-changed
     * callbacks, each typed to this model and view.
     */
    ProfileShareListItemViewModelBuilder setBindListener(OnModelBoundListener<ProfileShareListItemViewModel, ProfileShareListItemView> listener);

    ProfileShareListItemViewModelBuilder setUnbindListener(
            OnModelUnboundListener<ProfileShareListItemViewModel, ProfileShareListItemView> listener);

    ProfileShareListItemViewModelBuilder setVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<ProfileShareListItemViewModel, ProfileShareListItemView> listener);

    ProfileShareListItemViewModelBuilder setVisibilityChangedListener(
            OnModelVisibilityChangedListener<ProfileShareListItemViewModel, ProfileShareListItemView> listener);

    ProfileShareListItemViewModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProfileShareListItemViewModelBuilder setStockListInfo(@NotNull StockListInfo stockListInfo);

    /**
     * Takes an array of Numbers, where the id overload takes varargs.
     */
    ProfileShareListItemViewModelBuilder idNumbers(@Nullable Number[] other);

    ProfileShareListItemViewModelBuilder idCharSequence(@Nullable CharSequence key);

    /**
     * Takes one leading key and an array of further keys, where the id overload takes them as
     * varargs.
     */
    ProfileShareListItemViewModelBuilder idCharSequenceArray(@Nullable CharSequence key, @Nullable CharSequence[] keyNumbers);

    /**
     * Pairs a char-sequence key with a long secondary key.
     */
    ProfileShareListItemViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long secondaryKey);

    ProfileShareListItemViewModelBuilder layout(@Nullable EpoxyModel.SpanSizeOverrideCallback helper);
}
