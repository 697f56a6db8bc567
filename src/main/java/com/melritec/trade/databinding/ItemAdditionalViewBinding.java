/*
 * Binds a layout that is inflated straight into a given parent: a type selector, a title, a top
 * line view and a ViewStub for content. inflate adds the views into the required parent and binds
 * the parent. bind looks up all four by id under it and fails with a NullPointerException that
 * names the first missing one.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealAdditionTypeSelectView;
import com.melritec.trade.R;

public final class ItemAdditionalViewBinding implements ViewBinding {

  @NonNull private final View rootView;

  @NonNull public final DealAdditionTypeSelectView typeSelectView;

  @NonNull public final AppCompatTextView conditionTitle;

  @NonNull public final View topLine;

  /**
   * Holds the stub as found at bind time; ViewStub.inflate removes the stub from its parent, so
   * bind can find it only while it is still uninflated.
   */
  @NonNull public final ViewStub contentStub;

  private ItemAdditionalViewBinding(@NonNull View rootView,
      @NonNull DealAdditionTypeSelectView typeSelectView,
      @NonNull AppCompatTextView conditionTitle, @NonNull View topLine,
      @NonNull ViewStub contentStub) {
    this.rootView = rootView;
    this.typeSelectView = typeSelectView;
    this.conditionTitle = conditionTitle;
    this.topLine = topLine;
    this.contentStub = contentStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the views into parent, which is then bound as the root.
    inflater.inflate(R.layout.item_additional_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemAdditionalViewBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports the first view not found.
    missingId: {
      id = R.id.deal_addition_type_select;
      DealAdditionTypeSelectView typeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectView == null) {
        break missingId;
      }

      id = R.id.tv_condition_title;
      AppCompatTextView conditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitle == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.vs_deal_additional_view_content;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      // Nothing here casts rootView, so any View type is accepted as the root.
      return new ItemAdditionalViewBinding(rootView, typeSelectView, conditionTitle, topLine,
          contentStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
