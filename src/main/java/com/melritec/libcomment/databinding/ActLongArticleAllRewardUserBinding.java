/*
 * Holds typed references to four views of a reward-user layout and offers static factories that
 * produce them. The inflate overloads build a fresh view tree from the layout, while bind wraps a
 * tree that already exists. Every path passes the layout id to ViewDataBinding, which builds the
 * concrete subclass and hands it the views it found by id. The four fields are assigned once in
 * the constructor and never change after that.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Data-binding base for act_long_article_all_reward_user: the header (title, close) over the list of users who rewarded a post.
 */
public abstract class ActLongArticleAllRewardUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses call this, passing views already looked up by id; the field count is the
   * number of observed objects, which the subclass passes as 0.
   */
  protected ActLongArticleAllRewardUserBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout headerLayout, TextView tvTitle, ImageView ivClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActLongArticleAllRewardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless one was set
    // elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLongArticleAllRewardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root; with a null root
    // the layout params on the layout's own root are not applied.
    return ViewDataBinding.<ActLongArticleAllRewardUserBinding>inflateInternal(inflater, R.layout.act_long_article_all_reward_user, root, attachToRoot, component);
  }

  public static ActLongArticleAllRewardUserBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLongArticleAllRewardUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which subclass to build; the cast holds only when the
    // view came from act_long_article_all_reward_user.
    return (ActLongArticleAllRewardUserBinding)bind(component, view, R.layout.act_long_article_all_reward_user);
  }
}
