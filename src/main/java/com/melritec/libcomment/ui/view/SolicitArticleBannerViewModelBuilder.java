package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.HashTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for SolicitArticleBannerViewModel. Setters chain inside an Epoxy build scope.
 */
@EpoxyBuildScope
public interface SolicitArticleBannerViewModelBuilder {
    /**
     * Kotlin callback that receives the clicked HashTag; null is accepted and removes the handler.
     */
    SolicitArticleBannerViewModelBuilder setOnHashTagClickListener(@Nullable Function1<? super HashTag, Unit> listener);

    SolicitArticleBannerViewModelBuilder setIds(@androidx.annotation.Nullable Number... ids);

    SolicitArticleBannerViewModelBuilder setOnModelBoundListener(OnModelBoundListener<SolicitArticleBannerViewModel, SolicitArticleBannerView> onModelBoundListener);

    SolicitArticleBannerViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key);

    SolicitArticleBannerViewModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    SolicitArticleBannerViewModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    SolicitArticleBannerViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SolicitArticleBannerViewModel, SolicitArticleBannerView> onModelVisibilityStateChangedListener);

    SolicitArticleBannerViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<SolicitArticleBannerViewModel, SolicitArticleBannerView> onModelVisibilityChangedListener);

    SolicitArticleBannerViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<SolicitArticleBannerViewModel, SolicitArticleBannerView> onModelUnboundListener);

    /**
     * Required: the parameter is not null, unlike the other setters.
     */
    SolicitArticleBannerViewModelBuilder hashTag(@NotNull HashTag hashTag);

    SolicitArticleBannerViewModelBuilder setId(long id);

    SolicitArticleBannerViewModelBuilder setIdTwoLongs(long id1, long id2);

    /**
     * A null callback falls back to the span size the model itself reports.
     */
    SolicitArticleBannerViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
