/*
 * Declares the chained setters that configure a CommonTitleDrawableTextView model, and each
 * returns the builder so calls can be strung together. Several settings can be reached under two
 * names: a set-prefixed one and a bare one (setTextSize and textSize, setText and text, setTextRes
 * and textRes, setDrawableRes and drawableRes, setMarginTop and marginTop). The id, span-size and
 * listener setters also come in two spellings.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's builder-scope marker, used to limit which enclosing builders' members Kotlin builder
 * lambdas can reach.
 */
@EpoxyBuildScope
public interface CommonTitleDrawableTextViewModelBuilder {
  CommonTitleDrawableTextViewModelBuilder setSpanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Between them, the id setters cover each form Epoxy takes for a model id: one long, two longs,
   * a CharSequence, a CharSequence with a long, several CharSequences, or several Numbers.
   */
  CommonTitleDrawableTextViewModelBuilder setId(long id);

  CommonTitleDrawableTextViewModelBuilder setIdString(@Nullable CharSequence id);

  CommonTitleDrawableTextViewModelBuilder setIdCharSequenceLong(@Nullable CharSequence id, long
      hash);

  CommonTitleDrawableTextViewModelBuilder setIdTwoLongs(long id1, long id2);

  CommonTitleDrawableTextViewModelBuilder setIdStrings(@Nullable CharSequence id1, @Nullable CharSequence... id2s);

  /**
   * To Java, this varargs parameter and the Number[] of idNumbers are the same type, so only their
   * different names let both be declared.
   */
  CommonTitleDrawableTextViewModelBuilder setIds(@Nullable Number... ids);

  CommonTitleDrawableTextViewModelBuilder setEnabled(boolean enabled);

  /**
   * Register a listener that will be called for click events on this model's view.
   */
  CommonTitleDrawableTextViewModelBuilder setOnClickListener(@org.jetbrains.annotations.Nullable View.OnClickListener onClickListener);

  /**
   * Register a listener that will be called for click events on this model's view.
   */
  CommonTitleDrawableTextViewModelBuilder setModelClickListener(
      @org.jetbrains.annotations.Nullable OnModelClickListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> modelClickListener);

  CommonTitleDrawableTextViewModelBuilder setTextSize(float textSize);

  CommonTitleDrawableTextViewModelBuilder setMarginTop(int marginTop);

  CommonTitleDrawableTextViewModelBuilder setPaddingDp(int paddingDp);

  CommonTitleDrawableTextViewModelBuilder setPaddingRes(int paddingRes);

  CommonTitleDrawableTextViewModelBuilder setSmoothIndex(int smoothIndex);

  CommonTitleDrawableTextViewModelBuilder setScrollIndex(int scrollIndex);

  CommonTitleDrawableTextViewModelBuilder setInitialPrefetchItemCount(int initialPrefetchItemCount);

  CommonTitleDrawableTextViewModelBuilder setHasFixedSize(boolean hasFixedSize);

  /**
   * A boxed Integer, so null can mean no resource, apart from any int value. The same holds for
   * drawableRes and textRes.
   */
  CommonTitleDrawableTextViewModelBuilder setIconRes(@org.jetbrains.annotations.Nullable Integer iconRes);

  CommonTitleDrawableTextViewModelBuilder setDrawableRes(@org.jetbrains.annotations.Nullable Integer drawableRes);

  CommonTitleDrawableTextViewModelBuilder setTextRes(@org.jetbrains.annotations.Nullable Integer textRes);

  /**
   * Takes a plain String, while setTextRes takes a resource id. The interface does not say which
   * one wins when both are set.
   */
  CommonTitleDrawableTextViewModelBuilder setText(@org.jetbrains.annotations.Nullable String text);

  CommonTitleDrawableTextViewModelBuilder setSpacingBetweenItemsDp(int spacingBetweenItemsDp);

  /**
   * Register a listener to call when this model is bound to a view.
   */
  CommonTitleDrawableTextViewModelBuilder setModelBoundListener(
      OnModelBoundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> modelBoundListener);

  /**
   * Register a listener to call when this model is unbound from a view.
   */
  CommonTitleDrawableTextViewModelBuilder setUnboundListener(
      OnModelUnboundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onModelUnboundListener);

  /**
   * Register a listener to call when this model's visibility state on screen changes.
   */
  CommonTitleDrawableTextViewModelBuilder setVisibilityStateChangedListener(
      OnModelVisibilityStateChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onModelVisibilityStateChangedListener);

  /**
   * Register a listener to call when the visible percentage of this model changes.
   */
  CommonTitleDrawableTextViewModelBuilder setVisibilityChangedListener(
      OnModelVisibilityChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> onModelVisibilityChangedListener);

  // What the model answers under its own names (its generated setters, and the names its callers use).
  CommonTitleDrawableTextViewModelBuilder textSize(final float textSize);
  /**
   * textColor, marginStart and bold have no set-prefixed counterpart in this interface.
   */
  CommonTitleDrawableTextViewModelBuilder textColor(final int textColor);
  CommonTitleDrawableTextViewModelBuilder text(@Nullable final String text);
  CommonTitleDrawableTextViewModelBuilder marginTop(final int contentPaddingTop);
  CommonTitleDrawableTextViewModelBuilder marginStart(final int contentPaddingLeft);
  CommonTitleDrawableTextViewModelBuilder bold(boolean enabled);
  CommonTitleDrawableTextViewModelBuilder textRes(@Nullable final Integer rightDrawableId);
  CommonTitleDrawableTextViewModelBuilder drawableRes(@Nullable final Integer drawableSize);
  /**
   * These reuse the listener setter names with the other listener type, so Java picks the overload
   * by the argument's static type. A bare null matches both and needs a cast to compile.
   */
  CommonTitleDrawableTextViewModelBuilder setVisibilityChangedListener(OnModelUnboundListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener);
  CommonTitleDrawableTextViewModelBuilder setUnboundListener(OnModelVisibilityChangedListener<CommonTitleDrawableTextViewModel, CommonTitleDrawableTextView> listener);
  /**
   * Array parameters here mirror the varargs setIds and setIdStrings, so callers that already hold
   * an array can pass it directly.
   */
  CommonTitleDrawableTextViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);
  CommonTitleDrawableTextViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);
  CommonTitleDrawableTextViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);
  CommonTitleDrawableTextViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id);
  CommonTitleDrawableTextViewModelBuilder idLong(long id);
  CommonTitleDrawableTextViewModelBuilder idLongs(long id1, long id2);
  /**
   * Takes the same SpanSizeOverrideCallback type as setSpanSizeOverride.
   */
  CommonTitleDrawableTextViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
