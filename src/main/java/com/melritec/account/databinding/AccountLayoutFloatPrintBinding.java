/*
 * Binds account_layout_float_print: a RelativeLayout root holding three RoundButtons, two
 * ImageViews (one a ScaleImage), a NestedScrollView and two TextViews, all exposed as final
 * fields. Both inflate overloads inflate the layout detached, attach it with addView when asked,
 * and hand the root to bind. bind resolves the eight children beneath the root in a fixed order,
 * and rootLayout is the root itself. bind throws a NullPointerException naming the first child it
 * cannot find, so an instance exists only when every field is set.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.ScaleImage;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountLayoutFloatPrintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundButton btnClear;

  @NonNull
  public final RoundButton btnOpenDrag;

  @NonNull
  public final RoundButton btnScrollToBottom;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as ScaleImage, so the view found under iv_scale must be that type or a subclass.
   */
  @NonNull
  public final ScaleImage ivScale;

  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Same object as root. bind takes it by casting the root, not by an ID lookup, so it is never
   * the reported missing view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvLog;

  /**
   * Reached only from bind, after all eight lookups have succeeded.
   */
  private AccountLayoutFloatPrintBinding(@NonNull RelativeLayout root,
      @NonNull RoundButton btnClear, @NonNull RoundButton btnOpenDrag,
      @NonNull RoundButton btnScrollToBottom, @NonNull ImageView ivClose,
      @NonNull ScaleImage ivScale, @NonNull NestedScrollView nsvContent,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvFilter, @NonNull TextView tvLog) {
    this.root = root;
    this.btnClear = btnClear;
    this.btnOpenDrag = btnOpenDrag;
    this.btnScrollToBottom = btnScrollToBottom;
    this.ivClose = ivClose;
    this.ivScale = ivScale;
    this.nsvContent = nsvContent;
    this.rootLayout = rootLayout;
    this.tvFilter = tvFilter;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountLayoutFloatPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLayoutFloatPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching. The addView below attaches instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_layout_float_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLayoutFloatPrintBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run btn_clear, btn_open_drag, btn_scroll_to_bottom, iv_close, iv_scale,
      // nsv_content, tv_filter, tv_log. If iv_close is absent, the five before it are found, the
      // exception names iv_close, and the last three are skipped.
      id = R.id.btn_clear;
      RoundButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_open_drag;
      RoundButton btnOpenDrag = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDrag == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_bottom;
      RoundButton btnScrollToBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToBottom == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ScaleImage ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. It sits
      // between lookups but cannot trigger the break.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      // rootView fills both root and rootLayout, so the two fields refer to one view.
      return new AccountLayoutFloatPrintBinding((RelativeLayout) rootView, btnClear, btnOpenDrag,
          btnScrollToBottom, ivClose, ivScale, nsvContent, rootLayout, tvFilter, tvLog);
    }
    // id holds the ID of the lookup that broke out, and getResourceName turns it into the name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
