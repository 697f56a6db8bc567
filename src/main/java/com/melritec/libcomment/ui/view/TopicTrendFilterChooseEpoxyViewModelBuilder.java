/*
 * Declares the chainable setters for building a TopicTrendFilterChooseEpoxyView model, each
 * returning the builder. Its view properties are a list of PopupListItemBean entries, a default
 * position, and a Kotlin Function1 callback that receives an Integer. Besides the usual Epoxy id
 * overloads and listener setters, it names id variants by parameter type, and these take plain
 * arrays rather than varargs.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.PopupListItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicTrendFilterChooseEpoxyViewModelBuilder {

    /**
     * The callback takes an Integer and returns Unit, so Java callers must return Unit.INSTANCE.
     * Null is accepted.
     */
    TopicTrendFilterChooseEpoxyViewModelBuilder clickListener(@Nullable Function1<? super Integer, Unit> onSelectedChange);

    /**
     * The id overloads take varargs numbers, a text key, a key with more keys, a key with a long,
     * one long, or two longs.
     */
    TopicTrendFilterChooseEpoxyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicTrendFilterChooseEpoxyViewModelBuilder setBindListener(OnModelBoundListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onModelBoundListener);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    /**
     * Visibility is reported through two listener kinds: one for state changes and one for changes
     * in the visible fractions and sizes.
     */
    TopicTrendFilterChooseEpoxyViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onVisibilityStateChangedListener);

    TopicTrendFilterChooseEpoxyViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onVisibilityChangedListener);

    TopicTrendFilterChooseEpoxyViewModelBuilder setUnbindListener(OnModelUnboundListener<TopicTrendFilterChooseEpoxyViewModel, TopicTrendFilterChooseEpoxyView> onModelUnboundListener);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(long id);

    TopicTrendFilterChooseEpoxyViewModelBuilder id(long id1, long id2);

    /**
     * spanSizeOverride takes an optional callback for the item's grid span.
     */
    TopicTrendFilterChooseEpoxyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * defaultPosition is a bare int. list accepts any subtype of PopupListItemBean and may be
     * null.
     */
    TopicTrendFilterChooseEpoxyViewModelBuilder defaultPosition(int position);

    TopicTrendFilterChooseEpoxyViewModelBuilder list(@Nullable List<? extends PopupListItemBean> popupItems);

    /**
     * These named variants take arrays: idNumbers takes a Number array and idCharSequenceArray a
     * CharSequence array for the extra keys, so callers build the array themselves.
     */
    TopicTrendFilterChooseEpoxyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] other);

    TopicTrendFilterChooseEpoxyViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    TopicTrendFilterChooseEpoxyViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keyNumbers);

    TopicTrendFilterChooseEpoxyViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicTrendFilterChooseEpoxyViewModelBuilder layout(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback helper);
}
