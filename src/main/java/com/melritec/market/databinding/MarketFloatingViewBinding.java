/*
 * View binding for the floating panel layout: a RelativeLayout root with seven required children
 * found by id. The children are three RoundButtons, a close ImageView, a ScaleImage, a
 * NestedScrollView and a log TextView, and container is the root itself. inflate passes the
 * inflated root to bind, which looks up the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.ScaleImage;
import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketFloatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundButton clearButton;

  @NonNull
  public final RoundButton openDragButton;

  @NonNull
  public final RoundButton scrollToBottomButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ScaleImage scaleImage;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * Same object as root, because bind assigns it by casting rootView rather than by looking it up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView logText;

  private MarketFloatingViewBinding(@NonNull RelativeLayout root,
      @NonNull RoundButton clearButton, @NonNull RoundButton openDragButton,
      @NonNull RoundButton scrollToBottomButton, @NonNull ImageView closeIcon,
      @NonNull ScaleImage scaleImage, @NonNull NestedScrollView contentScrollView,
      @NonNull RelativeLayout container, @NonNull TextView logText) {
    this.root = root;
    this.clearButton = clearButton;
    this.openDragButton = openDragButton;
    this.scrollToBottomButton = scrollToBottomButton;
    this.closeIcon = closeIcon;
    this.scaleImage = scaleImage;
    this.contentScrollView = contentScrollView;
    this.container = container;
    this.logText = logText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is added manually when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.market_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFloatingViewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the exception after the block reports the right
    // one.
    int id;
    // Any break lands after this block at the exception; the return inside runs only when all
    // seven lookups succeed.
    missingId: {
      id = R.id.btn_clear;
      // A null result means no descendant of rootView has this id; a view of the wrong class
      // throws ClassCastException on assignment.
      RoundButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_open_drag;
      RoundButton openDragButton = ViewBindings.findChildViewById(rootView, id);
      if (openDragButton == null) {
        break missingId;
      }

      id = R.id.btn_scroll_to_bottom;
      RoundButton scrollToBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToBottomButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ScaleImage scaleImage = ViewBindings.findChildViewById(rootView, id);
      if (scaleImage == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      // The container is the root, so it needs no lookup and can never trigger the missing-id
      // path, even though it sits between lookups.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_log;
      TextView logText = ViewBindings.findChildViewById(rootView, id);
      if (logText == null) {
        break missingId;
      }

      return new MarketFloatingViewBinding((RelativeLayout) rootView, clearButton, openDragButton,
          scrollToBottomButton, closeIcon, scaleImage, contentScrollView, container, logText);
    }
    // For example, if btn_clear is absent the message ends in "id/btn_clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
