/*
 * Binds the toast_news_received layout, a LinearLayout root with one required
 * SupportDrawableSizeTextView child, to typed fields. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind throws a
 * NullPointerException naming the id if the text view is absent.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class ToastNewsReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SupportDrawableSizeTextView tvNewsUpdateNumber;

  private ToastNewsReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull SupportDrawableSizeTextView tvNewsUpdateNumber) {
    this.rootView = rootView;
    this.tvNewsUpdateNumber = tvNewsUpdateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNewsReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNewsReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the inflater never attaches, so the returned
    // view is the new root; attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_news_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNewsReceivedBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_news_update_number;
      SupportDrawableSizeTextView tvNewsUpdateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsUpdateNumber == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root; any other root type throws
      // ClassCastException.
      return new ToastNewsReceivedBinding((LinearLayout) rootView, tvNewsUpdateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
