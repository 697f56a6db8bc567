/*
 * View binding for fragment_quote_empty with no expressions. Both inflate paths end in bind, which
 * looks up the one required TextView and throws with the missing id's resource name if it is
 * absent. bind casts the root to LinearLayout, so the layout's root must be one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class FragmentQuoteEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helloText;

  private FragmentQuoteEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView helloText) {
    this.rootView = rootView;
    this.helloText = helloText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuoteEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuoteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params, then adds the view by
    // hand. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_quote_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuoteEmptyBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump to one shared error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.hello_text;
      TextView helloText = ViewBindings.findChildViewById(rootView, id);
      if (helloText == null) {
        break missingId;
      }

      return new FragmentQuoteEmptyBinding((LinearLayout) rootView, helloText);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
