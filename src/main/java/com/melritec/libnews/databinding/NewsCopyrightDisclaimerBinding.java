/*
 * Binds the news_copyright_disclaimer layout: a LinearLayout root, the TextView tvDeclare and a
 * second LinearLayout, viewDisclaimer. Both inflate overloads end in bind, which resolves
 * tv_declare then view_disclaimer and either returns the binding or throws with the resource name
 * of the first one absent.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewsCopyrightDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeclare;

  /**
   * Distinct from rootView: getRoot returns the root LinearLayout, while this holds the view with
   * id view_disclaimer.
   */
  @NonNull
  public final LinearLayout viewDisclaimer;

  private NewsCopyrightDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeclare,
      @NonNull LinearLayout viewDisclaimer) {
    this.rootView = rootView;
    this.tvDeclare = tvDeclare;
    this.viewDisclaimer = viewDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCopyrightDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCopyrightDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; addView runs only when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_copyright_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCopyrightDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_declare;
      TextView tvDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclare == null) {
        break missingId;
      }

      // Reached only after tv_declare was found; if this lookup fails, id already holds
      // view_disclaimer for the message.
      id = R.id.view_disclaimer;
      LinearLayout viewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (viewDisclaimer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new NewsCopyrightDisclaimerBinding((LinearLayout) rootView, tvDeclare, viewDisclaimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
