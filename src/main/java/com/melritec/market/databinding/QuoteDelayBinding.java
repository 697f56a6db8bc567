/*
 * Binds the quote_delay layout, whose only view is a TextView that serves as both root and
 * delayText, so bind needs no child lookup and has no missing-ID case to report.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class QuoteDelayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView delayText;

  private QuoteDelayBinding(@NonNull TextView rootView, @NonNull TextView delayText) {
    this.rootView = rootView;
    this.delayText = delayText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quote_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDelayBinding bind(@NonNull View rootView) {
    // Explicit guard for callers that ignore the NonNull annotation; the message names the
    // parameter rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // delayText is the root itself; a root that is not a TextView throws ClassCastException.
    TextView delayText = (TextView) rootView;
    return new QuoteDelayBinding((TextView) rootView, delayText);
  }
}
