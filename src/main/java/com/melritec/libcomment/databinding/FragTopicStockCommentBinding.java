/*
 * Gives typed access to thirteen views of a stock comment layout. They are a refresh layout, a
 * consecutive scroller, a header with two declare-rate views, a guess switch and its text, a count
 * text, a tab switch image, a ViewPager, a skeleton container, a guide pop view and a post button.
 * The inflate overloads build the tree from R.layout.frag_topic_stock_comment, and the bind
 * overloads wrap a tree already inflated from it. In both cases ViewDataBinding creates the
 * concrete binding, which looks the views up and passes them to the constructor. Every field is
 * final and assigned once.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.frag_topic_stock_comment: a stock's topic page (TopicStockCommentFragment): the views' ratio and guess
 * header above the discussion and views pages in one sticky scroller, inside a refresh layout; the skeleton, the guide
 * and the post button over them.
 */
public abstract class FragTopicStockCommentBinding extends ViewDataBinding {
  /**
   * This is the first view slot after the root; each later field maps to the next slot, in the
   * order of the constructor's parameters.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout;

  /**
   * A plain LinearLayout, like guessSwitchLayout; since the two share a type, only the
   * constructor's order tells them apart.
   */
  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final com.melritec.libcomment.ui.widget.TopicStockDeclareRateView declareRateView;

  @NonNull
  public final com.melritec.libcomment.ui.widget.TopicStockDeclareRateActivityView declareRateActivityView;

  @NonNull
  public final android.widget.LinearLayout guessSwitchLayout;

  /**
   * guessSwitchText and standCountText are both TextViews, so they likewise depend on parameter
   * order.
   */
  @NonNull
  public final android.widget.TextView guessSwitchText;

  @NonNull
  public final android.widget.TextView standCountText;

  @NonNull
  public final android.widget.ImageView tabSwitchView;

  /**
   * This is the androidx ViewPager, so its adapter must be a PagerAdapter.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The binding itself adds nothing to this container.
   */
  @NonNull
  public final android.widget.FrameLayout skeletonContainer;

  @NonNull
  public final com.melritec.android.libui.guideview.CommonGuidePopView guidePopView;

  @NonNull
  public final android.widget.ImageView postButton;

  /**
   * Thirteen views follow the three base arguments. Two LinearLayouts, two TextViews and two
   * ImageViews share types, so the order must match exactly.
   */
  protected FragTopicStockCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout scrollerLayout, android.widget.LinearLayout headerLayout, com.melritec.libcomment.ui.widget.TopicStockDeclareRateView declareRateView, com.melritec.libcomment.ui.widget.TopicStockDeclareRateActivityView declareRateActivityView, android.widget.LinearLayout guessSwitchLayout, android.widget.TextView guessSwitchText, android.widget.TextView standCountText, android.widget.ImageView tabSwitchView, androidx.viewpager.widget.ViewPager viewPager, android.widget.FrameLayout skeletonContainer, com.melritec.android.libui.guideview.CommonGuidePopView guidePopView, android.widget.ImageView postButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.headerLayout = headerLayout;
    this.declareRateView = declareRateView;
    this.declareRateActivityView = declareRateActivityView;
    this.guessSwitchLayout = guessSwitchLayout;
    this.guessSwitchText = guessSwitchText;
    this.standCountText = standCountText;
    this.tabSwitchView = tabSwitchView;
    this.viewPager = viewPager;
    this.skeletonContainer = skeletonContainer;
    this.guidePopView = guidePopView;
    this.postButton = postButton;
  }

  /**
   * Uses the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragTopicStockCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.frag_topic_stock_comment.
   * attachToRoot true adds the new tree to root.
   */
  @NonNull
  @Deprecated
  public static FragTopicStockCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragTopicStockCommentBinding>inflateInternal(inflater, R.layout.frag_topic_stock_comment, root, attachToRoot, component);
  }

  /**
   * With a null parent and false, the root's layout_ attributes are not resolved and the caller
   * must attach the view.
   */
  @NonNull
  public static FragTopicStockCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragTopicStockCommentBinding>inflateInternal(inflater, R.layout.frag_topic_stock_comment, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragTopicStockCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id; a view from another layout does not yield this type.
   */
  @Deprecated
  public static FragTopicStockCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragTopicStockCommentBinding)bind(component, view, R.layout.frag_topic_stock_comment);
  }
}
