/*
 * Declares chained setters for configuring a MarketIndustryChainModelViewModel, whose view is a
 * MarketIndustryChainModelView. Every method returns the builder, so calls can be chained. The
 * @EpoxyBuildScope annotation marks it as a scope for Epoxy's Kotlin model-building functions.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.IndustrialChainModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * A builder interface to be used with {@link MarketIndustryChainModelViewModel}.
 */
@EpoxyBuildScope
public interface MarketIndustryChainModelBuilder {
    /**
     * The four listener setters are typed on the view model and its view, matching Epoxy's
     * listener interfaces.
     */
    MarketIndustryChainModelBuilder onBoundListener(
            OnModelBoundListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener
    );


    MarketIndustryChainModelBuilder onUnboundListener(
            OnModelUnboundListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener
    );


    MarketIndustryChainModelBuilder onVisibilityStateListener(
            OnModelVisibilityStateChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener
    );


    MarketIndustryChainModelBuilder onVisibilityChangedListener(
            OnModelVisibilityChangedListener<MarketIndustryChainModelViewModel, MarketIndustryChainModelView> listener
    );


    /**
     * The list parameter is declared not null, so callers must pass a list, even an empty one.
     */
    MarketIndustryChainModelBuilder models(
            @NotNull List<IndustrialChainModel> plates
    );


    MarketIndustryChainModelBuilder text(
            @Nullable CharSequence text
    );


    /**
     * Takes one text plus any number of further char sequences.
     */
    MarketIndustryChainModelBuilder textWithArgs(
            @Nullable CharSequence text,
            @Nullable CharSequence... spannedArgs
    );


    /**
     * Pairs a char sequence with a long value.
     */
    MarketIndustryChainModelBuilder textWithId(
            @Nullable CharSequence text,
            long id
    );


    MarketIndustryChainModelBuilder numbers(
            @Nullable Number... numbers
    );


    MarketIndustryChainModelBuilder id(
            long id
    );


    MarketIndustryChainModelBuilder ids(
            long id1,
            long id2
    );


    /**
     * Takes an Android layout resource id.
     */
    MarketIndustryChainModelBuilder layout(
            @LayoutRes int layoutRes
    );


    /**
     * The callback may be null.
     */
    MarketIndustryChainModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride
    );

}
