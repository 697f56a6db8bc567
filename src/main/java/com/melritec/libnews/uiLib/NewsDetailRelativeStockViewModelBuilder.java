/*
 * Declares the chainable calls a caller can make to configure the related-stock list model. These
 * cover its data (stocks, lives, showBmp, content id), its Epoxy lifecycle and visibility
 * listeners, its identity and its span size. NewsDetailRelativeStockViewModel implements every
 * method here, and each one returns that same model.
 */
package com.melritec.libnews.uiLib;

@com.airbnb.epoxy.EpoxyBuildScope
public interface NewsDetailRelativeStockViewModelBuilder {
    /**
     * Both list setters accept null, and the model stores whatever reference is passed without
     * copying it.
     */
    NewsDetailRelativeStockViewModelBuilder setStocks(@org.jetbrains.annotations.Nullable java.util.List<com.melritec.libnews.entity.RelatedStock> v);
    NewsDetailRelativeStockViewModelBuilder setLives(@org.jetbrains.annotations.Nullable java.util.List<com.melritec.android.mdnews.export.entity.LiveEntity> v);
    /**
     * The id overloads set the Epoxy identity used to match models across list updates; the
     * multi-value forms fold several values into one id.
     */
    NewsDetailRelativeStockViewModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);
    NewsDetailRelativeStockViewModelBuilder setOnModelBoundListener(com.airbnb.epoxy.OnModelBoundListener<com.melritec.libnews.uiLib.NewsDetailRelativeStockViewModel, com.melritec.libnews.uiLib.NewsDetailRelativeStockView> listener);
    NewsDetailRelativeStockViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);
    NewsDetailRelativeStockViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key1, @androidx.annotation.Nullable java.lang.CharSequence... keys);
    NewsDetailRelativeStockViewModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key, long secondaryId);
    NewsDetailRelativeStockViewModelBuilder setOnVisibilityStateChangedListener(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<com.melritec.libnews.uiLib.NewsDetailRelativeStockViewModel, com.melritec.libnews.uiLib.NewsDetailRelativeStockView> listener);
    NewsDetailRelativeStockViewModelBuilder setOnVisibilityChangedListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<com.melritec.libnews.uiLib.NewsDetailRelativeStockViewModel, com.melritec.libnews.uiLib.NewsDetailRelativeStockView> listener);
    /**
     * The flag is compared in equals, so changing it makes Epoxy rebind the view with the new
     * value.
     */
    NewsDetailRelativeStockViewModelBuilder setShowBmp(boolean showBmp_Boolean);
    NewsDetailRelativeStockViewModelBuilder setOnModelUnboundListener(com.airbnb.epoxy.OnModelUnboundListener<com.melritec.libnews.uiLib.NewsDetailRelativeStockViewModel, com.melritec.libnews.uiLib.NewsDetailRelativeStockView> listener);
    NewsDetailRelativeStockViewModelBuilder id(long id);
    NewsDetailRelativeStockViewModelBuilder setNewsContentId(@org.jetbrains.annotations.Nullable java.lang.String v);
    NewsDetailRelativeStockViewModelBuilder id(long id1, long id2);
    /**
     * Callers on this interface use setSpanSizeOverride, and the model forwards it to
     * EpoxyModel.spanSizeOverride.
     */
    NewsDetailRelativeStockViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
