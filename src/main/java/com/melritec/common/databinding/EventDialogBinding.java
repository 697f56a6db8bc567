/*
 * View binding for the event dialog: inflate loads the layout, and bind resolves five required
 * views under the root LinearLayout. These are two card containers from the UI library, a close
 * image, and a close button with a linear layout around it. Lookups run in a fixed order and stop
 * at the first missing id, whose resource name goes into the thrown NullPointerException;
 * otherwise the binding holds all five.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardFrameLayout;
import global.melritec.libpierui.card.CardLinearLayout;

public final class EventDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardFrameLayout cardContainer;

  @NonNull
  public final CardLinearLayout cardLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final RoundButton closeButton;

  /**
   * Parameters follow the lookup order in bind, so the call at the end of bind must stay in the
   * same order.
   */
  private EventDialogBinding(@NonNull LinearLayout rootView, @NonNull CardFrameLayout cardContainer,
      @NonNull CardLinearLayout cardLayout, @NonNull ImageView closeImage,
      @NonNull LinearLayout closeLayout, @NonNull RoundButton closeButton) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardLayout = cardLayout;
    this.closeImage = closeImage;
    this.closeLayout = closeLayout;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; it is added to the parent only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // For example, if card_container and card_layout are found but iv_close is missing, the block
    // exits with id equal to R.id.iv_close, and ll_rb_close and rb_close are never looked up.
    missingId: {
      id = R.id.card_container;
      CardFrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardLinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_rb_close;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // The button is searched from the root like every other view, not from the close layout
      // found just above.
      id = R.id.rb_close;
      RoundButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new EventDialogBinding((LinearLayout) rootView, cardContainer, cardLayout, closeImage,
          closeLayout, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
