/*
 * View binding for layout common_dialog_third_share_pager, built without data binding. inflate
 * loads the layout and hands the root to bind, which looks up five child views by ID. bind either
 * returns a binding holding them or throws, naming the first ID it could not find. Callers reach
 * the views through the final fields and the root through getRoot.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.wealth.R;

/**
 * The portfolio share dialog: the share pages in a pager (the shown page is copied into the
 * fragment container for the image), their tabs, and the share platforms.
 */
public final class CommonDialogThirdSharePagerBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final BottomSharePlatformView shareView;

  private CommonDialogThirdSharePagerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ViewPager viewPager, @NonNull FrameLayout fragmentContainer, @NonNull TabLayout tabLayout, @NonNull BottomSharePlatformView shareView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogThirdSharePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogThirdSharePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the parent can still supply layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.common_dialog_third_share_pager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogThirdSharePagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, so after a break, id names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        // Breaking out skips the remaining lookups. The checks run in a fixed order, so only the
        // first missing view is reported.
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.share_view;
      BottomSharePlatformView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonDialogThirdSharePagerBinding((ConstraintLayout) rootView, contentLayout, viewPager, fragmentContainer, tabLayout, shareView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
