/*
 * Declares the chainable setters for building a ShareListDetailLogYearItemViewModel: nullable
 * remove and add counts, a nullable log time string, bound, unbound and visibility listeners, id
 * aliases taking numbers, strings or longs, and a span-size override. Each method returns the
 * builder, so calls can be chained in any order.
 */
package com.melritec.libcomment.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Use this DSL to build a {@link ShareListDetailLogYearItemViewModel}. Elsewhere this would be called a Builder.
 */
@EpoxyBuildScope
public interface ShareListDetailLogYearItemViewModelBuilder {
    /**
     * The parameter is a boxed Integer, so callers may pass null as well as a count.
     */
    ShareListDetailLogYearItemViewModelBuilder setRemoveCount(@Nullable Integer removeCount);

    /**
     * Id given as a varargs list of numbers.
     */
    ShareListDetailLogYearItemViewModelBuilder numberIds(@androidx.annotation.Nullable Number... value);

    ShareListDetailLogYearItemViewModelBuilder setOnBindListener(OnModelBoundListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onBindListener);

    /**
     * The stringId, stringIds and stringIdWithLong aliases set the id from a char sequence, from
     * one plus more sequences, or from a prefix plus a long.
     */
    ShareListDetailLogYearItemViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key);

    /**
     * Like setRemoveCount, the count is a nullable Integer.
     */
    ShareListDetailLogYearItemViewModelBuilder setAddCount(@Nullable Integer addCount);

    ShareListDetailLogYearItemViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    /**
     * The log time is given as a nullable String.
     */
    ShareListDetailLogYearItemViewModelBuilder setLogTime(@Nullable String logTime);

    ShareListDetailLogYearItemViewModelBuilder stringIdWithLong(@androidx.annotation.Nullable CharSequence prefix, long value);

    /**
     * Takes the visibility-state listener type, whose callback receives the visibility state.
     */
    ShareListDetailLogYearItemViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onVisibilityChangedListener);

    /**
     * Takes the percentage listener type, whose callback receives the visible fractions and the
     * total sizes.
     */
    ShareListDetailLogYearItemViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onVisibilityStateChangedListener);

    ShareListDetailLogYearItemViewModelBuilder setOnUnbindListener(OnModelUnboundListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onUnbindListener);

    /**
     * longId sets the id from one long and longIds from two.
     */
    ShareListDetailLogYearItemViewModelBuilder longId(long id);

    ShareListDetailLogYearItemViewModelBuilder longIds(long id1, long id2);

    ShareListDetailLogYearItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
