/*
 * Binds the warrant show layout, which is inflated into a caller-supplied parent, so the binding's
 * root is that parent typed as a plain View. inflateInto inflates the layout straight into the
 * parent and binds the parent. bind finds the delete card, the share view and the delete label by
 * id, stopping at the first missing one and naming it in a NullPointerException.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView;
import com.melritec.libcomment.R;

public final class ViewTopicStockWarrantShowBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflateInto this is the parent, not a view from
   * the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout cardDel;

  @NonNull
  public final ShareListPublishView shareView;

  @NonNull
  public final TextView tvDelete;

  private ViewTopicStockWarrantShowBinding(@NonNull View rootView,
      @NonNull LinearLayout cardDel, @NonNull ShareListPublishView shareView,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cardDel = cardDel;
    this.shareView = shareView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code R.layout.view_topic_stock_warrant_show} into {@code parent} and binds
   * its views, with {@code parent} as the root.
   */
  @NonNull
  public static ViewTopicStockWarrantShowBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is both the attach target and the view bound below.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to the non-null parent.
    inflater.inflate(R.layout.view_topic_stock_warrant_show, parent);
    // Binding the parent works because the lookups search its descendants, which now include the
    // inflated views.
    return bind(parent);
  }

  @NonNull
  public static ViewTopicStockWarrantShowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.card_del;
      LinearLayout cardDel = ViewBindings.findChildViewById(rootView, id);
      if (cardDel == null) {
        break missingId;
      }

      // The share view lives under R.id.ssv_view, not an id matching its field name.
      id = R.id.ssv_view;
      ShareListPublishView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // rootView is stored as passed, with no cast, so any View works as the root.
      return new ViewTopicStockWarrantShowBinding(rootView, cardDel, shareView, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
