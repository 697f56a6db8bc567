/*
 * Builds and holds the views of a settings layout. Both inflate overloads create the tree from
 * R.layout.layout_rich_text_setting and pass its root to bind, and bind can also be called on a
 * tree that already exists. bind looks up five required children by id and keeps them as typed
 * final fields next to the RelativeLayout root. Because every path ends in bind, every path fails
 * the same way when a child is absent.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.SliderFont;

public final class LayoutRichTextSettingBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFontLess;

  @NonNull
  public final ImageView ivFontMore;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final SliderFont seekbarFont;

  @NonNull
  public final View viewNewsGradient;

  private LayoutRichTextSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFontLess, @NonNull ImageView ivFontMore,
      @NonNull LinearLayout llFont, @NonNull SliderFont seekbarFont,
      @NonNull View viewNewsGradient) {
    this.rootView = rootView;
    this.ivFontLess = ivFontLess;
    this.ivFontMore = ivFontMore;
    this.llFont = llFont;
    this.seekbarFont = seekbarFont;
    this.viewNewsGradient = viewNewsGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRichTextSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached, so the caller must add getRoot() to a parent before it can
    // show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRichTextSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent and leaves the
    // add to the step below. Attaching therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rich_text_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRichTextSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // A null lookup breaks out of this block, and the block returns only when all five views are
    // found. With iv_font_more and ll_font both absent, the search stops at iv_font_more and the
    // message names only that id.
    missingId: {
      id = R.id.iv_font_less;
      ImageView ivFontLess = ViewBindings.findChildViewById(rootView, id);
      if (ivFontLess == null) {
        break missingId;
      }

      id = R.id.iv_font_more;
      ImageView ivFontMore = ViewBindings.findChildViewById(rootView, id);
      if (ivFontMore == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.seekbar_font;
      SliderFont seekbarFont = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFont == null) {
        break missingId;
      }

      id = R.id.view_news_gradient;
      View viewNewsGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsGradient == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutRichTextSettingBinding((RelativeLayout) rootView, ivFontLess, ivFontMore,
          llFont, seekbarFont, viewNewsGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
