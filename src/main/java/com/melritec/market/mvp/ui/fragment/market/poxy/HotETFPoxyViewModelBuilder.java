/*
 * Lists the chainable calls used to configure a HotETFPoxyViewModel: the data and visibility
 * setters, the id variants, the span override and the four event listeners. HotETFPoxyViewModel
 * implements each call by storing the value or forwarding to the Epoxy base, then returning the
 * same model.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.GlobalHotETFData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The annotation tags this interface as an Epoxy builder scope for Kotlin model-building blocks.
 */
@EpoxyBuildScope
public interface HotETFPoxyViewModelBuilder {
    /**
     * A null list is accepted and reaches the view as null.
     */
    HotETFPoxyViewModelBuilder setGlobalHotDataList(@Nullable List<? extends GlobalHotETFData> globalHotDataList);

    HotETFPoxyViewModelBuilder setViewVisible(int viewVisible);

    /**
     * No layout setter is declared here, matching a model that builds its view in code.
     */
    HotETFPoxyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    HotETFPoxyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HotETFPoxyViewModelBuilder onBind(OnModelBoundListener<HotETFPoxyViewModel, HotETFPoxyView> listener);

    HotETFPoxyViewModelBuilder onUnbind(OnModelUnboundListener<HotETFPoxyViewModel, HotETFPoxyView> listener);

    HotETFPoxyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotETFPoxyViewModel, HotETFPoxyView> listener);

    HotETFPoxyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotETFPoxyViewModel, HotETFPoxyView> listener);

    HotETFPoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence s);

    HotETFPoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence s, long l);

    HotETFPoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence s, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * The long-based ids forward to the matching EpoxyModel id overloads.
     */
    HotETFPoxyViewModelBuilder id(long l);

    HotETFPoxyViewModelBuilder id(long l, long l1);
}
