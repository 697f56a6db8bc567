/*
 * Declares the fluent builder for CommonEmptyViewModel rows. Every method returns the builder so
 * calls chain, and together they cover ids, lifecycle listeners, span size, text and image
 * resources, visibility flags, direct text and click listeners.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate a model with a fluent API.
 */
@EpoxyBuildScope
public interface CommonEmptyViewModelBuilder {

  /**
   * The id methods take the parts that Epoxy combines into one model id; several keys or numbers
   * together act as a single compound id.
   */
  CommonEmptyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

  CommonEmptyViewModelBuilder idWithText(@androidx.annotation.Nullable CharSequence key);

  CommonEmptyViewModelBuilder idWithTexts(@androidx.annotation.Nullable CharSequence key,
                                          @androidx.annotation.Nullable CharSequence... keys);

  CommonEmptyViewModelBuilder idWithTextAndLong(@androidx.annotation.Nullable CharSequence key, long value);

  CommonEmptyViewModelBuilder idLong(long id);

  CommonEmptyViewModelBuilder idLongs(long id, long extra);

  /**
   * Listeners are typed on CommonEmptyViewModel and CommonEmptyView, so each callback receives
   * this model and the view it is bound to.
   */
  CommonEmptyViewModelBuilder onBind(OnModelBoundListener<CommonEmptyViewModel, CommonEmptyView>
      listener);

  CommonEmptyViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonEmptyViewModel, CommonEmptyView>
      listener);

  CommonEmptyViewModelBuilder onUnbind(OnModelUnboundListener<CommonEmptyViewModel, CommonEmptyView>
      listener);

  CommonEmptyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommonEmptyViewModel, CommonEmptyView>
      listener);

  /**
   * A null callback leaves the model's own span size in use.
   */
  CommonEmptyViewModelBuilder overrideSpanSize(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CommonEmptyViewModelBuilder setEmptyTextId(@StringRes int id);

  CommonEmptyViewModelBuilder setEmptyBottonTextId(@StringRes int id);

  CommonEmptyViewModelBuilder setEmptyImageId(@DrawableRes int id);

  CommonEmptyViewModelBuilder setSpaceVisiable(boolean visiable);

  CommonEmptyViewModelBuilder setShowError(boolean showError);

  CommonEmptyViewModelBuilder setMatchParent(boolean matchParent);

  CommonEmptyViewModelBuilder setDesc(@androidx.annotation.Nullable CharSequence desc);

  /**
   * The WithArgs setters pair a string resource with format arguments. The Quantity setters take a
   * plurals resource and a count that picks the plural form, followed by the format arguments.
   */
  CommonEmptyViewModelBuilder setEmptyBottonTextIdWithArgs(@StringRes int id, Object... args);

  CommonEmptyViewModelBuilder setEmptyTextIdWithArgs(@StringRes int id, Object... args);

  CommonEmptyViewModelBuilder setEmptyTextQuantityWithArgs(@PluralsRes int id, int quantity, Object... args);

  CommonEmptyViewModelBuilder setEmptyBottonQuantityWithArgs(@PluralsRes int id, int quantity, Object... args);

  /**
   * Plain View.OnClickListener setters receive only the clicked view.
   */
  CommonEmptyViewModelBuilder setOnButtonClickListener(
          @Nullable View.OnClickListener onButtonClickListener);

  CommonEmptyViewModelBuilder setOnClickListener(
          @Nullable View.OnClickListener onClickListener);

  /**
   * Take text directly as CharSequence instead of a resource id; null is accepted.
   */
  CommonEmptyViewModelBuilder setEmptyText(@androidx.annotation.Nullable CharSequence emptyTextId);

  CommonEmptyViewModelBuilder setTitleText(@androidx.annotation.Nullable CharSequence titleText);

  /**
   * OnModelClickListener callbacks also receive the model, the parent view, the clicked view and
   * the position.
   */
  CommonEmptyViewModelBuilder setOnButtonModelClickListener(
      @Nullable OnModelClickListener<CommonEmptyViewModel,
          CommonEmptyView> onButtonModelClickListener);

  CommonEmptyViewModelBuilder setOnModelClickListener(
      @Nullable OnModelClickListener<CommonEmptyViewModel, CommonEmptyView>
          onModelClickListener);
}
