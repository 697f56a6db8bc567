/*
 * Exposes the five views of the view_account_overlay_progress layout: progressNow, progressTotal
 * and three text views, tvTop, tvBottom and tvBottom2. inflate attaches the layout's views to a
 * required parent and binds against that parent, which then serves as getRoot. bind looks each id
 * up once, in field order, and throws on the first miss, so a returned binding has no null field.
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

public final class ViewAccountOverlayProgressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View progressNow;

  @NonNull
  public final View progressTotal;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvTop;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ViewAccountOverlayProgressBinding(@NonNull View rootView, @NonNull View progressNow,
      @NonNull View progressTotal, @NonNull TextView tvBottom, @NonNull TextView tvBottom2,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.progressNow = progressNow;
    this.progressTotal = progressTotal;
    this.tvBottom = tvBottom;
    this.tvBottom2 = tvBottom2;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountOverlayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates and attaches in one call; the views remain in parent if a later lookup fails.
    inflater.inflate(R.layout.view_account_overlay_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAccountOverlayProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // tv_bottom_2 is a separate id bound to tvBottom2 and is looked up only after tv_bottom
      // succeeds.
      id = R.id.tv_bottom_2;
      TextView tvBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ViewAccountOverlayProgressBinding(rootView, progressNow, progressTotal, tvBottom,
          tvBottom2, tvTop);
    }
    // For example, with tv_top absent after the other four succeed, id holds R.id.tv_top and the
    // message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
