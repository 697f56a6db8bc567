/*
 * Declares the chainable configuration calls for a SolicitArticleBannerView list model: a required
 * HashTag, a nullable Kotlin function taking a HashTag, lifecycle listeners, ids and span size.
 * Each method returns the builder, so calls can be chained.
 */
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

@EpoxyBuildScope
public interface SolicitArticleBannerViewModelBuilder {
    /**
     * Function1<? super HashTag, Unit> is the Java form of a Kotlin (HashTag) -> Unit function;
     * null is allowed.
     */
    SolicitArticleBannerViewModelBuilder setOnHashTagClickListener(@Nullable Function1<? super HashTag, Unit> listener);

    /**
     * The id overloads take numbers, a string key, a key with more keys or a long, one long or two
     * longs.
     */
    SolicitArticleBannerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The lifecycle callbacks are typed on SolicitArticleBannerViewModel_ and
     * SolicitArticleBannerView.
     */
    SolicitArticleBannerViewModelBuilder onBind(OnModelBoundListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> onModelBoundListener);

    SolicitArticleBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    SolicitArticleBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    SolicitArticleBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    SolicitArticleBannerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> onModelVisibilityStateChangedListener);

    SolicitArticleBannerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> onModelVisibilityChangedListener);

    SolicitArticleBannerViewModelBuilder onUnbind(OnModelUnboundListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> onModelUnboundListener);

    SolicitArticleBannerViewModelBuilder hashTag(@NotNull HashTag hashTag);

    SolicitArticleBannerViewModelBuilder id(long id);

    SolicitArticleBannerViewModelBuilder id(long id1, long id2);

    SolicitArticleBannerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
