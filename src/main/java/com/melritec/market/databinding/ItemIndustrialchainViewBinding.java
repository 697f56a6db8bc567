/*
 * Binds item_industrialchain_view into a parent that the caller supplies. It exposes head,
 * recyclerView, and text fields including a CommonChgTextView. The only inflate overload inflates
 * the layout straight into the parent and then calls bind on that parent. The binding's root is
 * therefore the parent, not a view from the layout. bind looks up seven children by ID and throws,
 * naming the first one missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ViewPagerRecyclerView;

public final class ItemIndustrialchainViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ViewPagerRecyclerView recyclerView;

  @NonNull
  public final TextView stockUpNameLastText;

  @NonNull
  public final CommonChgTextView stockUpText;

  @NonNull
  public final TextView tagsText;

  /**
   * The parameter order differs from the field declaration order. bind passes views by position,
   * so a change here must be matched there.
   */
  private ItemIndustrialchainViewBinding(@NonNull View rootView, @NonNull LinearLayout head,
      @NonNull ViewPagerRecyclerView recyclerView, @NonNull TextView allText,
      @NonNull TextView nameText, @NonNull CommonChgTextView stockUpText,
      @NonNull TextView stockUpNameLastText, @NonNull TextView tagsText) {
    this.rootView = rootView;
    this.head = head;
    this.recyclerView = recyclerView;
    this.allText = allText;
    this.nameText = nameText;
    this.stockUpText = stockUpText;
    this.stockUpNameLastText = stockUpNameLastText;
    this.tagsText = tagsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent or bound view, not a view inflated from the layout.
    return rootView;
  }

  @NonNull
  public static ItemIndustrialchainViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at run time despite the @NonNull annotation, failing early with the parameter name as
    // the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views as children of
    // parent. The returned view is not kept.
    inflater.inflate(R.layout.item_industrialchain_view, parent);
    // Binds against the parent, so the lookups search all of its children, including any it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemIndustrialchainViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the one that is missing.
    int id;
    // Each lookup runs in order, and the first null leaves the block with id set to that view's
    // ID. Only when all seven views are found does the method return a binding.
    missingId: {
      id = R.id.ll_head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.rl_view_last;
      ViewPagerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_stock_up;
      CommonChgTextView stockUpText = ViewBindings.findChildViewById(rootView, id);
      if (stockUpText == null) {
        break missingId;
      }

      id = R.id.tv_stock_up_name_last;
      TextView stockUpNameLastText = ViewBindings.findChildViewById(rootView, id);
      if (stockUpNameLastText == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      TextView tagsText = ViewBindings.findChildViewById(rootView, id);
      if (tagsText == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns the same view that bind received.
      return new ItemIndustrialchainViewBinding(rootView, head, recyclerView, allText, nameText,
          stockUpText, stockUpNameLastText, tagsText);
    }
    // Converts the numeric ID to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
