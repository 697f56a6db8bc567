/*
 * Holds typed references to the views of the wealth_activity_fund layout: a title row with a back
 * image and title text, a WebViewSmartRefreshLayout, a text view held as brokerAccountText, and a
 * TabPageIndicator paired with a ViewPager. Callers get an instance from inflate, which inflates
 * the layout and passes the root to bind, or they call bind on a root they inflated themselves.
 * bind resolves every view once, so each public field of a built instance is final and non-null,
 * and getRoot returns the root as a LinearLayout.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.common.webview.widget.WebViewSmartRefreshLayout;
import com.melritec.wealth.R;

public final class WealthActivityFundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to LinearLayout, so this
   * type is fixed by the layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final WebViewSmartRefreshLayout refreshLayout;

  /**
   * The field name does not match its resource id; bind looks the view up by the id, so renaming
   * the field leaves the lookup unchanged.
   */
  @NonNull
  public final TextView brokerAccountText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabPageIndicator fundTabIndicator;

  @NonNull
  public final ViewPager fundViewPager;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private WealthActivityFundBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout titleLayout, @NonNull ImageView backImage,
      @NonNull WebViewSmartRefreshLayout refreshLayout, @NonNull TextView brokerAccountText,
      @NonNull TextView titleText, @NonNull TabPageIndicator fundTabIndicator,
      @NonNull ViewPager fundViewPager) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.backImage = backImage;
    this.refreshLayout = refreshLayout;
    this.brokerAccountText = brokerAccountText;
    this.titleText = titleText;
    this.fundTabIndicator = fundTabIndicator;
    this.fundViewPager = fundViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are dropped and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent is used only for layout params and attaching is
    // done by hand below; if attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wealth_activity_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityFundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block with
    // id still set to the failing one; for example, if cl_title exists but iv_back does not, id
    // holds R.id.iv_back and the exception names it.
    missingId: {
      id = R.id.cl_title;
      // findChildViewById searches the views below rootView, not rootView itself, and its generic
      // return is cast to the declared type here, so a view of another class under this id throws
      // ClassCastException.
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      WebViewSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_phillip_account;
      TextView brokerAccountText = ViewBindings.findChildViewById(rootView, id);
      if (brokerAccountText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wealth_fund_tab;
      TabPageIndicator fundTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fundTabIndicator == null) {
        break missingId;
      }

      id = R.id.wealth_fund_vp;
      ViewPager fundViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fundViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new WealthActivityFundBinding((LinearLayout) rootView, titleLayout, backImage,
          refreshLayout, brokerAccountText, titleText, fundTabIndicator, fundViewPager);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
