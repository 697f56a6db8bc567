/*
 * Lists the chainable calls that configure a ProfileBadgeDividerViewModel through this interface
 * type: four lifecycle listeners typed to that model and ProfileBadgeDividerView, the horizontal
 * padding, id overloads and a span-size override, each returning the builder.
 */
package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface ProfileBadgeDividerViewModelBuilder {
    ProfileBadgeDividerViewModelBuilder onBind(OnModelBoundListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener);

    ProfileBadgeDividerViewModelBuilder onUnbind(OnModelUnboundListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener);

    ProfileBadgeDividerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener);

    ProfileBadgeDividerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileBadgeDividerViewModel, ProfileBadgeDividerView> listener);

    /**
     * The implementing model marks itself mutated, stores this value and passes it to the view
     * when bound; no range is enforced.
     */
    ProfileBadgeDividerViewModelBuilder setContentPaddingHorizontal(int i);

    ProfileBadgeDividerViewModelBuilder id(long id);

    ProfileBadgeDividerViewModelBuilder id(long id1, long id2);

    ProfileBadgeDividerViewModelBuilder id(@Nullable CharSequence charSequence);

    ProfileBadgeDividerViewModelBuilder id(@Nullable CharSequence charSequence, long id);

    ProfileBadgeDividerViewModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    ProfileBadgeDividerViewModelBuilder id(@Nullable Number... numberArr);

    ProfileBadgeDividerViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
