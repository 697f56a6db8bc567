/*
 * Binds the market_dialog_save_filter layout: a title, cancel, OK and save-as buttons, and an
 * inner LinearLayout with the id view_root, all under a LinearLayout root. inflate creates the
 * tree and delegates to bind. bind resolves each view by id in a fixed order and stops at the
 * first missing one, throwing a NullPointerException that names it. The resulting object gives
 * typed access to these views.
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

import global.longbridge.libpierui.button.RoundButton;

/**
 * A view binding class for the market_dialog_save_filter.xml layout file.
 */
public final class MarketDialogSaveFilterBinding implements ViewBinding {
  /**
   * The root view of the inflated XML layout files.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The `@+id/common_tv_title` view in the XML layout file.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The `@+id/rb_cancel` view in the XML layout file.
   */
  @NonNull
  public final RoundButton cancelButton;

  /**
   * The `@+id/rb_ok` view in the XML layout file.
   */
  @NonNull
  public final RoundButton okButton;

  /**
   * The `@+id/rb_save_as` view in the XML layout file.
   */
  @NonNull
  public final RoundButton saveAsButton;

  /**
   * The `@+id/view_root` view in the XML layout file.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Private, so construction goes through bind and every argument has already been checked for
   * null.
   */
  private MarketDialogSaveFilterBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
      @NonNull RoundButton cancelButton, @NonNull RoundButton okButton,
      @NonNull RoundButton saveAsButton, @NonNull LinearLayout viewRoot) {
    this.root = root;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.saveAsButton = saveAsButton;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketDialogSaveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must attach getRoot() wherever the dialog content belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogSaveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the returned view as the layout root
    // rather than parent. Manual attachment follows only when requested, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.market_dialog_save_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogSaveFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup, so the message after this block identifies which
    // of the five ids is missing.
    missingId: {
      id = R.id.common_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rb_cancel;
      RoundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.rb_ok;
      RoundButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.rb_save_as;
      RoundButton saveAsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAsButton == null) {
        break missingId;
      }

      // view_root is searched below rootView, so it is a separate child and not the root itself,
      // which is held in root.
      id = R.id.view_root;
      LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with ClassCastException if the layout's root type
      // differs.
      return new MarketDialogSaveFilterBinding((LinearLayout) rootView, titleText, cancelButton,
          okButton, saveAsButton, viewRoot);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
