/*
 * Gives typed access to the two text views of the agreement dialog layout, whose root is a
 * MaxHeightScrollView. inflate loads the layout and calls bind, which looks up tv_main_content and
 * then tv_sub_content and throws with the resource name of the first one absent.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

import global.longbridge.libpierui.widget.MaxHeightScrollView;

public final class AccountDialogAgreementBinding implements ViewBinding {
  @NonNull
  private final MaxHeightScrollView rootView;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final TextView tvSubContent;

  private AccountDialogAgreementBinding(@NonNull MaxHeightScrollView rootView,
      @NonNull TextView tvMainContent, @NonNull TextView tvSubContent) {
    this.rootView = rootView;
    this.tvMainContent = tvMainContent;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public MaxHeightScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.account_dialog_agreement, parent, false);
    // attachToParent set to true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogAgreementBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id naming it; if only tv_sub_content is absent, the first
    // lookup succeeds and the error names tv_sub_content.
    missingId: {
      id = R.id.tv_main_content;
      TextView tvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      // The root must really be a MaxHeightScrollView, or this cast throws ClassCastException.
      return new AccountDialogAgreementBinding((MaxHeightScrollView) rootView, tvMainContent,
          tvSubContent);
    }
    // Resolves the numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
