/*
 * Declares the fluent builder for a ProfileCommentItemViewModel row. It offers id overloads, a
 * span-size callback, a layout resource, a click action taking a Kotlin Function0, a string body,
 * and the four Epoxy bound, unbound, visibility-state and visibility listeners. Every method
 * returns the builder, so calls chain, and the implementing model decides what each one does.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ProfileCommentItemModelBuilder {
  ProfileCommentItemModelBuilder id(long id);

  ProfileCommentItemModelBuilder id(long id1, long id2);

  ProfileCommentItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  ProfileCommentItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id1);

  ProfileCommentItemModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keys);

  ProfileCommentItemModelBuilder id(@androidx.annotation.Nullable Number... ids);

  ProfileCommentItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The parameter is a nullable no-argument Kotlin function, so the action can be left unset.
   */
  ProfileCommentItemModelBuilder setCommentClickAction(@Nullable Function0<Unit> onDelete);

  ProfileCommentItemModelBuilder setCommentBody(@Nullable String commentId);

  ProfileCommentItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener type parameters name ProfileCommentItemViewModel and ProfileCommentItemView, so
   * callbacks receive that model and view.
   */
  ProfileCommentItemModelBuilder setOnModelBoundListener(
      OnModelBoundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelBoundListener);

  ProfileCommentItemModelBuilder setOnModelUnboundListener(
      OnModelUnboundListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelUnboundListener);

  ProfileCommentItemModelBuilder setOnModelVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityStateChangedListener);

  ProfileCommentItemModelBuilder setOnModelVisibilityChangedListener(
      OnModelVisibilityChangedListener<ProfileCommentItemViewModel, ProfileCommentItemView> onModelVisibilityChangedListener);

    /**
     * The id2 overloads take the same parameter lists as the id overloads above; what they do is
     * left to the implementing model.
     */
    ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable Number... numberArr);

    ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence);

    ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr);

    ProfileCommentItemModelBuilder id2(@androidx.annotation.Nullable CharSequence charSequence, long id);

    ProfileCommentItemModelBuilder id2(long id);

    ProfileCommentItemModelBuilder id2(long id1, long id2);

    ProfileCommentItemModelBuilder setSpanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Takes a layout resource id, just as layout does.
     */
    ProfileCommentItemModelBuilder layout2(@LayoutRes int i);
}
