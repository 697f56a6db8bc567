/*
 * Wraps the views of the market_dialog_options_list_info layout in one object, with a typed field
 * for each view the dialog uses. Callers get an instance either from inflate, which builds the
 * view tree and then hands it to bind, or from bind on a tree that already exists. bind looks up
 * every required child by id and throws a NullPointerException naming the first id it cannot find,
 * so a returned binding always holds all of its views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

/**
 * A view binding class for the market_dialog_options_list_info.xml layout file.
 */
public final class MarketDialogOptionsListInfoBinding implements ViewBinding {
  /**
   * The root view of the inflated XML layout files.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The `@+id/common_iv_close` view in the XML layout file.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * The `@+id/common_rb` view in the XML layout file.
   */
  @NonNull
  public final RoundButton roundButton;

  /**
   * The `@+id/common_tv_content` view in the XML layout file.
   */
  @NonNull
  public final TextView contentText;

  /**
   * The `@+id/common_tv_title` view in the XML layout file.
   */
  @NonNull
  public final TextView titleText;

  /**
   * The root `ConstraintLayout` of the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private MarketDialogOptionsListInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIcon, @NonNull RoundButton roundButton,
      @NonNull TextView contentText, @NonNull TextView titleText,
      @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.roundButton = roundButton;
    this.contentText = contentText;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketDialogOptionsListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached; the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogOptionsListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while still
    // returning the layout's own root, since passing true would return parent instead.
    // attachToParent set to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.market_dialog_options_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogOptionsListInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the id just
    // searched, so the message below names exactly the missing view. For example, if common_rb is
    // absent, id equals R.id.common_rb when the throw runs.
    missingId: {
      id = R.id.common_iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.common_rb;
      RoundButton roundButton = ViewBindings.findChildViewById(rootView, id);
      if (roundButton == null) {
        break missingId;
      }

      id = R.id.common_tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.common_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootLayout is the same object as root, and the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new MarketDialogOptionsListInfoBinding((ConstraintLayout) rootView, closeIcon,
          roundButton, contentText, titleText, rootLayout);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
