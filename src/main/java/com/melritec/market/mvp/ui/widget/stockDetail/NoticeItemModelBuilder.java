/*
 * Declares the chainable setters for an Epoxy notice row model built around a NewsNotice and a
 * counter id, with optional tag, icon, color and margin resources, a layout resource and two kinds
 * of click listener. Every setter returns the builder for chaining. Listener callbacks are typed
 * on NoticeItemViewModel and NoticeItemView.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.OnModelClickListener;
import com.melritec.android.mdnews.export.entity.NewsNotice;

@com.airbnb.epoxy.EpoxyBuildScope
public interface NoticeItemModelBuilder {

    /**
     * Counter id and notice are marked NotNull and must be set before the model is used.
     */
    NoticeItemModelBuilder setCounterId(@org.jetbrains.annotations.NotNull java.lang.String sTitle);
    NoticeItemModelBuilder setNotice(@org.jetbrains.annotations.NotNull NewsNotice sNotice);
    /**
     * Tag, icon, color and margin take nullable boxed Integer rather than int, so null is an
     * accepted argument.
     */
    NoticeItemModelBuilder setTagRes(@org.jetbrains.annotations.Nullable Integer sTagRes);
    /**
     * The id setters are alternative forms of the single Epoxy id used to match this row across
     * diffs.
     */
    NoticeItemModelBuilder setIds(@androidx.annotation.Nullable Number... ids);
    NoticeItemModelBuilder setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<NoticeItemViewModel, NoticeItemView> sOnEpoxyModelBoundListener);
    NoticeItemModelBuilder setStringId(@androidx.annotation.Nullable CharSequence id);
    NoticeItemModelBuilder setStringIdArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... ids);
    NoticeItemModelBuilder setStringAndLongId(@androidx.annotation.Nullable CharSequence id, long hash);
    NoticeItemModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<NoticeItemViewModel, NoticeItemView> sOnEpoxyModelVisibilityStateChangedListener);
    NoticeItemModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<NoticeItemViewModel, NoticeItemView> sOnEpoxyModelVisibilityChangedListener);
    NoticeItemModelBuilder setOnViewDetachedListener(com.airbnb.epoxy.OnModelUnboundListener<NoticeItemViewModel, NoticeItemView> sOnEpoxyModelDetachedListener);
    NoticeItemModelBuilder setLongId(long id);
    NoticeItemModelBuilder setLongIds(long id1, long id2);
    NoticeItemModelBuilder setIconRes(@org.jetbrains.annotations.Nullable Integer sIconRes);
    NoticeItemModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    NoticeItemModelBuilder setLayoutRes(@LayoutRes int layoutRes);
    /**
     * setClickListener takes a plain View.OnClickListener; setOnItemClickListener takes Epoxy's
     * OnModelClickListener, whose callback also receives the model and the adapter position.
     */
    NoticeItemModelBuilder setClickListener(@org.jetbrains.annotations.Nullable android.view.View.OnClickListener sClickListener);
    NoticeItemModelBuilder setOnItemClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<NoticeItemViewModel, NoticeItemView> sOnItemClickListener);
    NoticeItemModelBuilder setColorRes(@org.jetbrains.annotations.Nullable Integer sColorRes);
    NoticeItemModelBuilder setMarginRes(@org.jetbrains.annotations.Nullable Integer sMarginRes);
}
