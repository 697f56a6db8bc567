/*
 * Binds the dialog_calculator_result_edit layout: a LinearLayout root with eight required
 * children, including an EditText, a KeyboardContainer and a plain View named line. inflate
 * produces the tree and passes it to bind, which looks up the children one at a time by id. bind
 * stops at the first absent view and throws with its resource name, so a returned binding never
 * has an unset field.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.keyboard.KeyboardContainer;
import com.melritec.wealth.R;

public final class DialogCalculatorResultEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final KeyboardContainer viewKeyboard;

  /**
   * Only bind calls this, after all eight lookups have returned non-null.
   */
  private DialogCalculatorResultEditBinding(@NonNull LinearLayout root, @NonNull EditText etAmount,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull TextView tvInputTip, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull KeyboardContainer viewKeyboard) {
    this.root = root;
    this.etAmount = etAmount;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.line = line;
    this.tvInputTip = tvInputTip;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewKeyboard = viewKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCalculatorResultEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculatorResultEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false, so the call returns the
    // dialog's own root for bind. The manual addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_calculator_result_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculatorResultEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always names the view currently being looked up. When a break happens, the code after
      // the block reports exactly that id.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_keyboard;
      KeyboardContainer viewKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The root must be a LinearLayout for the cast to
      // pass.
      return new DialogCalculatorResultEditBinding((LinearLayout) rootView, etAmount, ivBack,
          ivClose, line, tvInputTip, tvName, tvTitle, viewKeyboard);
    }
    // Builds the error from the resource's full name rather than its number, then throws instead
    // of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
