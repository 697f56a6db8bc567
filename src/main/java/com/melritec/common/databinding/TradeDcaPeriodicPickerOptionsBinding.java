/*
 * Holds typed references to the views of the trade_dca_periodic_picker_options layout: three
 * WheelView columns, cancel and confirm buttons, a close icon, a title, a background view and
 * several containers. inflate expands the layout and passes its root to bind. bind resolves each
 * child by id in a fixed order and builds the holder only if every one is found. A missing child
 * ends binding with a NullPointerException naming that id. A root that is not a LinearLayout fails
 * with a ClassCastException instead, once the first three lookups have passed.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.melritec.common.R;

public final class TradeDcaPeriodicPickerOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDcaOptionPickerCancel;

  @NonNull
  public final Button btnDcaOptionPickerConfirm;

  @NonNull
  public final ImageView ivDcaOptionPickerClose;

  /**
   * This is the same object as the private root returned by getRoot, exposed as a named field of
   * type LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionsPicker;

  @NonNull
  public final RelativeLayout rlDcaOptionPicker;

  @NonNull
  public final TextView tvDcaOptionPickerTitle;

  @NonNull
  public final View viewBgDcaOptionSelect;

  private TradeDcaPeriodicPickerOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDcaOptionPickerCancel, @NonNull Button btnDcaOptionPickerConfirm,
      @NonNull ImageView ivDcaOptionPickerClose, @NonNull LinearLayout layoutRoot,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionsPicker, @NonNull RelativeLayout rlDcaOptionPicker,
      @NonNull TextView tvDcaOptionPickerTitle, @NonNull View viewBgDcaOptionSelect) {
    this.rootView = rootView;
    this.btnDcaOptionPickerCancel = btnDcaOptionPickerCancel;
    this.btnDcaOptionPickerConfirm = btnDcaOptionPickerConfirm;
    this.ivDcaOptionPickerClose = ivDcaOptionPickerClose;
    this.layoutRoot = layoutRoot;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionsPicker = optionsPicker;
    this.rlDcaOptionPicker = rlDcaOptionPicker;
    this.tvDcaOptionPickerTitle = tvDcaOptionPickerTitle;
    this.viewBgDcaOptionSelect = viewBgDcaOptionSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDcaPeriodicPickerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDcaPeriodicPickerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still provides layout
    // parameters. Attaching happens only through addView, so attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.trade_dca_periodic_picker_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDcaPeriodicPickerOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: cancel, confirm, close, options1 to options3, optionspicker,
    // rl_dca_option_picker, the title, then the background view. id is updated before each lookup,
    // so the error reports the earliest absent view. For example, if both options2 and the title
    // are absent, only options2 is named.
    missingId: {
      id = R.id.btn_dca_option_picker_cancel;
      Button btnDcaOptionPickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDcaOptionPickerCancel == null) {
        break missingId;
      }

      id = R.id.btn_dca_option_picker_confirm;
      Button btnDcaOptionPickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDcaOptionPickerConfirm == null) {
        break missingId;
      }

      id = R.id.iv_dca_option_picker_close;
      ImageView ivDcaOptionPickerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDcaOptionPickerClose == null) {
        break missingId;
      }

      // The root becomes layoutRoot without a lookup and without updating id. A root of another
      // type therefore throws ClassCastException here, before options1 and the later children are
      // checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPicker = ViewBindings.findChildViewById(rootView, id);
      if (optionsPicker == null) {
        break missingId;
      }

      id = R.id.rl_dca_option_picker;
      RelativeLayout rlDcaOptionPicker = ViewBindings.findChildViewById(rootView, id);
      if (rlDcaOptionPicker == null) {
        break missingId;
      }

      id = R.id.tv_dca_option_picker_title;
      TextView tvDcaOptionPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDcaOptionPickerTitle == null) {
        break missingId;
      }

      id = R.id.view_bg_dca_option_select;
      View viewBgDcaOptionSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewBgDcaOptionSelect == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so that field and layoutRoot
      // refer to the same view.
      return new TradeDcaPeriodicPickerOptionsBinding((LinearLayout) rootView,
          btnDcaOptionPickerCancel, btnDcaOptionPickerConfirm, ivDcaOptionPickerClose,
          layoutRoot, options1, options2, options3, optionsPicker, rlDcaOptionPicker,
          tvDcaOptionPickerTitle, viewBgDcaOptionSelect);
    }
    // getResourceName returns the full package:type/entry name used in the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
