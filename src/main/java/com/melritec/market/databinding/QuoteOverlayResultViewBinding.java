/*
 * Declares typed fields for the quote_overlay_result_view layout, thirty views in all: market-data
 * text labels, several icons and dividers, and the layouts that group them. A subclass supplies
 * the already-found views through the protected constructor. Callers obtain instances through the
 * static bind and inflate methods, which pass R.layout.quote_overlay_result_view to the data
 * binding library and cast what it returns. Overloads without a component argument forward to
 * deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

import skin.support.widget.SkinCompatLinearLayout;

public abstract class QuoteOverlayResultViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * This field and the other two dividers are typed as plain View, so only generic View methods
   * such as visibility changes apply to them.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView changeText;

  /**
   * closeText, nameText and extraNameText are AppCompatTextView, while the other labels are plain
   * TextView, so AppCompat-specific calls work on these three only.
   */
  @NonNull
  public final AppCompatTextView closeText;

  @NonNull
  public final SkinCompatLinearLayout contentLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView extraTextOne;

  @NonNull
  public final TextView extraTextThree;

  @NonNull
  public final TextView extraTextTwo;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView highText;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView extraNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView turnoverText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView valueText;

  /**
   * Views must be passed in this parameter order, which differs from the field declaration order.
   * With many same-typed neighbours, such as the TextViews, a swapped argument still compiles and
   * wires the wrong view.
   */
  protected QuoteOverlayResultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, TextView priceText, TextView changeText, TextView volumeText,
      AppCompatTextView nameText, TextView turnoverText, TextView timeText,
      RelativeLayout infoLayout, View divider, LinearLayout tagLayout, ImageView tagIcon,
      RelativeLayout actionLayout, View topDivider, View bottomDivider,
      SkinCompatLinearLayout contentLayout, TextView labelText, LinearLayout itemLayout,
      ImageView leftIcon, ImageView rightIcon, TextView valueText, TextView highText,
      TextView lowText, AppCompatTextView closeText, LinearLayout footerLayout,
      ImageView firstIcon, ImageView secondIcon, TextView extraTextOne, TextView extraTextTwo,
      TextView extraTextThree, AppCompatTextView extraNameText) {
    // _localFieldCount is handed to ViewDataBinding unchanged; each final field below is then
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.nameText = nameText;
    this.turnoverText = turnoverText;
    this.timeText = timeText;
    this.infoLayout = infoLayout;
    this.divider = divider;
    this.tagLayout = tagLayout;
    this.tagIcon = tagIcon;
    this.actionLayout = actionLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.itemLayout = itemLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.valueText = valueText;
    this.highText = highText;
    this.lowText = lowText;
    this.closeText = closeText;
    this.footerLayout = footerLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.extraTextOne = extraTextOne;
    this.extraTextTwo = extraTextTwo;
    this.extraTextThree = extraTextThree;
    this.extraNameText = extraNameText;
  }

  public static QuoteOverlayResultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuoteOverlayResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // parent supplies layout params, and attachToRoot decides whether the inflated root is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuoteOverlayResultViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks the binding up by layout ID and casts it, so the view is expected to have been
    // inflated from quote_overlay_result_view.
    return (QuoteOverlayResultViewBinding)bind(bindingComponent, view, R.layout.quote_overlay_result_view);
  }

  @Deprecated
  @NonNull
  public static QuoteOverlayResultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (QuoteOverlayResultViewBinding)inflateInternal(inflater, R.layout.quote_overlay_result_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static QuoteOverlayResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuoteOverlayResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the root comes back detached, and the caller must add it
    // to a container itself.
    return (QuoteOverlayResultViewBinding)inflateInternal(inflater, R.layout.quote_overlay_result_view, null, false, bindingComponent);
  }
}
