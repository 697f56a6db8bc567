/*
 * View binding for fragment_find_news_container: it inflates or takes that layout's root and
 * resolves the container, the tab indicator and the pager by id, failing fast if any is missing.
 * Both inflate overloads end in bind, which does all the lookups. The root must be an
 * ExposureTrackerFrameLayout, exposed both through getRoot() and as frameLayout, which hold the
 * same object.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.libnews.R;
import com.melritec.libtrack.expourse.ExposureTrackerFrameLayout;

public final class FragmentFindNewsContainerBinding implements ViewBinding {
  @NonNull
  private final ExposureTrackerFrameLayout rootView;

  @NonNull
  public final ExposureTrackerFrameLayout frameLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TabPageIndicator tabPageIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentFindNewsContainerBinding(@NonNull ExposureTrackerFrameLayout rootView,
      @NonNull ExposureTrackerFrameLayout frameLayout, @NonNull LinearLayout llContainer,
      @NonNull TabPageIndicator tabPageIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.llContainer = llContainer;
    this.tabPageIndicator = tabPageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ExposureTrackerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindNewsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindNewsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned root as the
    // inflated view, not the parent; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_find_news_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindNewsContainerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is of another type.
    ExposureTrackerFrameLayout frameLayout = (ExposureTrackerFrameLayout) rootView;

    int id;
    // id is set before each lookup, so on break it names the first missing view. For example, if
    // the pager is absent, id is R.id.news_module_view_pager and the exception message carries its
    // resource name.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.news_module_tab_page_indicator;
      TabPageIndicator tabPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabPageIndicator == null) {
        break missingId;
      }

      id = R.id.news_module_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentFindNewsContainerBinding((ExposureTrackerFrameLayout) rootView, frameLayout,
          llContainer, tabPageIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
