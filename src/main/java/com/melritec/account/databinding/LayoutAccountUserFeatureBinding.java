/*
 * Wraps a layout whose root is itself a FeatureListWithProgressView, so binding needs no child
 * lookups. `bind` rejects a null root and casts it, and the same object is exposed both through
 * `getRoot()` and as `featureList`. `inflate` loads the layout detached, adds it to the parent
 * when asked, then binds.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;
import com.melritec.account.mvvm.ui.widget.mine.FeatureListWithProgressView;

public final class LayoutAccountUserFeatureBinding implements ViewBinding {
  @NonNull
  private final FeatureListWithProgressView rootView;

  @NonNull
  public final FeatureListWithProgressView featureList;

  private LayoutAccountUserFeatureBinding(@NonNull FeatureListWithProgressView rootView,
      @NonNull FeatureListWithProgressView featureList) {
    this.rootView = rootView;
    this.featureList = featureList;
  }

  @Override
  @NonNull
  public FeatureListWithProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountUserFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountUserFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_user_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountUserFeatureBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException named "rootView" even though the parameter
    // is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FeatureListWithProgressView;
    // `inflate` always passes the layout's own root here.
    FeatureListWithProgressView featureList = (FeatureListWithProgressView) rootView;

    return new LayoutAccountUserFeatureBinding((FeatureListWithProgressView) rootView, featureList);
  }
}
