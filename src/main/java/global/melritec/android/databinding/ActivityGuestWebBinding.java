/*
 * View-binding holder for activity_guest_web. It keeps the web view frame, title bar, progress bar
 * and error view found under a RelativeLayout root in final fields. inflate builds the tree
 * detached, adds it to the parent itself when asked, then hands it to bind. bind looks up each
 * required child in turn and throws as soon as one is absent. rootLayout and getRoot return the
 * same object, because the layout's rootLayout view is the root itself.
 */
package global.melritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;

import global.melritec.android.R;

public final class ActivityGuestWebBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout activityWebviewLayout;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * Same object as root; bind casts the root view once for each.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DataErrorView dataErrorView;

  private ActivityGuestWebBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout activityWebviewLayout, @NonNull CustomTitleBar customTitleBar,
      @NonNull RelativeLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull DataErrorView dataErrorView) {
    this.root = root;
    this.activityWebviewLayout = activityWebviewLayout;
    this.customTitleBar = customTitleBar;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.dataErrorView = dataErrorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGuestWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the tree is added by addView below, so
    // the returned root is always the inflated view. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_guest_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestWebBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id holding the id being
    // sought. The checks run in field order, so if both the title bar and the error view are
    // absent, the message names custom_title_bar.
    missingId: {
      id = R.id.activity_webview_layout;
      FrameLayout activityWebviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityWebviewLayout == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      // The root is used directly as rootLayout, with no lookup; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_data_error;
      DataErrorView dataErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dataErrorView == null) {
        break missingId;
      }

      return new ActivityGuestWebBinding((RelativeLayout) rootView, activityWebviewLayout,
          customTitleBar, rootLayout, progressBar, dataErrorView);
    }
    // getResourceName turns the int id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
