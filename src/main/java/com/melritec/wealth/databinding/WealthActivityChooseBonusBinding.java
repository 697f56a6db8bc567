/*
 * Holds the views of the bonus-choice screen: a LinearLayout root with a tab page indicator, a
 * title bar and a ViewPager. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds the three children by id in order and throws, naming the first one missing, if
 * any lookup fails. The holder only collects the views; connecting the indicator to the pager is
 * left to the caller.
 */
package com.melritec.wealth.databinding;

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
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

public final class WealthActivityChooseBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TabPageIndicator pageIndicator;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private WealthActivityChooseBonusBinding(@NonNull LinearLayout root,
      @NonNull TabPageIndicator pageIndicator, @NonNull CustomTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.pageIndicator = pageIndicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WealthActivityChooseBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root comes back detached and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityChooseBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, the returned root is the layout's own LinearLayout. The
    // manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wealth_activity_choose_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityChooseBonusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    // Checks page_indicator, then title_bar, then view_pager. If page_indicator is missing, the
    // loop breaks at the first check and the message names it even when the other two would also
    // be missing.
    missingId: {
      id = R.id.page_indicator;
      // The search covers only the views below rootView, and the result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // returning null.
      TabPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three lookups have succeeded here. The root cast still requires a LinearLayout and
      // otherwise throws ClassCastException.
      return new WealthActivityChooseBonusBinding((LinearLayout) rootView, pageIndicator, titleBar,
          viewPager);
    }
    // id holds the id that failed, because each step assigns it before the lookup. The resource
    // name makes the message name that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
