/*
 * Holds typed references to the news main screen's tab indicator, title, notice frame, gradient
 * view and pager under a ConstraintLayout root. bind checks each id in turn and throws on the
 * first view that is absent, naming it. inflate inflates frag_news_main detached, adds it to the
 * parent only when asked, and then binds it.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.hometab.HomeTabTitleView;
import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.libnews.R;

public final class FragNewsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns the root here instead of looking
   * up an id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TabPageIndicator indicatorNews;

  @NonNull
  public final HomeTabTitleView newsTitle;

  /**
   * Typed as plain View, so any view class with the id v_gradient satisfies bind.
   */
  @NonNull
  public final View gradientView;

  @NonNull
  public final ViewPager newsPager;

  @NonNull
  public final NoticeFrameView tipFrame;

  private FragNewsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TabPageIndicator indicatorNews,
      @NonNull HomeTabTitleView newsTitle,
      @NonNull View gradientView, @NonNull ViewPager newsPager,
      @NonNull NoticeFrameView tipFrame) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.indicatorNews = indicatorNews;
    this.newsTitle = newsTitle;
    this.gradientView = gradientView;
    this.newsPager = newsPager;
    this.tipFrame = tipFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragNewsMainBinding bind(@NonNull View rootView) {
    // Every required child view must be present; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.indicator_news_view;
      TabPageIndicator indicatorNews = ViewBindings.findChildViewById(rootView, id);
      if (indicatorNews == null) {
        break missingId;
      }

      // Assigned before the remaining lookups but used only if all of them succeed; a root that is
      // not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ll_news_title;
      HomeTabTitleView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.tip_frame;
      NoticeFrameView tipFrame = ViewBindings.findChildViewById(rootView, id);
      if (tipFrame == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.vp_news_main;
      ViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new FragNewsMainBinding((ConstraintLayout) rootView, contentLayout, indicatorNews,
          newsTitle, gradientView, newsPager, tipFrame);
    }
    // id holds whichever lookup failed. For example, it is v_gradient if the title and notice
    // frame were found but the gradient view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragNewsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.frag_news_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
