/*
 * Binds the ten views of a merge layout by ID. bind looks each one up with
 * ViewBindings.findChildViewById, in a fixed order, inside a labelled block. The first view not
 * found breaks out of the block with its id still held in id. That id is turned into a resource
 * name for the NullPointerException. inflate adds the layout's children straight into the given
 * parent and then binds that parent, so the parent is what getRoot() returns.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

/**
 * Binding for the merge layout common_layout_title_msg_search_view: the title bar's icons are added
 * straight into the caller's parent (CommonTitleMsgSearchView).
 */
public final class CommonLayoutTitleMsgSearchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView extIv;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAuthenticator;

  @NonNull
  public final ImageView extService;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSplitScreen;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvUnreadCount;

  private CommonLayoutTitleMsgSearchViewBinding(@NonNull View rootView, @NonNull ImageView extIv, @NonNull ImageView ivAdd, @NonNull ImageView ivAuthenticator, @NonNull ImageView extService, @NonNull ImageView ivScan, @NonNull ImageView ivSearch, @NonNull ImageView ivSplitScreen, @NonNull ConstraintLayout clMsg, @NonNull ImageView ivMsg, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.extIv = extIv;
    this.ivAdd = ivAdd;
    this.ivAuthenticator = ivAuthenticator;
    this.extService = extService;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.ivSplitScreen = ivSplitScreen;
    this.clMsg = clMsg;
    this.ivMsg = ivMsg;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Because the layout is a merge, this is the parent the children were inflated into, not a
    // view of the layout itself.
    return rootView;
  }

  @NonNull
  public static CommonLayoutTitleMsgSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and leaves id set to the view that failed. Example: if
    // ext_iv and iv_add are found but iv_authenticator is not, id is R.id.iv_authenticator and the
    // exception names it. No later view is looked up.
    missingId: {
      id = R.id.ext_iv;
      ImageView extIv = ViewBindings.findChildViewById(rootView, id);
      if (extIv == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_authenticator;
      ImageView ivAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthenticator == null) {
        break missingId;
      }

      id = R.id.ext_service;
      ImageView extService = ViewBindings.findChildViewById(rootView, id);
      if (extService == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_split_screen;
      ImageView ivSplitScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitScreen == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      // clMsg is found from rootView like the others, and so are iv_msg and tv_unread_count after
      // it, rather than being looked up inside clMsg.
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new CommonLayoutTitleMsgSearchViewBinding(rootView, extIv, ivAdd, ivAuthenticator, extService, ivScan, ivSearch, ivSplitScreen, clMsg, ivMsg, tvUnreadCount);
    }
    // Only reached through a break, so id is always the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommonLayoutTitleMsgSearchViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the merge's children directly to
    // parent.
    inflater.inflate(R.layout.common_layout_title_msg_search_view, parent);
    // The views are then searched for under parent, which becomes the binding's root.
    return bind(parent);
  }
}
