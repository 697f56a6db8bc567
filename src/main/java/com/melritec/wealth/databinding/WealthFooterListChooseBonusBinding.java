/*
 * Gives typed access to the bonus choice list footer layout, exposing only its root LinearLayout.
 * inflate inflates the layout detached, adds it to parent on request and passes it to bind for the
 * cast.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.wealth.R;

public final class WealthFooterListChooseBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WealthFooterListChooseBonusBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthFooterListChooseBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthFooterListChooseBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters while attachment stays false, so the returned view is the
    // footer root, not parent.
    View root = inflater.inflate(R.layout.wealth_footer_list_choose_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthFooterListChooseBonusBinding bind(@NonNull View rootView) {
    // This is the only check, because no child views are looked up. A root of another view type
    // fails with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WealthFooterListChooseBonusBinding((LinearLayout) rootView);
  }
}
