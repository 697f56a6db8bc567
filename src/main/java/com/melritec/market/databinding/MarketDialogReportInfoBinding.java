/*
 * Wraps the market_dialog_report_info layout, whose root is a LinearLayout, and exposes four text
 * views: a sub-title and three value fields. inflate builds the tree and passes it to bind. bind
 * finds each child by id and throws a NullPointerException naming the first id it cannot find. An
 * instance is therefore only produced when all four views exist under the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * A view binding class for the market_dialog_report_info.xml layout file.
 */
public final class MarketDialogReportInfoBinding implements ViewBinding {
  /**
   * The root view of the inflated XML layout files.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The `@+id/id_report_first_value` view in the XML layout file.
   */
  @NonNull
  public final AppCompatTextView firstValueText;

  /**
   * The `@+id/id_report_second_value` view in the XML layout file.
   */
  @NonNull
  public final AppCompatTextView secondValueText;

  /**
   * The `@+id/id_report_sub_title` view in the XML layout file.
   */
  @NonNull
  public final AppCompatTextView subTitleText;

  /**
   * The `@+id/id_report_third_value` view in the XML layout file.
   */
  @NonNull
  public final AppCompatTextView thirdValueText;

  /**
   * Private, so an instance can only come from bind, once all four text views have been located.
   */
  private MarketDialogReportInfoBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView firstValueText, @NonNull AppCompatTextView secondValueText,
      @NonNull AppCompatTextView subTitleText, @NonNull AppCompatTextView thirdValueText) {
    this.root = root;
    this.firstValueText = firstValueText;
    this.secondValueText = secondValueText;
    this.subTitleText = subTitleText;
    this.thirdValueText = thirdValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketDialogReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but without attaching gives correct layout params and returns the
    // layout root itself. Attachment is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.market_dialog_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogReportInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id always keeps the last id searched. The first
    // missing view, for example id_report_sub_title, is the one reported in the exception.
    missingId: {
      id = R.id.id_report_first_value;
      AppCompatTextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.id_report_second_value;
      AppCompatTextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = R.id.id_report_sub_title;
      AppCompatTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.id_report_third_value;
      AppCompatTextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new MarketDialogReportInfoBinding((LinearLayout) rootView, firstValueText,
          secondValueText, subTitleText, thirdValueText);
    }
    // Reached only through a break, and turns the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
