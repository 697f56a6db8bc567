/*
 * Builds and holds the views of a news detail screen rooted in a ProfileNaviLayout. The inflate
 * overloads create the tree from R.layout.market_activity_news_detail and pass the root to bind,
 * which looks up twenty-three children by id and stores each as a typed final field. A
 * twenty-fourth field is the root itself. Two fields are ViewStubs, which bind must see before
 * they are inflated, and one is a plain View. If any lookup fails, no binding is created and bind
 * throws with the missing resource name.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.android.mdcomment.export.uilib.widget.ProfileNaviLayout;
import com.melritec.android.mdcomment.export.uilib.widget.TopicBottomNaviBar;
import com.melritec.common.webview.PortAiCustomActionWebView;
import com.melritec.libnews.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class MarketActivityNewsDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It points to the same object as the public rootContainer
   * field.
   */
  @NonNull
  private final ProfileNaviLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout cslCommentFragmentContainer;

  @NonNull
  public final FrameLayout flRiskContainer;

  /**
   * A ViewStub removes itself from its parent once inflated, so after that this field refers to a
   * detached stub. The inflated content has to be reached through what inflate() returns.
   */
  @NonNull
  public final ViewStub floatMoreViewStub;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivReadMode;

  @NonNull
  public final SupportDrawableSizeTextView ivShare;

  @NonNull
  public final ImageView ivTranslate;

  /**
   * Not looked up by id: bind sets it by casting rootView, so it always equals getRoot().
   */
  @NonNull
  public final ProfileNaviLayout rootContainer;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final LottieAnimationView lottiePlayView;

  @NonNull
  public final EpoxyRecyclerView marketImportantNewsRv;

  @NonNull
  public final PortAiCustomActionWebView marketImportantWebContainer;

  @NonNull
  public final TopicBottomNaviBar marketNewsBottomBar;

  @NonNull
  public final ConsecutiveScrollerLayout nestedContainer;

  @NonNull
  public final SmartRefreshLayout newsRefreshLayout;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView tvAuthorName;

  /**
   * Typed only as View, so any view class under v_skeleton satisfies bind.
   */
  @NonNull
  public final View vSkeleton;

  /**
   * Like floatMoreViewStub, this is a stub that leaves the hierarchy when inflated. bind on a tree
   * where it was already inflated fails at this id.
   */
  @NonNull
  public final ViewStub viewDataErrorStub;

  private MarketActivityNewsDetailBinding(@NonNull ProfileNaviLayout rootView,
      @NonNull ConsecutiveScrollerLayout cslCommentFragmentContainer,
      @NonNull FrameLayout flRiskContainer, @NonNull ViewStub floatMoreViewStub,
      @NonNull ImageView ibBack, @NonNull ImageButton ibClose, @NonNull ImageView ivPlay,
      @NonNull ImageView ivReadMode, @NonNull SupportDrawableSizeTextView ivShare,
      @NonNull ImageView ivTranslate, @NonNull ProfileNaviLayout rootContainer,
      @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llTitleBar,
      @NonNull LottieAnimationView lottiePlayView, @NonNull EpoxyRecyclerView marketImportantNewsRv,
      @NonNull PortAiCustomActionWebView marketImportantWebContainer,
      @NonNull TopicBottomNaviBar marketNewsBottomBar,
      @NonNull ConsecutiveScrollerLayout nestedContainer,
      @NonNull SmartRefreshLayout newsRefreshLayout, @NonNull ProgressBar progressBar1,
      @NonNull RelativeLayout rlPlay, @NonNull TextView tvAuthorName, @NonNull View vSkeleton,
      @NonNull ViewStub viewDataErrorStub) {
    this.rootView = rootView;
    this.cslCommentFragmentContainer = cslCommentFragmentContainer;
    this.flRiskContainer = flRiskContainer;
    this.floatMoreViewStub = floatMoreViewStub;
    this.ibBack = ibBack;
    this.ibClose = ibClose;
    this.ivPlay = ivPlay;
    this.ivReadMode = ivReadMode;
    this.ivShare = ivShare;
    this.ivTranslate = ivTranslate;
    this.rootContainer = rootContainer;
    this.llRoot = llRoot;
    this.llTitleBar = llTitleBar;
    this.lottiePlayView = lottiePlayView;
    this.marketImportantNewsRv = marketImportantNewsRv;
    this.marketImportantWebContainer = marketImportantWebContainer;
    this.marketNewsBottomBar = marketNewsBottomBar;
    this.nestedContainer = nestedContainer;
    this.newsRefreshLayout = newsRefreshLayout;
    this.progressBar1 = progressBar1;
    this.rlPlay = rlPlay;
    this.tvAuthorName = tvAuthorName;
    this.vSkeleton = vSkeleton;
    this.viewDataErrorStub = viewDataErrorStub;
  }

  @Override
  @NonNull
  public ProfileNaviLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller must add getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params matching that container, while false defers
    // the attach to the addView below. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.market_activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Each successful lookup falls through to the next and the first null breaks to the error
    // path. With both ib_close and ll_title_bar missing, the message names ib_close, because
    // ib_close is looked up earlier.
    missingId: {
      id = R.id.csl_comment_fragment_container;
      // findChildViewById searches only below rootView and skips rootView itself, which is why the
      // root is handled separately.
      ConsecutiveScrollerLayout cslCommentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslCommentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fl_risk_container;
      FrameLayout flRiskContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRiskContainer == null) {
        break missingId;
      }

      id = R.id.floatMoreViewStub;
      // Found only while the stub is still in the tree, so bind runs before either stub is
      // inflated.
      ViewStub floatMoreViewStub = ViewBindings.findChildViewById(rootView, id);
      if (floatMoreViewStub == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_read_mode;
      ImageView ivReadMode = ViewBindings.findChildViewById(rootView, id);
      if (ivReadMode == null) {
        break missingId;
      }

      id = R.id.iv_share;
      SupportDrawableSizeTextView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      // A cast rather than a lookup, so this step cannot break to the error path. It throws
      // ClassCastException if the root is not a ProfileNaviLayout.
      ProfileNaviLayout rootContainer = (ProfileNaviLayout) rootView;

      id = R.id.ll_root;
      ConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.lottie_play_view;
      LottieAnimationView lottiePlayView = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlayView == null) {
        break missingId;
      }

      id = R.id.market_important_news_rv;
      EpoxyRecyclerView marketImportantNewsRv = ViewBindings.findChildViewById(rootView, id);
      if (marketImportantNewsRv == null) {
        break missingId;
      }

      id = R.id.market_important_web_container;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than a missing-view error.
      PortAiCustomActionWebView marketImportantWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketImportantWebContainer == null) {
        break missingId;
      }

      id = R.id.market_news_bottom_bar;
      TopicBottomNaviBar marketNewsBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (marketNewsBottomBar == null) {
        break missingId;
      }

      id = R.id.nested_container;
      ConsecutiveScrollerLayout nestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.news_refresh_layout;
      SmartRefreshLayout newsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.v_skeleton;
      View vSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (vSkeleton == null) {
        break missingId;
      }

      id = R.id.view_data_error_stub;
      ViewStub viewDataErrorStub = ViewBindings.findChildViewById(rootView, id);
      if (viewDataErrorStub == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. rootView is passed twice, once as the private root
      // and once as rootContainer.
      return new MarketActivityNewsDetailBinding((ProfileNaviLayout) rootView,
          cslCommentFragmentContainer, flRiskContainer, floatMoreViewStub, ibBack, ibClose, ivPlay,
          ivReadMode, ivShare, ivTranslate, rootContainer, llRoot, llTitleBar, lottiePlayView,
          marketImportantNewsRv, marketImportantWebContainer, marketNewsBottomBar,
          nestedContainer, newsRefreshLayout, progressBar1, rlPlay, tvAuthorName, vSkeleton,
          viewDataErrorStub);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
