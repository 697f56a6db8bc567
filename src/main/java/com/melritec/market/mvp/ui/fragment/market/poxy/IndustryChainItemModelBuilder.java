/*
 * Declares the chainable builder contract for a market industry-chain list item, shaped like the
 * industrial-chain builder but fed by a StockIndustryChainBean and without an expanded flag. Every
 * method returns the builder, so calls chain in one expression. The listener hooks are typed to
 * MarketIndustryChainItemModel and MarketIndustryChainItemModelView, so each callback receives
 * that concrete model and view. @EpoxyBuildScope marks it for Epoxy's Kotlin DSL.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.StockIndustryChainBean;

import org.jetbrains.annotations.Nullable;

/**
 * 行业链
 */
@EpoxyBuildScope
public interface IndustryChainItemModelBuilder {

    IndustryChainItemModelBuilder titleName1(@Nullable String titleName1);

    /**
     * The bean setter is nullable, so null is an accepted input for the entity.
     */
    IndustryChainItemModelBuilder bean(@Nullable StockIndustryChainBean bean);

    IndustryChainItemModelBuilder index(int index);

    /**
     * values is nullable varargs: calling it with no arguments passes an empty array, while an
     * explicit null passes null.
     */
    IndustryChainItemModelBuilder values(@androidx.annotation.Nullable Number... values);

    IndustryChainItemModelBuilder clickListener(OnModelBoundListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> clickListener);

    IndustryChainItemModelBuilder titleName(@androidx.annotation.Nullable CharSequence titleName);

    IndustryChainItemModelBuilder titleName2(@Nullable String titleName2);

    IndustryChainItemModelBuilder titleAndSubtitles(@androidx.annotation.Nullable CharSequence titleName, @androidx.annotation.Nullable CharSequence... subtitles);

    IndustryChainItemModelBuilder titleAndId(@androidx.annotation.Nullable CharSequence titleName, long id);

    IndustryChainItemModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> listener);

    IndustryChainItemModelBuilder scrollListener(OnModelVisibilityChangedListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> listener);

    IndustryChainItemModelBuilder visibilityListener(OnModelUnboundListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> listener);

    IndustryChainItemModelBuilder withId(long id);

    IndustryChainItemModelBuilder ids(long id1, long id2);

    IndustryChainItemModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    IndustryChainItemModelBuilder withLayout(@LayoutRes int layoutRes);

    /**
     * paddingRes and visibility are plain ints with no resource or range annotation, so nothing at
     * compile time checks that a resource id or a View visibility constant is given.
     */
    IndustryChainItemModelBuilder paddingRes(int paddingRes);

    IndustryChainItemModelBuilder titleName3(@Nullable String titleName3);

    IndustryChainItemModelBuilder visibility(int visibility);
}
