/*
 * Binds the account-guide layout, which has a LinearLayout root and a single required
 * CustomTitleBar. inflate builds the tree and hands it to bind. bind looks up the title bar's id
 * among the root's children and either wraps both views or throws an exception naming the missing
 * id.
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

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

public final class WealthActivityAccountGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  private WealthActivityAccountGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityAccountGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityAccountGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is left to the flag below, and
    // a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wealth_activity_account_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityAccountGuideBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // This layout's title bar uses its own id. The wealth-summary binding looks up a different
      // id for its bar.
      id = R.id.custom_title_bar_account_guide;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      return new WealthActivityAccountGuideBinding((LinearLayout) rootView, customTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
