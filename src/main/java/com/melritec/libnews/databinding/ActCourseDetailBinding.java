/*
 * Holds typed references to the views of the act_course_detail layout and a bindable
 * CourseDetailActivity variable. setActivity is left abstract for the implementation to store the
 * activity and schedule rebinds. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with R.layout.act_course_detail, using DataBindingUtil's default component when none is passed.
 * bind attaches to a view already inflated from that layout. Every view field is final and is
 * assigned once in the constructor.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.webview.LBWebView;
import com.melritec.libnews.R;
import com.melritec.libnews.ui.CollegeShowPriceView;
import com.melritec.libnews.ui.activity.CourseDetailActivity;
import com.melritec.libnews.uiLib.BottomNavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCourseDetailBinding extends ViewDataBinding {
  /**
   * Stays null until setActivity runs. The refresh and load-more callbacks in
   * ActCourseDetailBindingImpl read it each time an event fires.
   */
  @Bindable
  protected CourseDetailActivity mActivity;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BottomNavigationBar courseDetailBottomBar;

  @NonNull
  public final CollegeShowPriceView courseDetailPrice;

  @NonNull
  public final LBWebView courseImportantWebContainer;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flCommentFragment;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ibShare;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final RelativeLayout llCollegePay;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final NestedScrollView nestedContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * ActCourseDetailBindingImpl hands its refresh and load-more listeners to
   * BindingAdapters.bindRefreshProxy along with this view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DataErrorView viewErrorCourseDetail;

  /**
   * The implementation passes 0 for _localFieldCount because it observes no fields. The views come
   * from a 19-slot mapped array. For example, appBarLayout is slot 8 and viewErrorCourseDetail is
   * slot 18.
   */
  protected ActCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout clMain, ConstraintLayout rootLayout,
      BottomNavigationBar courseDetailBottomBar, CollegeShowPriceView courseDetailPrice,
      LBWebView courseImportantWebContainer, FrameLayout flBottom, FrameLayout flCommentFragment,
      ImageView ibBack, ImageView ibShare, ImageView ivCourseCover, RelativeLayout llCollegePay,
      LinearLayout llTitleBar, NestedScrollView nestedContainer, ProgressBar progressBar,
      SmartRefreshLayout smartRefreshLayout, TabPageIndicator tabPageIndicator, TextView tvTitle,
      DataErrorView viewErrorCourseDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clMain = clMain;
    this.rootLayout = rootLayout;
    this.courseDetailBottomBar = courseDetailBottomBar;
    this.courseDetailPrice = courseDetailPrice;
    this.courseImportantWebContainer = courseImportantWebContainer;
    this.flBottom = flBottom;
    this.flCommentFragment = flCommentFragment;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.ivCourseCover = ivCourseCover;
    this.llCollegePay = llCollegePay;
    this.llTitleBar = llTitleBar;
    this.nestedContainer = nestedContainer;
    this.progressBar = progressBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabPageIndicator = tabPageIndicator;
    this.tvTitle = tvTitle;
    this.viewErrorCourseDetail = viewErrorCourseDetail;
  }

  /**
   * ActCourseDetailBindingImpl stores the activity, sets dirty flag 0x1, notifies BR.activity
   * observers and requests a rebind.
   */
  public abstract void setActivity(@Nullable CourseDetailActivity activity);

  /**
   * Returns whatever setActivity last stored, which may be null.
   */
  @Nullable
  public CourseDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Supplies DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static ActCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Produces a detached hierarchy with no parent.
   */
  @NonNull
  public static ActCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root null and attachToRoot false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCourseDetailBinding>inflateInternal(inflater, R.layout.act_course_detail, null, false, component);
  }

  /**
   * The final inflate step shared by the overloads that take a parent.
   */
  @Deprecated
  @NonNull
  public static ActCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCourseDetailBinding>inflateInternal(inflater, R.layout.act_course_detail, root, attachToRoot, component);
  }

  /**
   * Binds to an existing act_course_detail view using the default component.
   */
  public static ActCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type, so view must have been inflated from
   * R.layout.act_course_detail.
   */
  @Deprecated
  public static ActCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCourseDetailBinding)bind(component, view, R.layout.act_course_detail);
  }
}
