/*
 * Declares typed, final references to the views of the activity_container_hashtag layout, plus one
 * bindable ContainerHashTagActivity variable. It also provides static entry points that build an
 * instance either by inflating that layout or by binding an already inflated root view. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_container_hashtag, so the data binding library's layout mapper decides which
 * concrete subclass is created. A subclass supplies every view through the constructor and
 * implements setActivity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.common.uiLib.epoxy.CarouselHorizontalItemView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.ContainerHashTagActivity;
import com.melritec.libcomment.ui.view.topic.TopicItemStockGroupViewNew;
import com.melritec.libcomment.uilib.FloatActivityView;

import global.longbridge.libpierui.widget.SwitchButton;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatLinearLayout;

public abstract class ActivityContainerHashtagBinding extends ViewDataBinding {
  /**
   * The view fields are public so callers reach views directly instead of calling findViewById.
   * They are final, so each one is assigned once in the constructor and never changes for the life
   * of the binding.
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
  public final CollapsibleTextView desc;

  @NonNull
  public final View flexCover;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView hashtagIcon;

  @NonNull
  public final LinearLayout hashtagListContent;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final ViewPager tabPager;

  @NonNull
  public final ConstraintLayout tabTargetContent;

  @NonNull
  public final LinearLayout targetContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final View topLine;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FloatActivityView floatActivityView;

  @NonNull
  public final View hotRedDot;

  @NonNull
  public final SkinCompatImageView reportCalendar;

  @NonNull
  public final ImageView toComment;

  @NonNull
  public final LinearLayout reportDate;

  @NonNull
  public final LinearLayout shareList;

  @NonNull
  public final LinearLayout stocks;

  @NonNull
  public final TopicItemStockGroupViewNew stockGroupView;

  @NonNull
  public final TabPageIndicator stockPageIndicator;

  @NonNull
  public final CarouselHorizontalItemView stockRecyclerView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final SkinCompatLinearLayout switchButtonParent;

  @NonNull
  public final TextView reportDateText;

  @NonNull
  public final TextView shareListText;

  @NonNull
  public final View placeholder;

  @Bindable
  protected ContainerHashTagActivity mActivity;

  /**
   * Views arrive by position in the same order as the fields. Adjacent parameters of the same type
   * compile even if they are swapped: back and background are both ImageView, so exchanging them
   * at the call site would wire each field to the wrong view without any error.
   */
  protected ActivityContainerHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView back, ImageView background, ConstraintLayout bgContent,
      CollapsibleTextView desc, View flexCover, TextView follow, ImageView hashtagIcon,
      LinearLayout hashtagListContent, ImageView share, TabPageIndicator tabPageIndicator,
      ViewPager tabPager, ConstraintLayout tabTargetContent, LinearLayout targetContent,
      TextView title, Toolbar toolBar, TextView toolbarTitle, ConstraintLayout topContent,
      View topLine, ConstraintLayout rootLayout, FloatActivityView floatActivityView,
      View hotRedDot, SkinCompatImageView reportCalendar, ImageView toComment,
      LinearLayout reportDate, LinearLayout shareList, LinearLayout stocks,
      TopicItemStockGroupViewNew stockGroupView, TabPageIndicator stockPageIndicator,
      CarouselHorizontalItemView stockRecyclerView, SwitchButton switchButton,
      SkinCompatLinearLayout switchButtonParent, TextView reportDateText,
      TextView shareListText, View placeholder) {
    // The third argument is the number of observable local fields the binding tracks. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.background = background;
    this.bgContent = bgContent;
    this.desc = desc;
    this.flexCover = flexCover;
    this.follow = follow;
    this.hashtagIcon = hashtagIcon;
    this.hashtagListContent = hashtagListContent;
    this.share = share;
    this.tabPageIndicator = tabPageIndicator;
    this.tabPager = tabPager;
    this.tabTargetContent = tabTargetContent;
    this.targetContent = targetContent;
    this.title = title;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
    this.topContent = topContent;
    this.topLine = topLine;
    this.rootLayout = rootLayout;
    this.floatActivityView = floatActivityView;
    this.hotRedDot = hotRedDot;
    this.reportCalendar = reportCalendar;
    this.toComment = toComment;
    this.reportDate = reportDate;
    this.shareList = shareList;
    this.stocks = stocks;
    this.stockGroupView = stockGroupView;
    this.stockPageIndicator = stockPageIndicator;
    this.stockRecyclerView = stockRecyclerView;
    this.switchButton = switchButton;
    this.switchButtonParent = switchButtonParent;
    this.reportDateText = reportDateText;
    this.shareListText = shareListText;
    this.placeholder = placeholder;
  }

  /**
   * The implementation only stores the reference. Calling it does not refresh any view.
   */
  public abstract void setActivity(@Nullable ContainerHashTagActivity activity);

  @Nullable
  public ContainerHashTagActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityContainerHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil. When attachToRoot is true, the
    // inflated tree is added to root; a non-null root also supplies the layout params for the
    // layout's top element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContainerHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the top element's layout params are not resolved against any container.
    // The caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil. The explicit type argument
    // types the returned binding as this class.
    return ViewDataBinding.<ActivityContainerHashtagBinding>inflateInternal(inflater, R.layout.activity_container_hashtag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContainerHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityContainerHashtagBinding>inflateInternal(inflater, R.layout.activity_container_hashtag, null, false, component);
  }

  public static ActivityContainerHashtagBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_container_hashtag, so that the
    // mapper produces a binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerHashtagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper is asked for exactly this layout id.
    return (ActivityContainerHashtagBinding)bind(component, view, R.layout.activity_container_hashtag);
  }
}
