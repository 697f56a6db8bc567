/*
 * Wraps the single view of the account_item_news_language layout, whose root is itself a
 * CommonListItemView. inflate builds the layout and passes its root to bind, and bind exposes that
 * same root through getRoot and as languageItem.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountItemNewsLanguageBinding implements ViewBinding {
  @NonNull
  private final CommonListItemView rootView;

  /**
   * Same object as rootView; no child lookup is done.
   */
  @NonNull
  public final CommonListItemView languageItem;

  private AccountItemNewsLanguageBinding(@NonNull CommonListItemView rootView,
      @NonNull CommonListItemView languageItem) {
    this.rootView = rootView;
    this.languageItem = languageItem;
  }

  @Override
  @NonNull
  public CommonListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemNewsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemNewsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.account_item_news_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemNewsLanguageBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a CommonListItemView.
    CommonListItemView languageItem = (CommonListItemView) rootView;

    return new AccountItemNewsLanguageBinding((CommonListItemView) rootView, languageItem);
  }
}
