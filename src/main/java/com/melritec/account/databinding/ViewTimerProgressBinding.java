/*
 * Binds the view_timer_progress layout's progressNow and progressTotal views and its tvProgress
 * text. inflate attaches the layout's views to a required parent and binds against that parent, so
 * parent is what getRoot returns. bind looks up the three ids in order and throws on the first
 * that is missing.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class ViewTimerProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View progressNow;

  @NonNull
  public final View progressTotal;

  @NonNull
  public final TextView tvProgress;

  private ViewTimerProgressBinding(@NonNull View rootView, @NonNull View progressNow,
      @NonNull View progressTotal, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressNow = progressNow;
    this.progressTotal = progressTotal;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimerProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches at once because the parent is non-null, so no later addView step is needed.
    inflater.inflate(R.layout.view_timer_progress, parent);
    // The binding's root is parent itself, so lookups cover all of parent's children.
    return bind(parent);
  }

  @NonNull
  public static ViewTimerProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If progress_now is found but progress_total is not, the break leaves id at progress_total
      // for the message below.
      id = R.id.progress_now;
      View progressNow = ViewBindings.findChildViewById(rootView, id);
      if (progressNow == null) {
        break missingId;
      }

      id = R.id.progress_total;
      View progressTotal = ViewBindings.findChildViewById(rootView, id);
      if (progressTotal == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // All three lookups succeeded, so the new binding holds no null field.
      return new ViewTimerProgressBinding(rootView, progressNow, progressTotal, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
