/*
 * Binds the ui_notice_frame_view layout's two LinearLayouts to public final fields. inflate
 * requires a parent, adds the layout's views into it, and binds against that parent. That parent
 * becomes what getRoot returns. bind finds ll_bmp_quote and then ll_network by id, throwing for
 * the first that is absent.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

public final class UiNoticeFrameViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llBmpQuote;

  @NonNull
  public final LinearLayout llNetwork;

  private UiNoticeFrameViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llBmpQuote, @NonNull LinearLayout llNetwork) {
    this.rootView = rootView;
    this.llBmpQuote = llBmpQuote;
    this.llNetwork = llNetwork;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiNoticeFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because the layout's views are added into it and it is then used as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind is called on parent itself.
    inflater.inflate(R.layout.ui_notice_frame_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UiNoticeFrameViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // If ll_bmp_quote is found but ll_network is not, id stays at R.id.ll_network and the
    // exception names it.
    missingId: {
      id = R.id.ll_bmp_quote;
      LinearLayout llBmpQuote = ViewBindings.findChildViewById(rootView, id);
      if (llBmpQuote == null) {
        break missingId;
      }

      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      return new UiNoticeFrameViewBinding(rootView, llBmpQuote, llNetwork);
    }
    // Runs only after a break; the id left over identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
