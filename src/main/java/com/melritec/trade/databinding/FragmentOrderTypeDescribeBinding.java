/*
 * Binds a layout rooted in a ScrollView that holds a Lottie animation and its container, a table
 * with three rows and seven text views. inflate builds the view tree and passes its root to bind.
 * bind looks up all thirteen children by id and requires each one, so a missing view stops binding
 * with a NullPointerException that names its id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.trade.R;

public final class FragmentOrderTypeDescribeBinding implements ViewBinding {

  @NonNull private final ScrollView rootView;

  @NonNull public final LinearLayout llLottie;

  @NonNull public final LottieAnimationView lottieView;

  @NonNull public final TableLayout tableLayoutPreAfterTrading;

  @NonNull public final TableRow tableRow1;

  @NonNull public final TableRow tableRow2;

  @NonNull public final TableRow tableRow3;

  @NonNull public final TextView tvDescribe;

  @NonNull public final TextView tvDuring;

  @NonNull public final TextView tvDuringTitle;

  @NonNull public final TextView tvScene;

  @NonNull public final TextView tvSceneTitle;

  @NonNull public final TextView tvTip;

  @NonNull public final TextView tvTitle;

  private FragmentOrderTypeDescribeBinding(
      @NonNull ScrollView rootView,
      @NonNull LinearLayout llLottie,
      @NonNull LottieAnimationView lottieView,
      @NonNull TableLayout tableLayoutPreAfterTrading,
      @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3,
      @NonNull TextView tvDescribe,
      @NonNull TextView tvDuring,
      @NonNull TextView tvDuringTitle,
      @NonNull TextView tvScene,
      @NonNull TextView tvSceneTitle,
      @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLottie = llLottie;
    this.lottieView = lottieView;
    this.tableLayoutPreAfterTrading = tableLayoutPreAfterTrading;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tvDescribe = tvDescribe;
    this.tvDuring = tvDuring;
    this.tvDuringTitle = tvDuringTitle;
    this.tvScene = tvScene;
    this.tvSceneTitle = tvSceneTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTypeDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTypeDescribeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the inflated root, not the parent, is what
    // gets bound; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_order_type_describe, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTypeDescribeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id holding the first missing
    // view; the later lookups are skipped and only that one is reported.
    missingId: {
      id = R.id.ll_lottie;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // is cast to the declared type, so a view of another type under this id throws
      // ClassCastException.
      LinearLayout llLottie = ViewBindings.findChildViewById(rootView, id);
      if (llLottie == null) {
        break missingId;
      }

      // The field lottieView is found under the id lottie_view1, so renaming that id in the layout
      // must be matched here.
      id = R.id.lottie_view1;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.table_layout_pre_after_trading;
      TableLayout tableLayoutPreAfterTrading = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutPreAfterTrading == null) {
        break missingId;
      }

      id = R.id.table_row_1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.table_row_2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.table_row_3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_during;
      TextView tvDuring = ViewBindings.findChildViewById(rootView, id);
      if (tvDuring == null) {
        break missingId;
      }

      id = R.id.tv_during_title;
      TextView tvDuringTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDuringTitle == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = R.id.tv_scene_title;
      TextView tvSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; a root that is not a ScrollView fails this
      // cast.
      return new FragmentOrderTypeDescribeBinding((ScrollView) rootView, llLottie, lottieView,
          tableLayoutPreAfterTrading, tableRow1, tableRow2, tableRow3, tvDescribe, tvDuring,
          tvDuringTitle, tvScene, tvSceneTitle, tvTip, tvTitle);
    }
    // getResourceName turns the number into its full resource name, so a missing tv_tip gives a
    // message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
