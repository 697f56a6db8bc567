/*
 * Binds the system notice layout, which is inflated directly into a caller-supplied parent. The
 * parent itself becomes the binding's root, and an icon, a skin-aware linear container and a
 * collapsible text view are looked up beneath it. inflate requires a parent, adds the layout's
 * views to it and then passes the parent to bind. bind resolves the three children by id and
 * throws on the first one that is absent.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libnews.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class NewsLiveSystemNoticeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SkinCompatLinearLayout llContent;

  @NonNull
  public final CollapsibleTextView tvContent;

  private NewsLiveSystemNoticeBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull SkinCompatLinearLayout llContent, @NonNull CollapsibleTextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail immediately with the message parent, before the
    // inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate root is
    // captured.
    inflater.inflate(R.layout.news_live_system_notice, parent);
    // Binding from parent makes getRoot return the container, and lookups start at its children.
    return bind(parent);
  }

  @NonNull
  public static NewsLiveSystemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id names the first of iv_icon, ll_content and tv_content that was not found,
    // checked in that order.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      SkinCompatLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CollapsibleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type can host the notice.
      return new NewsLiveSystemNoticeBinding(rootView, ivIcon, llContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
