/*
 * View binding for the normal bottom dialog: inflate loads the layout, and bind resolves six
 * required views under the root LinearLayout. These are a close image, two plain views for the top
 * and bottom lines, a content layout, a cancel text and a title text. Lookups stop at the first
 * missing id, which is reported in a NullPointerException, so a returned binding holds every view.
 */
package com.melritec.common.databinding;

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

import com.melritec.common.R;

public final class DialogNormalBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Typed as plain View because bind asks for nothing more specific for the two line ids.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView titleText;

  private DialogNormalBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull View bottomLine, @NonNull View topLine, @NonNull LinearLayout contentLayout,
      @NonNull TextView cancelText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
    this.contentLayout = contentLayout;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; it is added to the parent only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_normal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBottomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // For example, if img_close is found but line_bottom is not, the break happens with id set to
    // R.id.line_bottom, so that name is reported and no later id is looked up.
    missingId: {
      id = R.id.img_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.line_top;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The content container is found under the root like the others, so it is a descendant of
      // the root, not the root itself.
      id = R.id.root_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it is checked only after all
      // six lookups succeed.
      return new DialogNormalBottomBinding((LinearLayout) rootView, closeImage, bottomLine, topLine,
          contentLayout, cancelText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
