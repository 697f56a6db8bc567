/*
 * Builds and holds the views of a translation settings layout rooted in a LinearLayout. The
 * inflate overloads create the tree from R.layout.layout_translate_setting, and bind, reached from
 * inflate or called directly on an existing tree, checks that six children exist. bind then stores
 * each child as a typed final field. The fields are assigned once in the private constructor, so a
 * binding always refers to the tree it was built from.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.libnews.R;

public final class LayoutTranslateSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's top-level view must be a LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctvTranslateOther;

  @NonNull
  public final CheckedTextView ctvTranslateCnEn;

  @NonNull
  public final CheckedTextView ctvTranslateOriginal;

  @NonNull
  public final CommonListItemView itemTranslateCompare;

  @NonNull
  public final TextView tvOriginalLanguage;

  @NonNull
  public final View viewNewsGradient;

  private LayoutTranslateSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvTranslateOther, @NonNull CheckedTextView ctvTranslateCnEn,
      @NonNull CheckedTextView ctvTranslateOriginal,
      @NonNull CommonListItemView itemTranslateCompare, @NonNull TextView tvOriginalLanguage,
      @NonNull View viewNewsGradient) {
    this.rootView = rootView;
    this.ctvTranslateOther = ctvTranslateOther;
    this.ctvTranslateCnEn = ctvTranslateCnEn;
    this.ctvTranslateOriginal = ctvTranslateOriginal;
    this.itemTranslateCompare = itemTranslateCompare;
    this.tvOriginalLanguage = tvOriginalLanguage;
    this.viewNewsGradient = viewNewsGradient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranslateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which yields a detached tree the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranslateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below does the attaching, so it
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_translate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranslateSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Lookups run in a fixed order and the first null ends the search. If only
    // tv_original_language and view_news_gradient are missing, the error names
    // tv_original_language.
    missingId: {
      // ctvTranslateOther is filled from the id ctv_tranlate_other, so a rename in the layout must
      // match this spelling.
      id = R.id.ctv_tranlate_other;
      CheckedTextView ctvTranslateOther = ViewBindings.findChildViewById(rootView, id);
      if (ctvTranslateOther == null) {
        break missingId;
      }

      id = R.id.ctv_translate_cn_en;
      CheckedTextView ctvTranslateCnEn = ViewBindings.findChildViewById(rootView, id);
      if (ctvTranslateCnEn == null) {
        break missingId;
      }

      id = R.id.ctv_translate_original;
      CheckedTextView ctvTranslateOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ctvTranslateOriginal == null) {
        break missingId;
      }

      id = R.id.item_translate_compare;
      // findChildViewById returns whatever class is declared by the assignment. A view of another
      // class under this id throws ClassCastException here, not a missing-view error.
      CommonListItemView itemTranslateCompare = ViewBindings.findChildViewById(rootView, id);
      if (itemTranslateCompare == null) {
        break missingId;
      }

      id = R.id.tv_original_language;
      TextView tvOriginalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalLanguage == null) {
        break missingId;
      }

      id = R.id.view_news_gradient;
      View viewNewsGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewNewsGradient == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutTranslateSettingBinding((LinearLayout) rootView, ctvTranslateOther,
          ctvTranslateCnEn, ctvTranslateOriginal, itemTranslateCompare, tvOriginalLanguage,
          viewNewsGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
