/*
 * Maps the language setting layout to four list rows, one each for the auto, English, simplified
 * Chinese and traditional Chinese options, under a LinearLayout root. Callers either inflate the
 * layout, optionally adding it to a parent, or bind a root they already hold. Both paths end in
 * bind, which returns a holder only when all four rows are found.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityLanguageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView autoItem;

  @NonNull
  public final CommonListItemView englishItem;

  @NonNull
  public final CommonListItemView simpleChineseItem;

  @NonNull
  public final CommonListItemView traditionalChineseItem;

  /**
   * The constructor is private, so instances come only from bind, where each argument was first
   * checked for null.
   */
  private AccountActivityLanguageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView autoItem, @NonNull CommonListItemView englishItem,
      @NonNull CommonListItemView simpleChineseItem,
      @NonNull CommonListItemView traditionalChineseItem) {
    this.rootView = rootView;
    this.autoItem = autoItem;
    this.englishItem = englishItem;
    this.simpleChineseItem = simpleChineseItem;
    this.traditionalChineseItem = traditionalChineseItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityLanguageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the view returned here is the layout's own
    // root, not the parent. That root is what bind expects to cast.
    View root = inflater.inflate(R.layout.account_activity_language_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityLanguageSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set.
    // Reaching the return means all four rows exist.
    missingId: {
      id = R.id.item_auto;
      CommonListItemView autoItem = ViewBindings.findChildViewById(rootView, id);
      if (autoItem == null) {
        break missingId;
      }

      id = R.id.item_english;
      CommonListItemView englishItem = ViewBindings.findChildViewById(rootView, id);
      if (englishItem == null) {
        break missingId;
      }

      id = R.id.item_simple_cn;
      CommonListItemView simpleChineseItem = ViewBindings.findChildViewById(rootView, id);
      if (simpleChineseItem == null) {
        break missingId;
      }

      // The traditional Chinese row is found under item_zh_hk, so that is the name the error
      // reports if the row is absent.
      id = R.id.item_zh_hk;
      CommonListItemView traditionalChineseItem = ViewBindings.findChildViewById(rootView, id);
      if (traditionalChineseItem == null) {
        break missingId;
      }

      return new AccountActivityLanguageSettingBinding((LinearLayout) rootView, autoItem,
          englishItem, simpleChineseItem, traditionalChineseItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
