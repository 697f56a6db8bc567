/*
 * Declares the chainable setters for an Epoxy title bar model: left and right icon resources,
 * title and subtitle given as text or as resource ids, divider, shadow and back-button flags, a
 * background color resource and a right-action click listener. Each setter returns the builder, so
 * a whole configuration fits in one chain. The rest cover Epoxy's id forms, span size override and
 * lifecycle listeners, whose callbacks are typed on CommonStockTitleBarViewEpoxyModel and its view
 * CommonStockTitleBarViewEpoxy.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

@com.airbnb.epoxy.EpoxyBuildScope
public interface CommonStockTitleBarModelBuilder {

    CommonStockTitleBarModelBuilder setLeftIconRes(int sLeftIconRes);
    CommonStockTitleBarModelBuilder setRightIconRes(int sRightIconRes);
    CommonStockTitleBarModelBuilder setTitleText(@org.jetbrains.annotations.Nullable String sTitleText);
    CommonStockTitleBarModelBuilder setTitleRes(int sTitleRes);
    CommonStockTitleBarModelBuilder setOnRightActionListener(@org.jetbrains.annotations.Nullable CommonStockTitleBarView.OnTitleBarClickListener sOnRightActionListener);
    CommonStockTitleBarModelBuilder setShowDivider(boolean sShowDivider);
    CommonStockTitleBarModelBuilder setSubtitleRes(int sSubtitleRes);
    /**
     * The number, string, string-array, string-and-long and long setters are alternative ways to
     * give the model its one Epoxy id, which identifies it across diffs.
     */
    CommonStockTitleBarModelBuilder setIds(@androidx.annotation.Nullable Number... ids);
    CommonStockTitleBarModelBuilder setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> sOnEpoxyModelBoundListener);
    CommonStockTitleBarModelBuilder setStringId(@androidx.annotation.Nullable CharSequence id);
    CommonStockTitleBarModelBuilder setStringIdArray(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... ids);
    CommonStockTitleBarModelBuilder setStringAndLongId(@androidx.annotation.Nullable CharSequence id, long hash);
    CommonStockTitleBarModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> sOnEpoxyModelVisibilityStateChangedListener);
    CommonStockTitleBarModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> sOnEpoxyModelVisibilityChangedListener);
    CommonStockTitleBarModelBuilder setSubtitleText(@org.jetbrains.annotations.Nullable String sSubtitleText);
    CommonStockTitleBarModelBuilder setOnViewDetachedListener(com.airbnb.epoxy.OnModelUnboundListener<CommonStockTitleBarViewEpoxyModel, CommonStockTitleBarViewEpoxy> sOnEpoxyModelDetachedListener);
    CommonStockTitleBarModelBuilder setLongId(long id);
    CommonStockTitleBarModelBuilder setLongIds(long id1, long id2);
    CommonStockTitleBarModelBuilder setBackgroundColorRes(int sBackgroundColorRes);
    /**
     * When a span size callback is set, it decides how many grid columns the title bar takes.
     */
    CommonStockTitleBarModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    CommonStockTitleBarModelBuilder setShowBackButton(boolean sShowBackButton);
    CommonStockTitleBarModelBuilder setShowShadow(boolean sShowShadow);
}
