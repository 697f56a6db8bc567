/*
 * Binds the wealth privacy setting layout, a LinearLayout root holding two CommonListItemView
 * rows, item_close and item_open. inflate builds the view tree and passes its root to bind. bind
 * looks up both rows by id and only then calls the private constructor, so every instance holds
 * non-null views. If a row is missing, bind throws a NullPointerException that names its resource.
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

public final class AccountActivityWealthPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView itemClose;

  @NonNull
  public final CommonListItemView itemOpen;

  private AccountActivityWealthPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView itemClose, @NonNull CommonListItemView itemOpen) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemOpen = itemOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityWealthPrivacySettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityWealthPrivacySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root take layout params from the
    // parent. inflate still returns the layout's own root, which bind needs, and the view is
    // attached afterwards only if asked.
    View root = inflater.inflate(R.layout.account_activity_wealth_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityWealthPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the code following the block reports
      // the view that was missing.
      id = R.id.item_close;
      CommonListItemView itemClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_open;
      CommonListItemView itemOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemOpen == null) {
        break missingId;
      }

      return new AccountActivityWealthPrivacySettingBinding((LinearLayout) rootView, itemClose,
          itemOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
