/*
 * Gives typed access to the views of the follow-list settings layout: a sort item, an open-content
 * container, two RecyclerViews and two support TextViews. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the six child ids in a fixed order and builds
 * the instance only if every one is found. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityFollowListSettingBinding implements ViewBinding {
  /**
   * The root view passed to bind. It is cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView sortItem;

  @NonNull
  public final LinearLayout openContent;

  @NonNull
  public final RecyclerView asiaRecyclerView;

  @NonNull
  public final RecyclerView usRecyclerView;

  @NonNull
  public final TextView asiaSupportText;

  @NonNull
  public final TextView usSupportText;

  private AccountActivityFollowListSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView sortItem, @NonNull LinearLayout openContent,
      @NonNull RecyclerView asiaRecyclerView, @NonNull RecyclerView usRecyclerView,
      @NonNull TextView asiaSupportText, @NonNull TextView usSupportText) {
    this.rootView = rootView;
    this.sortItem = sortItem;
    this.openContent = openContent;
    this.asiaRecyclerView = asiaRecyclerView;
    this.usRecyclerView = usRecyclerView;
    this.asiaSupportText = asiaSupportText;
    this.usSupportText = usSupportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityFollowListSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityFollowListSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent then only supplies layout
    // params, and the inflater returns the layout root rather than the parent. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_follow_list_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityFollowListSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. For example, a null for R.id.recycler_view_us leaves id equal to that value for the
    // message below.
    missingId: {
      id = R.id.item_follow_list_sort;
      CommonListItemView sortItem = ViewBindings.findChildViewById(rootView, id);
      if (sortItem == null) {
        break missingId;
      }

      id = R.id.ll_open_content;
      LinearLayout openContent = ViewBindings.findChildViewById(rootView, id);
      if (openContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_asia;
      RecyclerView asiaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (asiaRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_us;
      RecyclerView usRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (usRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_support_assia;
      TextView asiaSupportText = ViewBindings.findChildViewById(rootView, id);
      if (asiaSupportText == null) {
        break missingId;
      }

      id = R.id.tv_support_us;
      TextView usSupportText = ViewBindings.findChildViewById(rootView, id);
      if (usSupportText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast then fails unless the root is
      // a LinearLayout.
      return new AccountActivityFollowListSettingBinding((LinearLayout) rootView, sortItem,
          openContent, asiaRecyclerView, usRecyclerView, asiaSupportText, usSupportText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
