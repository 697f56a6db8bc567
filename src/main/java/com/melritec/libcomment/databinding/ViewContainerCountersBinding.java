/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the binding's root is
 * that parent rather than a view of its own. inflate requires a non-null parent, adds the layout's
 * content to it, and then runs bind on the parent. bind finds the follow icon, the progress bar
 * and four text views by ID and throws naming the first one absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class ViewContainerCountersBinding implements ViewBinding {
  /**
   * Held as a plain View because bind performs no cast: root is whichever view was passed in,
   * which for inflate is the parent.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivCounterFollow;

  @NonNull
  public final ProgressBar pbStockFollowProgress;

  @NonNull
  public final TextView tvCounterChg;

  @NonNull
  public final TextView tvCounterCode;

  @NonNull
  public final AppCompatTextView tvCounterName;

  @NonNull
  public final TextView tvCounterType;

  private ViewContainerCountersBinding(@NonNull View root, @NonNull ImageView ivCounterFollow,
      @NonNull ProgressBar pbStockFollowProgress, @NonNull TextView tvCounterChg,
      @NonNull TextView tvCounterCode, @NonNull AppCompatTextView tvCounterName,
      @NonNull TextView tvCounterType) {
    this.root = root;
    this.ivCounterFollow = ivCounterFollow;
    this.pbStockFollowProgress = pbStockFollowProgress;
    this.tvCounterChg = tvCounterChg;
    this.tvCounterCode = tvCounterCode;
    this.tvCounterName = tvCounterName;
    this.tvCounterType = tvCounterType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewContainerCountersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime; this turns a null parent into a
    // NullPointerException with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, and its return value
    // is ignored; bind then searches the parent, so the children must end up somewhere under it.
    inflater.inflate(R.layout.view_container_counters, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContainerCountersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_counter_follow, pb_stock_follow_progress, tv_counter_chg,
      // tv_counter_code, tv_counter_name, tv_counter_type; the first absent one ends the block
      // with id set to it.
      id = R.id.iv_counter_follow;
      ImageView ivCounterFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivCounterFollow == null) {
        break missingId;
      }

      id = R.id.pb_stock_follow_progress;
      ProgressBar pbStockFollowProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbStockFollowProgress == null) {
        break missingId;
      }

      id = R.id.tv_counter_chg;
      TextView tvCounterChg = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChg == null) {
        break missingId;
      }

      id = R.id.tv_counter_code;
      TextView tvCounterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterCode == null) {
        break missingId;
      }

      id = R.id.tv_counter_name;
      // Declared as AppCompatTextView unlike the other texts, so the view under tv_counter_name
      // must be that class or a subclass, or the assignment throws ClassCastException.
      AppCompatTextView tvCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName == null) {
        break missingId;
      }

      id = R.id.tv_counter_type;
      TextView tvCounterType = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterType == null) {
        break missingId;
      }

      // No cast here, so bind accepts any View as root, including a parent of any ViewGroup type.
      return new ViewContainerCountersBinding(rootView, ivCounterFollow, pbStockFollowProgress,
          tvCounterChg, tvCounterCode, tvCounterName, tvCounterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
