/*
 * View binding for dialog_stock_group_share_tip, keeping a close image and a confirm RoundButton
 * found under a FrameLayout root. inflate builds the tree without attaching it, adds it to the
 * parent when asked, and passes it to bind. bind looks up both children in order and throws,
 * naming the id, on the first one that is missing.
 */
package global.melritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import global.melritec.android.R;
import global.longbridge.libpierui.button.RoundButton;

public final class DialogStockGroupShareTipBinding implements ViewBinding {

  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivStockListShareClose;

  @NonNull
  public final RoundButton rbStockListShareConfirm;

  private DialogStockGroupShareTipBinding(@NonNull FrameLayout root,
      @NonNull ImageView ivStockListShareClose, @NonNull RoundButton rbStockListShareConfirm) {
    this.root = root;
    this.ivStockListShareClose = ivStockListShareClose;
    this.rbStockListShareConfirm = rbStockListShareConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogStockGroupShareTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockGroupShareTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the returned view is always the layout root; addView
    // throws when attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.dialog_stock_group_share_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockGroupShareTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. For example, if the close image is missing, the block breaks
    // at once, the confirm button is never looked up, and the message names
    // iv_stock_list_share_close.
    missingId: {
      id = R.id.iv_stock_list_share_close;
      ImageView ivStockListShareClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStockListShareClose == null) {
        break missingId;
      }

      id = R.id.rb_stock_list_share_confirm;
      RoundButton rbStockListShareConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbStockListShareConfirm == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a FrameLayout then
      // throws ClassCastException.
      return new DialogStockGroupShareTipBinding((FrameLayout) rootView, ivStockListShareClose,
          rbStockListShareConfirm);
    }
    // Reached only by a break, with id holding the missing view's id; getResourceName expands it
    // into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
