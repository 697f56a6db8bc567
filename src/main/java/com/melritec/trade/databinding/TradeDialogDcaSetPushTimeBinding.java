/*
 * Binds the views of layout trade_dialog_dca_set_push_time, a LinearLayout root containing four
 * ImageViews, three RadioButtons and an inner LinearLayout. Either inflate overload inflates the
 * layout and delegates to bind, which looks up all eight children by ID and builds the binding
 * only if each one exists. The binding holds no state besides the views, so any link between the
 * radios' checked states or the images' visibility has to be kept by the code using it.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeDialogDcaSetPushTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView selectOneIcon;

  @NonNull
  public final ImageView selectSixIcon;

  @NonNull
  public final ImageView selectTwelveIcon;

  @NonNull
  public final RadioButton oneRadio;

  @NonNull
  public final RadioButton sixRadio;

  @NonNull
  public final RadioButton twelveRadio;

  /**
   * Typed as LinearLayout even though its ID starts with rg; a RadioGroup at that ID would still
   * bind because RadioGroup extends LinearLayout, but callers would need a cast to reach
   * RadioGroup methods.
   */
  @NonNull
  public final LinearLayout radioGroup;

  private TradeDialogDcaSetPushTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView selectOneIcon,
      @NonNull ImageView selectSixIcon, @NonNull ImageView selectTwelveIcon,
      @NonNull RadioButton oneRadio, @NonNull RadioButton sixRadio,
      @NonNull RadioButton twelveRadio, @NonNull LinearLayout radioGroup) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.selectOneIcon = selectOneIcon;
    this.selectSixIcon = selectSixIcon;
    this.selectTwelveIcon = selectTwelveIcon;
    this.oneRadio = oneRadio;
    this.sixRadio = sixRadio;
    this.twelveRadio = twelveRadio;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogDcaSetPushTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDialogDcaSetPushTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trade_dialog_dca_set_push_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDialogDcaSetPushTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order of the constructor parameters and stop at the first missing
    // view; id is updated before each search so the throw below reports that view.
    missingId: {
      id = R.id.iv_dca_set_push_time_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_dca_set_push_time_select_one;
      ImageView selectOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_dca_set_push_time_select_six;
      ImageView selectSixIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectSixIcon == null) {
        break missingId;
      }

      id = R.id.iv_dca_set_push_time_select_twelve;
      ImageView selectTwelveIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectTwelveIcon == null) {
        break missingId;
      }

      id = R.id.rb_dca_set_push_time_one;
      // findChildViewById searches the root's descendants but not the root itself, so the radios
      // are found however deeply they are nested.
      RadioButton oneRadio = ViewBindings.findChildViewById(rootView, id);
      if (oneRadio == null) {
        break missingId;
      }

      id = R.id.rb_dca_set_push_time_six;
      RadioButton sixRadio = ViewBindings.findChildViewById(rootView, id);
      if (sixRadio == null) {
        break missingId;
      }

      id = R.id.rb_dca_set_push_time_twelve;
      RadioButton twelveRadio = ViewBindings.findChildViewById(rootView, id);
      if (twelveRadio == null) {
        break missingId;
      }

      id = R.id.rg_dca_set_push_time;
      LinearLayout radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new TradeDialogDcaSetPushTimeBinding((LinearLayout) rootView, closeIcon, selectOneIcon,
          selectSixIcon, selectTwelveIcon, oneRadio, sixRadio, twelveRadio, radioGroup);
    }
    // For example, a layout lacking rb_dca_set_push_time_six produces a message ending in
    // id/rb_dca_set_push_time_six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
