/*
 * Abstract data-binding base for the holding settings screen, exposing its title bar, root
 * DividerLinearLayout, three CommonListItemView rows, a cover image, a card layout and two text
 * views. A generated subclass fills these fields through the protected constructor. The static
 * inflate overloads route to ViewDataBinding.inflateInternal with
 * account_fragment_holding_setting, and the bind overloads route to ViewDataBinding.bind. Where no
 * component is given, DataBindingUtil's default component is used, and the layout id decides which
 * concrete class the library builds.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.common.uiLib.CustomTitleBar;

import global.melritec.libpierui.card.CardLinearLayout;

public abstract class AccountFragmentHoldingSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final DividerLinearLayout rootLayout;

  @NonNull
  public final CommonListItemView holdingShowItem;

  @NonNull
  public final CommonListItemView onlyShowHoldingItem;

  @NonNull
  public final CommonListItemView showHoldingDetailItem;

  @NonNull
  public final ImageView holdingCoverImage;

  @NonNull
  public final CardLinearLayout linePreLayout;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final TextView showContentText;

  /**
   * The view parameters are assigned to fields in declaration order. A subclass must pass each
   * view in the matching position, or a field ends up holding the wrong widget.
   */
  protected AccountFragmentHoldingSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar titleBar, DividerLinearLayout rootLayout,
      CommonListItemView holdingShowItem, CommonListItemView onlyShowHoldingItem,
      CommonListItemView showHoldingDetailItem, ImageView holdingCoverImage,
      CardLinearLayout linePreLayout, TextView explainText, TextView showContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
    this.holdingShowItem = holdingShowItem;
    this.onlyShowHoldingItem = onlyShowHoldingItem;
    this.showHoldingDetailItem = showHoldingDetailItem;
    this.holdingCoverImage = holdingCoverImage;
    this.linePreLayout = linePreLayout;
    this.explainText = explainText;
    this.showContentText = showContentText;
  }

  @NonNull
  public static AccountFragmentHoldingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountFragmentHoldingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentHoldingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters. When it is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<AccountFragmentHoldingSettingBinding>inflateInternal(inflater, R.layout.account_fragment_holding_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountFragmentHoldingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload uses no parent and no attaching, so the returned root still has to be added to
    // a view tree by the caller.
    return ViewDataBinding.<AccountFragmentHoldingSettingBinding>inflateInternal(inflater, R.layout.account_fragment_holding_setting, null, false, component);
  }

  public static AccountFragmentHoldingSettingBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout. bind does not inflate anything; it only
    // wraps existing views.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentHoldingSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the library maps the view's layout to this binding type, which
    // holds for account_fragment_holding_setting.
    return (AccountFragmentHoldingSettingBinding)bind(component, view, R.layout.account_fragment_holding_setting);
  }
}
