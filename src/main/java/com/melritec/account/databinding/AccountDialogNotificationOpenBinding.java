/*
 * Binds the views of the account_dialog_notification_open layout: a LinearLayout root holding a
 * round button, two icons, a card layout, title and content texts and a plain view. inflate
 * creates the tree and passes its root to bind. bind resolves the seven children in a fixed order
 * and constructs the holder only if all are present; otherwise it throws with the first missing
 * id. The binding only holds references and sets no state on the views, so callers work with the
 * public final fields directly.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardLinearLayout;
import global.longbridge.libpierui.widget.ControlLinesTextView;

/**
 * The private constructor means each instance comes from bind, so every field is known to be
 * non-null.
 */
public final class AccountDialogNotificationOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RoundButton goOpenNotificationButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final CardLinearLayout openNotificationLayout;

  @NonNull
  public final ControlLinesTextView openContentText;

  @NonNull
  public final TextView openTitleText;

  /**
   * Typed only as View, so callers get no widget-specific methods through it, and the layout may
   * declare any view class under this id.
   */
  @NonNull
  public final View openNotificationDivider;

  /**
   * The argument order must match the call in bind; the two ImageView parameters sit side by side
   * and would compile if swapped.
   */
  private AccountDialogNotificationOpenBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton goOpenNotificationButton, @NonNull ImageView closeIcon,
      @NonNull ImageView topIcon, @NonNull CardLinearLayout openNotificationLayout,
      @NonNull ControlLinesTextView openContentText, @NonNull TextView openTitleText,
      @NonNull View openNotificationDivider) {
    this.rootLayout = rootView;
    this.goOpenNotificationButton = goOpenNotificationButton;
    this.closeIcon = closeIcon;
    this.topIcon = topIcon;
    this.openNotificationLayout = openNotificationLayout;
    this.openContentText = openContentText;
    this.openTitleText = openTitleText;
    this.openNotificationDivider = openNotificationDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountDialogNotificationOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogNotificationOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params. Attaching happens next
    // and only on request, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.account_dialog_notification_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogNotificationOpenBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // For example, with btn_go_open_notification and iv_close present but iv_top absent, the block
    // exits with id equal to R.id.iv_top and the four later lookups never run.
    missingId: {
      id = R.id.btn_go_open_notification;
      RoundButton goOpenNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (goOpenNotificationButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.ll_open_notification;
      CardLinearLayout openNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationLayout == null) {
        break missingId;
      }

      id = R.id.tv_open_content;
      ControlLinesTextView openContentText = ViewBindings.findChildViewById(rootView, id);
      if (openContentText == null) {
        break missingId;
      }

      id = R.id.tv_open_title;
      TextView openTitleText = ViewBindings.findChildViewById(rootView, id);
      if (openTitleText == null) {
        break missingId;
      }

      id = R.id.v_open_notification;
      View openNotificationDivider = ViewBindings.findChildViewById(rootView, id);
      if (openNotificationDivider == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new AccountDialogNotificationOpenBinding((LinearLayout) rootView,
          goOpenNotificationButton, closeIcon, topIcon, openNotificationLayout, openContentText,
          openTitleText, openNotificationDivider);
    }
    // The resource name gives the message a readable package:id/entry form instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
