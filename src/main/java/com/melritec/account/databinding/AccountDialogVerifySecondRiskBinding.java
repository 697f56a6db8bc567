/*
 * Binds the account_dialog_verify_second_risk layout, a LinearLayout holding one LBWebView.
 * inflate builds the tree and passes its root to bind. bind looks up the web view by id and either
 * returns the holder or throws naming that id.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.webview.LBWebView;

public final class AccountDialogVerifySecondRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LBWebView webView;

  private AccountDialogVerifySecondRiskBinding(@NonNull LinearLayout rootView,
      @NonNull LBWebView webView) {
    this.rootLayout = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountDialogVerifySecondRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogVerifySecondRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.account_dialog_verify_second_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogVerifySecondRiskBinding bind(@NonNull View rootView) {
    // On a missing child, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.webView;
      LBWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AccountDialogVerifySecondRiskBinding((LinearLayout) rootView, webView);
    }
    // Converting the id to its resource name makes the message show a package:id/webView form
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
