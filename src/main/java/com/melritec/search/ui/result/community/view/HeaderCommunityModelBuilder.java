/*
 * Sets out the chainable setters that HeaderCommunityModel implements, each returning the builder
 * so calls can follow one another. They cover the model's id, layout, title, click handling, span
 * size and lifecycle listeners. @EpoxyBuildScope marks the interface as an Epoxy builder scope.
 */
package com.melritec.search.ui.result.community.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.search.ui.adapter.ViewHolderBase;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link HeaderCommunityModel}.
 */
@EpoxyBuildScope
public interface HeaderCommunityModelBuilder {
  /**
   * The six id setters map onto the EpoxyModel id overloads, and each call replaces the id that an
   * earlier call set.
   */
  HeaderCommunityModelBuilder setIds(@androidx.annotation.Nullable Number... ids);

  HeaderCommunityModelBuilder setIdText(@androidx.annotation.Nullable CharSequence key);

  HeaderCommunityModelBuilder setIdTexts(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  HeaderCommunityModelBuilder setIdTextAndNumber(
      @androidx.annotation.Nullable CharSequence key, long secondaryKey);

  HeaderCommunityModelBuilder setIdNumber(long id);

  HeaderCommunityModelBuilder setIdNumbers(long id1, long id2);

  HeaderCommunityModelBuilder setLayoutRes(@LayoutRes int layoutRes);

  /**
   * Sets the header text. Unlike the other setters, it has no set prefix.
   */
  HeaderCommunityModelBuilder title(String title);

  /**
   * setClickListener and setAdapterListener fill the same click slot in HeaderCommunityModel, so
   * the later call wins, and null clears it.
   */
  HeaderCommunityModelBuilder setClickListener(@Nullable View.OnClickListener clickListener);

  HeaderCommunityModelBuilder setAdapterListener(
      @Nullable
          OnModelClickListener<HeaderCommunityModel, ViewHolderBase>
              clickListener);

  HeaderCommunityModelBuilder setSpanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Each listener setter stores exactly one listener, and passing null removes the one stored
   * before.
   */
  HeaderCommunityModelBuilder setBoundListener(
      OnModelBoundListener<HeaderCommunityModel, ViewHolderBase>
          boundListener);

  HeaderCommunityModelBuilder setUnboundListener(
      OnModelUnboundListener<HeaderCommunityModel, ViewHolderBase>
          unboundListener);

  HeaderCommunityModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<HeaderCommunityModel, ViewHolderBase>
          visibilityStateChangedListener);

  HeaderCommunityModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<HeaderCommunityModel, ViewHolderBase>
          visibilityChangedListener);
}
