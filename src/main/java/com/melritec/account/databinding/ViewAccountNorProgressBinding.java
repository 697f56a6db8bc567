/*
 * Binds the four views of the view_account_nor_progress layout: the progressNow and progressTotal
 * views and the tvStart and tvEnd text views. inflate places the layout's views directly into a
 * required parent and binds against that parent, so the parent becomes getRoot. bind resolves the
 * four ids in order and throws, naming the first absent one.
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

public final class ViewAccountNorProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View progressNow;

  @NonNull
  public final View progressTotal;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private ViewAccountNorProgressBinding(@NonNull View rootView, @NonNull View progressNow,
      @NonNull View progressTotal, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.progressNow = progressNow;
    this.progressTotal = progressTotal;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountNorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent", since the layout is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_account_nor_progress, parent);
    // bind searches all of parent's children, so the fields refer to views inside parent, not to a
    // separate root.
    return bind(parent);
  }

  @NonNull
  public static ViewAccountNorProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // progress_now is checked first, then progress_total, tv_end and tv_start; this order
      // decides which id the failure message names.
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

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ViewAccountNorProgressBinding(rootView, progressNow, progressTotal, tvEnd,
          tvStart);
    }
    // id still holds the failing lookup's id, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
