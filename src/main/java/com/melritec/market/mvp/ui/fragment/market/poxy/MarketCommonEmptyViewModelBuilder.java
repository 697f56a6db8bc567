/*
 * Declares the chainable setters for the common market empty-state model,
 * MarketCommonEmptyViewModel. Every method returns MarketCommonEmptyViewModelBuilder, so content,
 * layout, id and listener calls can be chained in one expression. The content setters take an icon
 * resource, a top margin, a message and a layout resource. The id and listener methods follow the
 * same overload set as the other builders in this package.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.NotNull;

/**
 * Builder methods for {@link MarketCommonEmptyViewModel}.
 */
@EpoxyBuildScope
public interface MarketCommonEmptyViewModelBuilder {

    /**
     * The icon is passed as a plain int, with no resource annotation to check it at compile time.
     */
    MarketCommonEmptyViewModelBuilder setIconRes(int iconRes);

    MarketCommonEmptyViewModelBuilder idNumbers(@Nullable Number... keys);

    MarketCommonEmptyViewModelBuilder setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener<MarketCommonEmptyViewModel, MarketCommonEmptyView> listener);

    MarketCommonEmptyViewModelBuilder idCharSequence(@Nullable CharSequence key);

    /**
     * The margin is a bare int, and no unit is stated in the signature.
     */
    MarketCommonEmptyViewModelBuilder setTopMargin(int topMargin);

    MarketCommonEmptyViewModelBuilder idCharSequences(@Nullable CharSequence keyPrefix, @Nullable CharSequence... keys);

    MarketCommonEmptyViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

    MarketCommonEmptyViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketCommonEmptyViewModel, MarketCommonEmptyView> listener);

    MarketCommonEmptyViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketCommonEmptyViewModel, MarketCommonEmptyView> listener);

    MarketCommonEmptyViewModelBuilder setOnUnboundListener(OnModelUnboundListener<MarketCommonEmptyViewModel, MarketCommonEmptyView> listener);

    MarketCommonEmptyViewModelBuilder idLong(long id);

    MarketCommonEmptyViewModelBuilder idLongs(long id, long id2);

    MarketCommonEmptyViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The message is annotated NotNull, so Kotlin callers cannot pass null here.
     */
    MarketCommonEmptyViewModelBuilder setMessage(@NotNull String message);

    MarketCommonEmptyViewModelBuilder setLayoutRes(@LayoutRes int layoutRes);
}
