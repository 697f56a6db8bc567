/*
 * Binds the fullscreen system notice layout, which is inflated directly into a required parent.
 * That parent becomes the binding's root, and a skin-aware linear container and a collapsible text
 * view are looked up beneath it. bind resolves the two children by id and throws an error naming
 * the first one it cannot find.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libnews.R;

import skin.support.widget.SkinCompatLinearLayout;

public final class NewsLiveSystemNoticeFullscreenBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatLinearLayout llContent;

  @NonNull
  public final CollapsibleTextView tvContent;

  private NewsLiveSystemNoticeFullscreenBinding(@NonNull View rootView,
      @NonNull SkinCompatLinearLayout llContent, @NonNull CollapsibleTextView tvContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveSystemNoticeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with the message parent instead of failing inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent, not a
    // returned view, is passed to bind.
    inflater.inflate(R.layout.news_live_system_notice_fullscreen, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLiveSystemNoticeFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_content is checked before tv_content, so when both are absent the error names
      // ll_content.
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

      // No cast is applied to rootView, so the root keeps whatever container type the caller
      // passed.
      return new NewsLiveSystemNoticeFullscreenBinding(rootView, llContent, tvContent);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
