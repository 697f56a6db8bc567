/*
 * Binds the account_activity_personal_info layout, whose root is itself the RecyclerView exposed
 * to callers. inflate builds the tree, attaches it only on request and passes it to bind, which
 * does no child lookup at all.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

public final class AccountActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView, so getRoot and this field return one RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private AccountActivityPersonalInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure checked here is a null root; a root that is
    // not a RecyclerView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new AccountActivityPersonalInfoBinding((RecyclerView) rootView, recyclerView);
  }
}
