/*
 * Declares typed, final references to the views of the activity_container_solicit_article layout,
 * with a CoordinatorLayout as the root, plus one bindable ContainerSolicitArticleActivity
 * variable. Static inflate and bind methods create an instance from the layout or from an already
 * inflated root view. All of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_container_solicit_article, which lets the library's mapper pick the
 * concrete subclass. That subclass passes each view to the constructor and implements setActivity.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.ContainerSolicitArticleActivity;
import com.melritec.libcomment.uilib.FloatActivityView;

import global.longbridge.libpierui.widget.SwitchButton;

public abstract class ActivityContainerSolicitArticleBinding extends ViewDataBinding {
  /**
   * The view fields are public and final. Each is set once in the constructor and read directly by
   * callers.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final CollapsibleTextView desc;

  @NonNull
  public final View descBottomPlaceholder;

  @NonNull
  public final View flexBg;

  @NonNull
  public final View flexCover;

  @NonNull
  public final LinearLayout hashtagListContent;

  @NonNull
  public final View imageCover;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final ViewPager tabPager;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContent;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topContent;

  /**
   * A Guideline is a layout helper that ConstraintLayout positions other views against; it draws
   * nothing.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topTab;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final FloatActivityView floatActivityView;

  @NonNull
  public final ImageView toComment;

  @NonNull
  public final SwitchButton switchButton;

  @Bindable
  protected ContainerSolicitArticleActivity mActivity;

  /**
   * Views are matched by position. commentCount, labelText and readCount are all TextView, and
   * several parameters such as flexBg, flexCover and imageCover are plain View, so swapping any
   * two of the same type in a call still compiles but wires the fields to the wrong views.
   */
  protected ActivityContainerSolicitArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView back, ImageView background,
      ConstraintLayout bgContent, TextView commentCount, CollapsibleTextView desc,
      View descBottomPlaceholder, View flexBg, View flexCover, LinearLayout hashtagListContent,
      View imageCover, TextView labelText, TextView readCount, ImageView share,
      TabPageIndicator tabPageIndicator, ViewPager tabPager, TextView title,
      LinearLayout titleContent, Toolbar toolBar, TextView toolbarTitle,
      ConstraintLayout topContent, Guideline topGuideline, View topLine, View topTab,
      CoordinatorLayout rootLayout, FloatActivityView floatActivityView, ImageView toComment,
      SwitchButton switchButton) {
    // The implementation passes 0 as the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.background = background;
    this.bgContent = bgContent;
    this.commentCount = commentCount;
    this.desc = desc;
    this.descBottomPlaceholder = descBottomPlaceholder;
    this.flexBg = flexBg;
    this.flexCover = flexCover;
    this.hashtagListContent = hashtagListContent;
    this.imageCover = imageCover;
    this.labelText = labelText;
    this.readCount = readCount;
    this.share = share;
    this.tabPageIndicator = tabPageIndicator;
    this.tabPager = tabPager;
    this.title = title;
    this.titleContent = titleContent;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.topContent = topContent;
    this.topGuideline = topGuideline;
    this.topLine = topLine;
    this.topTab = topTab;
    this.rootLayout = rootLayout;
    this.floatActivityView = floatActivityView;
    this.toComment = toComment;
    this.switchButton = switchButton;
  }

  /**
   * The implementation only stores the activity and does not refresh views.
   */
  public abstract void setActivity(@Nullable ContainerSolicitArticleActivity activity);

  @Nullable
  public ContainerSolicitArticleActivity getActivity() {
    // Null until an activity is set, or after it is set to null.
    return mActivity;
  }

  @NonNull
  public static ActivityContainerSolicitArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A non-null root supplies layout params, and attachToRoot true
    // also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerSolicitArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerSolicitArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and types the result as this
    // class.
    return ViewDataBinding.<ActivityContainerSolicitArticleBinding>inflateInternal(inflater, R.layout.activity_container_solicit_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContainerSolicitArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing root null and attachToRoot false.
    return ViewDataBinding.<ActivityContainerSolicitArticleBinding>inflateInternal(inflater, R.layout.activity_container_solicit_article, null, false, component);
  }

  public static ActivityContainerSolicitArticleBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_container_solicit_article.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerSolicitArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper is asked for this layout id only.
    return (ActivityContainerSolicitArticleBinding)bind(component, view, R.layout.activity_container_solicit_article);
  }
}
