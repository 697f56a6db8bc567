/*
 * View binding for the poster card dialog: inflate loads the layout, and bind finds a share
 * platform view, a line page indicator and a banner pager under the root ConstraintLayout. The
 * lookups run in a fixed order, and the first missing one aborts bind with an exception naming
 * that id. A returned binding therefore always holds all three views.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.indicator.LinePageIndicator;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.zhpan.bannerview.BannerViewPager;

public final class DialogGeneratePosterCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final LinePageIndicator pageIndicator;

  @NonNull
  public final BottomSharePlatformView sharePlatformView;

  /**
   * Parameters follow the lookup order in bind rather than the field order, so any change must
   * keep the call in bind matching this order.
   */
  private DialogGeneratePosterCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSharePlatformView sharePlatformView, @NonNull LinePageIndicator pageIndicator,
      @NonNull BannerViewPager bannerViewPager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.pageIndicator = pageIndicator;
    this.sharePlatformView = sharePlatformView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneratePosterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneratePosterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself; it is added to
    // the parent only when asked.
    View root = inflater.inflate(R.layout.dialog_generate_poster_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneratePosterCardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    missingId: {
      id = R.id.common_share_platform_view;
      BottomSharePlatformView sharePlatformView = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformView == null) {
        break missingId;
      }

      // Reached only after the share platform view was found. If the indicator is missing, id now
      // holds R.id.linePageIndicator and the message below names it.
      id = R.id.linePageIndicator;
      LinePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.share_generate_poster_banner_view;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogGeneratePosterCardBinding((ConstraintLayout) rootView, sharePlatformView,
          pageIndicator, bannerViewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
