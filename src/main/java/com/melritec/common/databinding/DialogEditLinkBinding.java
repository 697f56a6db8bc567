/*
 * View binding for the edit link dialog: inflate loads the layout, and bind looks up two required
 * text inputs by id, one for the web address and one for the web name. A bind call either returns
 * a binding holding both inputs or throws, naming the first id it could not find.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class DialogEditLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText webAddressInput;

  @NonNull
  public final EditText webNameInput;

  private DialogEditLinkBinding(@NonNull LinearLayout rootView, @NonNull EditText webAddressInput,
      @NonNull EditText webNameInput) {
    this.rootView = rootView;
    this.webAddressInput = webAddressInput;
    this.webNameInput = webNameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // the root can be added separately and then bound.
    View root = inflater.inflate(R.layout.dialog_edit_link, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLinkBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // Any break leaves the labeled block and falls through to the error path below, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.et_web_address;
      EditText webAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (webAddressInput == null) {
        break missingId;
      }

      id = R.id.et_web_name;
      EditText webNameInput = ViewBindings.findChildViewById(rootView, id);
      if (webNameInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogEditLinkBinding((LinearLayout) rootView, webAddressInput, webNameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
