/*
 * Declares the chained setters a caller uses to configure one MarketIndustryChainItemModel, the
 * row model bound to a MarketIndustryChainItemModelView, inside an Epoxy build lambda. Every
 * method returns the builder, so calls chain. The @EpoxyBuildScope marker keeps an outer builder's
 * setters from being called by mistake inside a nested one.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.StockIndustryChainBean;
import org.jetbrains.annotations.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder scope of MarketIndustryChainItemModel (the industry chain section's row), declared nowhere in the tree: written from the members the model implements.
 */
@EpoxyBuildScope
public interface MarketIndustryChainItemModelViewModelBuilder {
    MarketIndustryChainItemModelViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener setters take Epoxy listener types parameterized on the model and its view
     * class, so callbacks get both typed without casts.
     */
    MarketIndustryChainItemModelViewModelBuilder clickListener(OnModelBoundListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> unboundListener);

    MarketIndustryChainItemModelViewModelBuilder visibilityListener(OnModelUnboundListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> attachedListener);

    MarketIndustryChainItemModelViewModelBuilder scrollListener(OnModelVisibilityChangedListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> visibilityChangedListener);

    MarketIndustryChainItemModelViewModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> visibilityStateListener);

    MarketIndustryChainItemModelViewModelBuilder visibility(int position);

    MarketIndustryChainItemModelViewModelBuilder titleName3(@Nullable String positionName);

    MarketIndustryChainItemModelViewModelBuilder show();

    MarketIndustryChainItemModelViewModelBuilder show(boolean disable);

    /**
     * spanSizeOverride and withSpanSizeOverride both take Epoxy's SpanSizeOverrideCallback, which,
     * given the total span count, position and item count, returns how many grid spans this row
     * takes.
     */
    MarketIndustryChainItemModelViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketIndustryChainItemModelViewModelBuilder titleName2(@Nullable String stockName);

    MarketIndustryChainItemModelViewModelBuilder index(int type);

    MarketIndustryChainItemModelViewModelBuilder values(@androidx.annotation.Nullable Number[] value);

    MarketIndustryChainItemModelViewModelBuilder titleName(@androidx.annotation.Nullable CharSequence value);

    MarketIndustryChainItemModelViewModelBuilder titleAndSubtitles(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence[] others);

    MarketIndustryChainItemModelViewModelBuilder titleAndId(@androidx.annotation.Nullable CharSequence value, long secondaryValue);

    MarketIndustryChainItemModelViewModelBuilder withId(long id);

    MarketIndustryChainItemModelViewModelBuilder ids(long id1, long id2);

    MarketIndustryChainItemModelViewModelBuilder titleName1(@Nullable String counterId);

    MarketIndustryChainItemModelViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value);

    MarketIndustryChainItemModelViewModelBuilder withLayout(@LayoutRes int value);

    /**
     * bean takes a StockIndustryChainBean and, like the other setters annotated Nullable, accepts
     * null.
     */
    MarketIndustryChainItemModelViewModelBuilder bean(@Nullable StockIndustryChainBean dataModel);

    MarketIndustryChainItemModelViewModelBuilder hide();

    /**
     * The id overloads are alternative ways to set the model's long id from numbers or text. Epoxy
     * diffs models by id, so two rows built in one pass need different ids.
     */
    MarketIndustryChainItemModelViewModelBuilder id(long id);

    MarketIndustryChainItemModelViewModelBuilder id(long id1, long id2);

    MarketIndustryChainItemModelViewModelBuilder id(@androidx.annotation.Nullable CharSequence value);

    MarketIndustryChainItemModelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    /**
     * This varargs form and the Number one take any count of parts, for ids combined from several
     * values.
     */
    MarketIndustryChainItemModelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others);

    MarketIndustryChainItemModelViewModelBuilder id(@androidx.annotation.Nullable Number... value);

    MarketIndustryChainItemModelViewModelBuilder paddingRes(int industryId);

    MarketIndustryChainItemModelViewModelBuilder position(int position);

    MarketIndustryChainItemModelViewModelBuilder industryId(int industryId);
}
