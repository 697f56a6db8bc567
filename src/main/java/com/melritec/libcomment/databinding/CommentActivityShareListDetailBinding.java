/*
 * Keeps typed references to sixteen views of a share-list detail screen and offers static
 * factories for the binding. inflate creates a new tree from the layout, while bind wraps one that
 * already exists. Either route gives ViewDataBinding the layout id, and it builds the concrete
 * subclass that hands the found views to the protected constructor. The fields are final and
 * assigned only there, so each one names the same view for the life of the binding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.viewpager.CustomViewPager;
import com.melritec.libcomment.R;

/**
 * Data-binding base for comment_activity_share_list_detail: the collapsing header (cover, mask, stock view, toolbar with back, title, setting, follow and share) over the tabs and their pager
 */
public abstract class CommentActivityShareListDetailBinding extends ViewDataBinding {
  /**
   * Outer app bar that holds the collapsing toolbar layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The back, follow-status, setting and share icons are all ImageView, so the compiler cannot
   * tell them apart if swapped.
   */
  @NonNull
  public final ImageView containerBack;

  @NonNull
  public final ImageView containerFollowStatus;

  @NonNull
  public final ImageView containerSetting;

  @NonNull
  public final ImageView containerShare;

  /**
   * One of two FrameLayout fields; flStockView is the other, and both have the same type.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final FrameLayout flStockView;

  /**
   * Progress indicator shown beside the follow control.
   */
  @NonNull
  public final ProgressBar followProgress;

  /**
   * Header image view, separate from the four toolbar icons.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View maskView;

  /**
   * Holds the follow-status icon and its progress bar.
   */
  @NonNull
  public final RelativeLayout rlFollow;

  /**
   * Tab strip from the app's UI library that pairs with viewPager.
   */
  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Collapsing container inside appBar that holds the toolbar.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Toolbar title that uses the marquee text view from the app's UI library.
   */
  @NonNull
  public final MarqueTextView toolbarTitle;

  /**
   * Pager from the app's UI library, driven by the tab indicator above it.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * There are sixteen parameters, and several share a type (five ImageView, two FrameLayout), so
   * the order must match the casts in the subclass exactly; a swap compiles and only shows at run
   * time.
   */
  protected CommentActivityShareListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView containerBack, ImageView containerFollowStatus, ImageView containerSetting, ImageView containerShare, FrameLayout flRoot, FrameLayout flStockView, ProgressBar followProgress, ImageView imageView, View maskView, RelativeLayout rlFollow, TabPageIndicator tabPageIndicator, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, MarqueTextView toolbarTitle, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.containerBack = containerBack;
    this.containerFollowStatus = containerFollowStatus;
    this.containerSetting = containerSetting;
    this.containerShare = containerShare;
    this.flRoot = flRoot;
    this.flStockView = flStockView;
    this.followProgress = followProgress;
    this.imageView = imageView;
    this.maskView = maskView;
    this.rlFollow = rlFollow;
    this.tabPageIndicator = tabPageIndicator;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CommentActivityShareListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentActivityShareListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<CommentActivityShareListDetailBinding>inflateInternal(inflater, R.layout.comment_activity_share_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CommentActivityShareListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tree is detached and the layout params on the layout's root are not
    // applied.
    return ViewDataBinding.<CommentActivityShareListDetailBinding>inflateInternal(inflater, R.layout.comment_activity_share_list_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommentActivityShareListDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentActivityShareListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from comment_activity_share_list_detail.
    return (CommentActivityShareListDetailBinding)bind(component, view, R.layout.comment_activity_share_list_detail);
  }
}
