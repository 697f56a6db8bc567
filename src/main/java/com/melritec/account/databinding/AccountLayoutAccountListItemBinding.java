/*
 * Binds account_layout_account_list_item to a container the caller supplies, instead of owning a
 * root view of its own. inflate adds the layout's content to the given parent and then binds the
 * parent, so getRoot returns the caller's ViewGroup. bind searches beneath whatever view it is
 * given for iv, iv_dot, line, tv_info and tv_title. It throws a NullPointerException naming the
 * first ID not found.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountLayoutAccountListItemBinding implements ViewBinding {
  /**
   * Whatever view bind received. After inflate, this is the parent passed in, not a view created
   * by the inflater.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private AccountLayoutAccountListItemBinding(@NonNull View root, @NonNull ImageView iv,
      @NonNull ImageView ivDot, @NonNull View line, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.iv = iv;
    this.ivDot = ivDot;
    this.line = line;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AccountLayoutAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation. The @NonNull annotation alone
    // does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the content becomes part of
    // parent's hierarchy here.
    inflater.inflate(R.layout.account_layout_account_list_item, parent);
    // Binding parent rather than the inflater's return value means lookups also search any views
    // parent already held.
    return bind(parent);
  }

  @NonNull
  public static AccountLayoutAccountListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type works as the root.
      return new AccountLayoutAccountListItemBinding(rootView, iv, ivDot, line, tvInfo, tvTitle);
    }
    // id is the ID of the failed lookup. For example, a missing tv_info is reported even when
    // tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
