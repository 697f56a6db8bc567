/*
 * Binds the parent language setting layout, rooted in a LinearLayout, to four CommonListItemView
 * rows and a bottom TextView; unlike the notification screens it binds no title bar. The two
 * inflate overloads build the tree and hand its root to bind. bind finds each of the five ids in
 * order and returns an instance only when every one is present.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityParentLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four row fields share the CommonListItemView type, so bind's type check cannot tell them
   * apart; only their ids do.
   */
  @NonNull
  public final CommonListItemView itemAutoTranslate;

  @NonNull
  public final CommonListItemView itemLanguageSet;

  @NonNull
  public final CommonListItemView translateToZhHk;

  @NonNull
  public final CommonListItemView translateToZhYue;

  @NonNull
  public final TextView tvBottomTip;

  private AccountActivityParentLanguageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView itemAutoTranslate,
      @NonNull CommonListItemView itemLanguageSet, @NonNull CommonListItemView translateToZhHk,
      @NonNull CommonListItemView translateToZhYue, @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.itemAutoTranslate = itemAutoTranslate;
    this.itemLanguageSet = itemLanguageSet;
    this.translateToZhHk = translateToZhHk;
    this.translateToZhYue = translateToZhYue;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityParentLanguageSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityParentLanguageSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs; the parent,
    // if any, only supplies layout params. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_activity_parent_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityParentLanguageSettingBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the id of the first one missing.
    int id;
    // The order of checks decides the error: if translate_to_zh_hk and tv_bottom_tip are both
    // absent, the exception names translate_to_zh_hk.
    missingId: {
      id = R.id.item_auto_translate;
      CommonListItemView itemAutoTranslate = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoTranslate == null) {
        break missingId;
      }

      id = R.id.item_language_set;
      CommonListItemView itemLanguageSet = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguageSet == null) {
        break missingId;
      }

      id = R.id.translate_to_zh_hk;
      CommonListItemView translateToZhHk = ViewBindings.findChildViewById(rootView, id);
      if (translateToZhHk == null) {
        break missingId;
      }

      id = R.id.translate_to_zh_yue;
      CommonListItemView translateToZhYue = ViewBindings.findChildViewById(rootView, id);
      if (translateToZhYue == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      // Only descendants of rootView are searched, so a tv_bottom_tip id placed on the root view
      // itself would not be found.
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here.
      return new AccountActivityParentLanguageSettingBinding((LinearLayout) rootView,
          itemAutoTranslate, itemLanguageSet, translateToZhHk, translateToZhYue, tvBottomTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
