/*
 * Binds the ui_view_notice_tip layout to typed fields: a MarqueTextView and left and right
 * AppCompatImageViews. The layout is inflated straight into a required parent, which then serves
 * as the root. bind looks up all three views beneath it and fails on the first one that is absent.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

public final class UiViewNoticeTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final com.melritec.android.libui.marquee.MarqueTextView contentText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  private UiViewNoticeTipBinding(@NonNull View rootView,
      @NonNull com.melritec.android.libui.marquee.MarqueTextView contentText,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiViewNoticeTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the children are
    // searched for under parent itself.
    inflater.inflate(R.layout.ui_view_notice_tip, parent);
    return bind(parent);
  }

  @NonNull
  public static UiViewNoticeTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's ID. For example, if
    // content_text is found but left_icon is not, id equals R.id.left_icon and the message names
    // that resource.
    missingId: {
      id = R.id.content_text;
      com.melritec.android.libui.marquee.MarqueTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.left_icon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      return new UiViewNoticeTipBinding(rootView, contentText, leftIcon, rightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
