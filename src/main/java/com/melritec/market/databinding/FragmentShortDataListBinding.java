/*
 * View binding for fragment_short_data_list with no expressions. Both inflate paths end in bind,
 * which finds the one required ShortDataView and throws naming its id if it is missing. bind casts
 * the root view to LinearLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortDataView;

public final class FragmentShortDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShortDataView shortDataView;

  private FragmentShortDataListBinding(@NonNull LinearLayout rootView,
      @NonNull ShortDataView shortDataView) {
    this.rootView = rootView;
    this.shortDataView = shortDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent supplies only layout params, then attaches by hand. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_short_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortDataListBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error path below, with id set to
    // the view that was not found.
    missingId: {
      id = R.id.sdv_view;
      ShortDataView shortDataView = ViewBindings.findChildViewById(rootView, id);
      if (shortDataView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentShortDataListBinding((LinearLayout) rootView, shortDataView);
    }
    // Turns the numeric id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
