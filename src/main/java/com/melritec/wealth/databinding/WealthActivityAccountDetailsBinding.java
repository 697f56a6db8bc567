/*
 * Binds the account-details screen, whose LinearLayout root holds a back ImageView, a title, a
 * TabPageIndicator and a ViewPager. Either inflate overload builds the tree and passes it to bind.
 * bind resolves five ids in order and throws naming the first one missing; otherwise it returns
 * the binding. Here the root comes from the layout itself and is returned typed as LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.wealth.R;

public final class WealthActivityAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabPageIndicator pageIndicator;

  @NonNull
  public final TextView tvBrokerAccount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private WealthActivityAccountDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabPageIndicator pageIndicator, @NonNull TextView tvBrokerAccount,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pageIndicator = pageIndicator;
    this.tvBrokerAccount = tvBrokerAccount;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is added below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.wealth_activity_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityAccountDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      TabPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The field tvBrokerAccount is filled from an id whose name doesn't match the field.
      // Renaming either side must be carried through to this lookup.
      id = R.id.tv_phillip_account;
      TextView tvBrokerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. Otherwise bind throws
      // ClassCastException even after every lookup has succeeded.
      return new WealthActivityAccountDetailsBinding((LinearLayout) rootView, ivBack, pageIndicator,
          tvBrokerAccount, tvTitle, viewPager);
    }
    // For example, a missing view_pager leaves id at R.id.view_pager, so the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
