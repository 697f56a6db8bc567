/*
 * Gives typed access to a scroll view and four text views inside the launch agreement layout,
 * whose root is a LinearLayout. inflate loads the layout and passes its root to bind. bind looks
 * up scroll_view, tv_main_content, tv_main_content_bottom, tv_sub_content and
 * tv_sub_content_second in that order. It builds the binding only if all five are found; otherwise
 * it throws naming the first ID missing.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountDialogAgreementLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMainContent;

  @NonNull
  public final TextView tvMainContentBottom;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubContentSecond;

  /**
   * Private, so instances exist only after bind has found all five child views.
   */
  private AccountDialogAgreementLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvMainContent,
      @NonNull TextView tvMainContentBottom, @NonNull TextView tvSubContent,
      @NonNull TextView tvSubContentSecond) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvMainContent = tvMainContent;
    this.tvMainContentBottom = tvMainContentBottom;
    this.tvSubContent = tvSubContent;
    this.tvSubContentSecond = tvSubContentSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static AccountDialogAgreementLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogAgreementLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is not attached by the inflater.
    View root = inflater.inflate(R.layout.account_dialog_agreement_launch, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogAgreementLaunchBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that view's ID, skipping
    // construction.
    missingId: {
      // Order matters for the error: if tv_main_content_bottom and tv_sub_content are both
      // missing, the first two lookups succeed and the message names tv_main_content_bottom.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_main_content;
      TextView tvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.tv_main_content_bottom;
      TextView tvMainContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_content_second;
      TextView tvSubContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContentSecond == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new AccountDialogAgreementLaunchBinding((LinearLayout) rootView, scrollView,
          tvMainContent, tvMainContentBottom, tvSubContent, tvSubContentSecond);
    }
    // Converts the failing ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
