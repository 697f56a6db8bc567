/*
 * Holds typed references to the views of news_fragment_live_detail using plain view binding, with
 * no data binding state. inflate always inflates detached and, when asked, adds the root to the
 * parent itself, then passes the root to bind. bind searches the root's descendants for each
 * required id in turn and wraps the three included containers in their own binding types. It
 * builds the instance only after every lookup succeeds. The first missing id aborts the search and
 * is reported by resource name in a NullPointerException.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libnews.R;

public final class NewsFragmentLiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  /**
   * Child binding built over the view with id financial_container.
   */
  @NonNull
  public final NewsLiveFinancialReportItemBinding financialReport;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final LinearLayout safeNoteLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Two fields share the NewsLiveTitleListBinding type: this one wraps related_live_container, and
   * reportContainer wraps report_container.
   */
  @NonNull
  public final NewsLiveTitleListBinding relatedLiveContainer;

  @NonNull
  public final NewsLiveTitleListBinding reportContainer;

  /**
   * followLayout and subscribeLayout come from rl_follow and rl_subscribe, while rootLayout is the
   * root itself rather than a child lookup.
   */
  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final RelativeLayout subscribeLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView followText;

  /**
   * Comes from tv_live_dec; a view of another type carrying that id fails with ClassCastException
   * inside bind.
   */
  @NonNull
  public final CollapsibleTextView liveDescription;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView subscribeCountDown;

  @NonNull
  public final TextView subscribeTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final UserAvatarView authorAvatar;

  /**
   * Private, so instances come only from bind, which supplies every argument non-null.
   */
  private NewsFragmentLiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubscribe, @NonNull NewsLiveFinancialReportItemBinding financialReport,
      @NonNull ProgressBar followProgress, @NonNull LinearLayout safeNoteLayout,
      @NonNull NestedScrollView scrollView, @NonNull NewsLiveTitleListBinding relatedLiveContainer,
      @NonNull NewsLiveTitleListBinding reportContainer, @NonNull RelativeLayout followLayout,
      @NonNull RelativeLayout subscribeLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView authorName, @NonNull TextView followText,
      @NonNull CollapsibleTextView liveDescription, @NonNull TextView liveTime,
      @NonNull TextView subscribeCountDown, @NonNull TextView subscribeTip,
      @NonNull TextView title, @NonNull UserAvatarView authorAvatar) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.financialReport = financialReport;
    this.followProgress = followProgress;
    this.safeNoteLayout = safeNoteLayout;
    this.scrollView = scrollView;
    this.relatedLiveContainer = relatedLiveContainer;
    this.reportContainer = reportContainer;
    this.followLayout = followLayout;
    this.subscribeLayout = subscribeLayout;
    this.rootLayout = rootLayout;
    this.authorName = authorName;
    this.followText = followText;
    this.liveDescription = liveDescription;
    this.liveTime = liveTime;
    this.subscribeCountDown = subscribeCountDown;
    this.subscribeTip = subscribeTip;
    this.title = title;
    this.authorAvatar = authorAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's root and not
    // the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.news_fragment_live_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block; since the block ends in a return, code
    // after it runs only through a break.
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.financial_container;
      View financialContainer = ViewBindings.findChildViewById(rootView, id);
      if (financialContainer == null) {
        break missingId;
      }
      // Wraps the found container so its children are reached through financialReport.
      NewsLiveFinancialReportItemBinding financialReport = NewsLiveFinancialReportItemBinding.bind(financialContainer);

      id = R.id.follow_progress;
      ProgressBar followProgress = ViewBindings.findChildViewById(rootView, id);
      if (followProgress == null) {
        break missingId;
      }

      id = R.id.ll_safe_note;
      LinearLayout safeNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (safeNoteLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.related_live_container;
      View relatedLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedLiveContainer == null) {
        break missingId;
      }
      // related_live_container and report_container both bind as NewsLiveTitleListBinding, giving
      // two independent child bindings of one layout type.
      NewsLiveTitleListBinding relatedLiveContainerBinding = NewsLiveTitleListBinding.bind(relatedLiveContainer);

      id = R.id.report_container;
      View reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }
      NewsLiveTitleListBinding reportContainerBinding = NewsLiveTitleListBinding.bind(reportContainer);

      id = R.id.rl_follow;
      RelativeLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.rl_subscribe;
      RelativeLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      // There is no lookup here: rootView itself is cast, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_live_dec;
      CollapsibleTextView liveDescription = ViewBindings.findChildViewById(rootView, id);
      if (liveDescription == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_count_down;
      TextView subscribeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_tip;
      TextView subscribeTip = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_author_avatar;
      UserAvatarView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; rootView is passed both as the private
      // root and as rootLayout.
      return new NewsFragmentLiveDetailBinding((RelativeLayout) rootView, btnSubscribe,
          financialReport, followProgress, safeNoteLayout, scrollView, relatedLiveContainerBinding,
          reportContainerBinding, followLayout, subscribeLayout, rootLayout, authorName, followText,
          liveDescription, liveTime, subscribeCountDown, subscribeTip, title, authorAvatar);
    }
    // Lookups run in a fixed order, so only the first absent view is reported. For example, if
    // btn_subscribe is present but financial_container is absent, id holds
    // R.id.financial_container and the message ends with its full name in
    // package:id/financial_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
