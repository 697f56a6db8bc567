/*
 * Abstract binding for frag_common_container_solicit_article_list that holds a SmartRefreshLayout
 * in the field refresh and an EpoxyRecyclerView in ervList. Callers reach it through the static
 * inflate methods, which build a new tree from the layout, or through the bind methods, which wrap
 * a tree already inflated from it. Every path passes
 * R.layout.frag_common_container_solicit_article_list to ViewDataBinding, which creates the
 * concrete subclass that supplies both views.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.frag_common_container_solicit_article_list: a solicitation's posts.
 */
public abstract class FragCommonContainerSolicitArticleListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView ervList;

  /**
   * Argument order follows the subclass's slots: refresh at 1, ervList at 2.
   */
  protected FragCommonContainerSolicitArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, com.airbnb.epoxy.EpoxyRecyclerView ervList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.ervList = ervList;
  }

  @NonNull
  public static FragCommonContainerSolicitArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommonContainerSolicitArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCommonContainerSolicitArticleListBinding>inflateInternal(inflater, R.layout.frag_common_container_solicit_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragCommonContainerSolicitArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<FragCommonContainerSolicitArticleListBinding>inflateInternal(inflater, R.layout.frag_common_container_solicit_article_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragCommonContainerSolicitArticleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommonContainerSolicitArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type; the view must be that layout's
    // root.
    return (FragCommonContainerSolicitArticleListBinding)bind(component, view, R.layout.frag_common_container_solicit_article_list);
  }
}
