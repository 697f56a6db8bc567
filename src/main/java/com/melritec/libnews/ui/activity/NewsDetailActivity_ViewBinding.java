/*
 * Binds eighteen of NewsDetailActivity's views by id and attaches debounced click handlers to the
 * close, back and share buttons, each calling one activity method. unbind nulls every bound field
 * and removes all three listeners, and a second call throws because target is already cleared. The
 * constructor must run before unbind, since unbind assumes the three listener views were found.
 */
package com.melritec.libnews.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.android.mdcomment.export.uilib.widget.ProfileNaviLayout;
import com.melritec.android.mdcomment.export.uilib.widget.TopicBottomNaviBar;
import com.melritec.common.webview.PortAiCustomActionWebView;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value is how a repeated unbind is detected.
   */
  private NewsDetailActivity target;

  /**
   * Kept only so unbind can detach the click listeners; back and share are bound to no activity
   * field, so these references are the only ones held for them.
   */
  private View ibCloseView;

  private View ibBackView;

  private View ivShareView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.profileNaviLayout = Utils.findRequiredViewAsType(source, R.id.jelly_layout_news_detail, "field 'profileNaviLayout'", ProfileNaviLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", ConstraintLayout.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The close button is looked up once and serves both the ibClose field and its click handler;
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibClose' and method 'clickTitleClose'");
    target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageButton.class);
    ibCloseView = view;
    // The debouncing listener ignores rapid repeated clicks, so clickTitleClose does not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTitleClose();
      }
    });
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.ivTranslate = Utils.findRequiredViewAsType(source, R.id.iv_translate, "field 'ivTranslate'", ImageView.class);
    // rlPlay and vSkeleton are bound as plain View, so no type check is made on them.
    target.rlPlay = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay'");
    target.lottiePlayView = Utils.findRequiredViewAsType(source, R.id.lottie_play_view, "field 'lottiePlayView'", LottieAnimationView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.civReadMode = Utils.findRequiredViewAsType(source, R.id.iv_read_mode, "field 'civReadMode'", ImageView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.news_refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nestedContainer = Utils.findRequiredViewAsType(source, R.id.nested_container, "field 'nestedContainer'", ConsecutiveScrollerLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.market_important_web_container, "field 'mWebView'", PortAiCustomActionWebView.class);
    target.mERecyclerView = Utils.findRequiredViewAsType(source, R.id.market_important_news_rv, "field 'mERecyclerView'", EpoxyRecyclerView.class);
    target.cslCommentFragmentContainer = Utils.findRequiredViewAsType(source, R.id.csl_comment_fragment_container, "field 'cslCommentFragmentContainer'", ConsecutiveScrollerLayout.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.market_news_bottom_bar, "field 'bottomNavigationBar'", TopicBottomNaviBar.class);
    target.vSkeleton = Utils.findRequiredView(source, R.id.v_skeleton, "field 'vSkeleton'");
    // Looked up only to attach the click handler; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'clickTitleBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTitleBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'clickTitleShare'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTitleShare();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eighteen fields drops the activity's references to its views.
    target.profileNaviLayout = null;
    target.llRoot = null;
    target.llTitleBar = null;
    target.ibClose = null;
    target.tvAuthorName = null;
    target.ivTranslate = null;
    target.rlPlay = null;
    target.lottiePlayView = null;
    target.ivPlay = null;
    target.civReadMode = null;
    target.progressBar1 = null;
    target.refreshLayout = null;
    target.nestedContainer = null;
    target.mWebView = null;
    target.mERecyclerView = null;
    target.cslCommentFragmentContainer = null;
    target.bottomNavigationBar = null;
    target.vSkeleton = null;

    // Detaching the listeners stops the views from holding the anonymous classes, each of which
    // references the activity.
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
