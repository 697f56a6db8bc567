/*
 * Declares the chainable builder contract for an industrial-chain Epoxy item, each method
 * returning the builder so calls can be strung together. It covers three nullable title strings,
 * an IndustrialChainModel entity, an expanded flag, and layout, padding and visibility values. It
 * also has the usual id and span-size variants, plus listener hooks typed to
 * IndustrialChainItemModel and IndustrialChainItemModelView. @EpoxyBuildScope marks it for Epoxy's
 * Kotlin DSL, so nested builder lambdas do not expose outer receivers implicitly.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.IndustrialChainModel;

import org.jetbrains.annotations.Nullable;

/**
 * 行业链
 */
@EpoxyBuildScope
public interface IndustrialChainModelBuilder {
    /**
     * The three numbered title setters take String rather than CharSequence, so styled text has to
     * be turned into a plain String before it is passed in.
     */
    IndustrialChainModelBuilder titleName1(@Nullable String titleName1);

    IndustrialChainModelBuilder index(int index);

    IndustrialChainModelBuilder values(@androidx.annotation.Nullable Number... values);

    IndustrialChainModelBuilder clickListener(OnModelBoundListener<IndustrialChainItemModel, IndustrialChainItemModelView> clickListener);

    IndustrialChainModelBuilder titleName(@androidx.annotation.Nullable CharSequence titleName);

    IndustrialChainModelBuilder titleName2(@Nullable String titleName2);

    IndustrialChainModelBuilder industrialChain(@Nullable IndustrialChainModel industrialChain);

    IndustrialChainModelBuilder titleAndSubtitles(@androidx.annotation.Nullable CharSequence titleName, @androidx.annotation.Nullable CharSequence... subtitles);

    IndustrialChainModelBuilder titleAndId(@androidx.annotation.Nullable CharSequence titleName, long id);

    IndustrialChainModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<IndustrialChainItemModel, IndustrialChainItemModelView> listener);

    IndustrialChainModelBuilder scrollListener(OnModelVisibilityChangedListener<IndustrialChainItemModel, IndustrialChainItemModelView> listener);

    IndustrialChainModelBuilder visibilityListener(OnModelUnboundListener<IndustrialChainItemModel, IndustrialChainItemModelView> listener);

    IndustrialChainModelBuilder expanded(boolean expanded);

    IndustrialChainModelBuilder withId(long id);

    IndustrialChainModelBuilder ids(long id1, long id2);

    IndustrialChainModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    IndustrialChainModelBuilder withLayout(@LayoutRes int layoutRes);

    IndustrialChainModelBuilder paddingRes(int paddingRes);

    IndustrialChainModelBuilder titleName3(@Nullable String titleName3);

    IndustrialChainModelBuilder visibility(int visibility);
}
