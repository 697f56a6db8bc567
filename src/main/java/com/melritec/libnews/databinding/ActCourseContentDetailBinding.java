/*
 * Holds typed references to the views of the act_course_content_detail layout and a bindable
 * CourseContentDetailActivity variable. Storing that variable and scheduling rebinds are left to a
 * subclass through the abstract setActivity. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.act_course_content_detail. The overloads without a
 * component fill in DataBindingUtil's default component. bind wraps a view that was already
 * inflated from the same layout. The constructor assigns every view reference exactly once, so the
 * fields are final and stay fixed for the life of the binding.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.DataErrorView;
import com.melritec.common.webview.LBWebView;
import com.melritec.libnews.R;
import com.melritec.libnews.ui.CollegeShowPriceView;
import com.melritec.libnews.ui.activity.CourseContentDetailActivity;
import com.melritec.libnews.uiLib.BottomNavigationBar;
import com.melritec.libnews.uiLib.CourseChapterActionBar;
import com.melritec.libnews.uiLib.CourseFeaturedView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActCourseContentDetailBinding extends ViewDataBinding {
  /**
   * Read by getActivity and by the refresh and load-more callbacks in
   * ActCourseContentDetailBindingImpl. It is assigned in that class's setActivity and stays null
   * until then.
   */
  @Bindable
  protected CourseContentDetailActivity mActivity;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CourseChapterActionBar courseChapterActionBar;

  @NonNull
  public final BottomNavigationBar courseDetailBottomBar;

  @NonNull
  public final LBWebView courseImportantWebContainer;

  @NonNull
  public final CollegeShowPriceView cpvPrice;

  @NonNull
  public final CollegeShowPriceView cpvPriceWeb;

  @NonNull
  public final FrameLayout flChapterNextHeader;

  @NonNull
  public final FrameLayout flCommentFragment;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ibShare;

  @NonNull
  public final ImageView ivChapterNextType;

  @NonNull
  public final LinearLayout llChapterNextContainer;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final NestedScrollView nestedContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the view to which ActCourseContentDetailBindingImpl attaches its refresh and load-more
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvChapterNextDesc;

  @NonNull
  public final TextView tvChapterNextTitle;

  @NonNull
  public final TextView tvDeclare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CourseFeaturedView viewCourseFeatured;

  @NonNull
  public final DataErrorView viewErrorCourseContentDetail;

  protected ActCourseContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CourseChapterActionBar courseChapterActionBar,
      BottomNavigationBar courseDetailBottomBar, LBWebView courseImportantWebContainer,
      CollegeShowPriceView cpvPrice, CollegeShowPriceView cpvPriceWeb,
      FrameLayout flChapterNextHeader, FrameLayout flCommentFragment, ImageView ibBack,
      ImageView ibShare, ImageView ivChapterNextType, LinearLayout llChapterNextContainer,
      LinearLayout llTitleBar, NestedScrollView nestedContainer, ProgressBar progressBar,
      SmartRefreshLayout smartRefreshLayout, TextView tvChapterNextDesc, TextView tvChapterNextTitle,
      TextView tvDeclare, TextView tvTitle, CourseFeaturedView viewCourseFeatured,
      DataErrorView viewErrorCourseContentDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.courseChapterActionBar = courseChapterActionBar;
    this.courseDetailBottomBar = courseDetailBottomBar;
    this.courseImportantWebContainer = courseImportantWebContainer;
    this.cpvPrice = cpvPrice;
    this.cpvPriceWeb = cpvPriceWeb;
    this.flChapterNextHeader = flChapterNextHeader;
    this.flCommentFragment = flCommentFragment;
    this.ibBack = ibBack;
    this.ibShare = ibShare;
    this.ivChapterNextType = ivChapterNextType;
    this.llChapterNextContainer = llChapterNextContainer;
    this.llTitleBar = llTitleBar;
    this.nestedContainer = nestedContainer;
    this.progressBar = progressBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvChapterNextDesc = tvChapterNextDesc;
    this.tvChapterNextTitle = tvChapterNextTitle;
    this.tvDeclare = tvDeclare;
    this.tvTitle = tvTitle;
    this.viewCourseFeatured = viewCourseFeatured;
    this.viewErrorCourseContentDetail = viewErrorCourseContentDetail;
  }

  /**
   * The implementation stores the activity, sets dirty flag 0x1, notifies observers of BR.activity
   * and requests a rebind. A null argument is accepted.
   */
  public abstract void setActivity(@Nullable CourseContentDetailActivity activity);

  /**
   * Returns null until setActivity has been given an activity.
   */
  @Nullable
  public CourseContentDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Forwards to the four-argument form with DataBindingUtil's default component. When attachToRoot
   * is true the inflated tree is added to root. Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActCourseContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument form.
   */
  @NonNull
  public static ActCourseContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the root element's layout_ attributes have no
   * parent to resolve against.
   */
  @Deprecated
  @NonNull
  public static ActCourseContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCourseContentDetailBinding>inflateInternal(inflater, R.layout.act_course_content_detail, null, false, component);
  }

  /**
   * Every other inflate overload ends here or in the three-argument form above. Both hand the same
   * layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActCourseContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCourseContentDetailBinding>inflateInternal(inflater, R.layout.act_course_content_detail, root, attachToRoot, component);
  }

  /**
   * Use this for a view hierarchy that already exists. It supplies the default component.
   */
  public static ActCourseContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view against R.layout.act_course_content_detail and casts
   * it to this type. The view must come from that layout.
   */
  @Deprecated
  public static ActCourseContentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActCourseContentDetailBinding)bind(component, view, R.layout.act_course_content_detail);
  }
}
