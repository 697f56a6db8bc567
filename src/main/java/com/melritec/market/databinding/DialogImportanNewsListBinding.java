/*
 * Gives typed handles to the views of the news list dialog layout, plus static factories that
 * inflate it or bind a view already inflated from it. The implementing subclass resolves each view
 * by id and passes it to the protected constructor, which stores it in a final field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.dialog_importan_news_list: the important-news / related-concept sheet: its title, list, close button and the mask outside it. */
public abstract class DialogImportanNewsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.melritec.android.libui.recyclerview.MaxHeightRecyclerView rvConcepts;

  @NonNull
  public final com.melritec.android.libui.recyclerview.MaxHeightRecyclerView rvNews;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Typed as plain View, so callers get no widget methods beyond View's.
   */
  @NonNull
  public final android.view.View viewMask;

  @NonNull
  public final android.view.View viewOutside;

  /**
   * The viewMask and viewOutside parameters accept any view type, so the implementation's casts to
   * View cannot fail for those slots.
   */
  protected DialogImportanNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, com.melritec.android.libui.recyclerview.MaxHeightRecyclerView rvConcepts, com.melritec.android.libui.recyclerview.MaxHeightRecyclerView rvNews, android.widget.TextView tvTitle, android.view.View viewMask, android.view.View viewOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvConcepts = rvConcepts;
    this.rvNews = rvNews;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
    this.viewOutside = viewOutside;
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent, and the call still
   * returns the binding rather than the parent.
   */
  @NonNull
  public static DialogImportanNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogImportanNewsListBinding>inflateInternal(inflater, R.layout.dialog_importan_news_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImportanNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogImportanNewsListBinding>inflateInternal(inflater, R.layout.dialog_importan_news_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same default component as inflate, so a view bound here gets the same binding
   * component as one inflated here.
   */
  public static DialogImportanNewsListBinding bind(@NonNull View view) {
    return (DialogImportanNewsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_importan_news_list);
  }
}
