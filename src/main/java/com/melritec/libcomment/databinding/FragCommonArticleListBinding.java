/*
 * Abstract binding for frag_common_article_list that exposes three views: an EpoxyRecyclerView, a
 * SmartRefreshLayout and a FrameLayout named skeleton. Callers get an instance from inflate, which
 * builds a new tree from R.layout.frag_common_article_list, or from bind, which wraps a tree
 * already inflated from it. Both routes go through ViewDataBinding, which constructs the concrete
 * subclass that looks the views up.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for frag_common_article_list: the article list in its refresh layout, with the skeleton frame shown while the first page loads
 */
public abstract class FragCommonArticleListBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView ervList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout skeleton;

  /**
   * The three view arguments come in the subclass's slot order: list, refresh layout, skeleton.
   */
  protected FragCommonArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView ervList, SmartRefreshLayout refreshLayout, FrameLayout skeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervList = ervList;
    this.refreshLayout = refreshLayout;
    this.skeleton = skeleton;
  }

  @NonNull
  public static FragCommonArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragCommonArticleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragCommonArticleListBinding>inflateInternal(inflater, R.layout.frag_common_article_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragCommonArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragCommonArticleListBinding>inflateInternal(inflater, R.layout.frag_common_article_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragCommonArticleListBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragCommonArticleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is built.
    return (FragCommonArticleListBinding)bind(component, view, R.layout.frag_common_article_list);
  }
}
