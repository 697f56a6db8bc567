/*
 * Chainable setter contract for a SocialAdBannerViewModel bound to a SocialAdBannerView. It sets
 * an image URL, a list of SocialAdPopup items and a click callback that receives a SocialAdPopup.
 * It also takes the usual Epoxy listeners, a span override and the id variants. Every method
 * returns the builder so calls chain.
 */
package com.melritec.android.mdcomment.export.uilib.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.SocialAdPopup;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Marks the interface for Epoxy's Kotlin model-building DSL scope.
 */
@EpoxyBuildScope
public interface SocialAdBannerModelBuilder {
    /**
     * Function1 is a Kotlin function type, so a Java caller must return Unit.INSTANCE from its
     * invoke.
     */
    SocialAdBannerModelBuilder clickListener(@Nullable Function1<? super SocialAdPopup, Unit> clickListener);

    SocialAdBannerModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    SocialAdBannerModelBuilder imageUrl(@Nullable String imageUrl);

    SocialAdBannerModelBuilder onBindListener(OnModelBoundListener<SocialAdBannerViewModel, SocialAdBannerView> onBindListener);

    SocialAdBannerModelBuilder idWithKey(@androidx.annotation.Nullable CharSequence key);

    SocialAdBannerModelBuilder idWithKeys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    SocialAdBannerModelBuilder idWithKeyAndLong(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Takes an OnModelVisibilityStateChangedListener under this name.
     */
    SocialAdBannerModelBuilder onUnbindListener(OnModelVisibilityStateChangedListener<SocialAdBannerViewModel, SocialAdBannerView> onUnbindListener);

    SocialAdBannerModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<SocialAdBannerViewModel, SocialAdBannerView> onVisibilityChangedListener);

    SocialAdBannerModelBuilder onModelBoundListener(OnModelUnboundListener<SocialAdBannerViewModel, SocialAdBannerView> onModelBoundListener);

    SocialAdBannerModelBuilder idWithLong(long id);

    SocialAdBannerModelBuilder idWithTwoLongs(long firstId, long secondId);

    SocialAdBannerModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Accepts null as well as an empty list; the interface does not say how they differ.
     */
    SocialAdBannerModelBuilder popups(@Nullable List<SocialAdPopup> popups);
}
