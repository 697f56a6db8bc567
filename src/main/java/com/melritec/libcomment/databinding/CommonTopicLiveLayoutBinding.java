/*
 * Binds the live topic card layout, which places its views directly into the container passed to
 * inflate. inflate appends the views to parent and then binds parent itself, so getRoot returns
 * that container and every field refers to a view inside it. bind looks up seven required views in
 * the order of their IDs and throws with the resource name of the first one that is absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class CommonTopicLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout liveStatusLayout;

  @NonNull
  public final TextView liveStatusText;

  @NonNull
  public final View livePreView;

  @NonNull
  public final LinearLayout redEnvelopeLayout;

  @NonNull
  public final AppCompatTextView redEnvelopeText;

  @NonNull
  public final View tipLivingView;

  /**
   * The parameter order follows the lookup order in bind, not the field order. Two LinearLayouts
   * and two plain Views share types, so swapping them compiles without error.
   */
  private CommonTopicLiveLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout redEnvelopeLayout, @NonNull LinearLayout liveStatusLayout,
      @NonNull View tipLivingView, @NonNull RoundImageView image, @NonNull TextView liveStatusText,
      @NonNull AppCompatTextView redEnvelopeText, @NonNull View livePreView) {
    this.rootView = rootView;
    this.redEnvelopeLayout = redEnvelopeLayout;
    this.liveStatusLayout = liveStatusLayout;
    this.tipLivingView = tipLivingView;
    this.image = image;
    this.liveStatusText = liveStatusText;
    this.redEnvelopeText = redEnvelopeText;
    this.livePreView = livePreView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopicLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the views have nowhere to go without a container
    // and bind needs that container as its root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means that each call adds another copy of the layout's views to the same
    // container.
    inflater.inflate(R.layout.common_topic_live_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonTopicLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_red_envelope;
      LinearLayout redEnvelopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeLayout == null) {
        break missingId;
      }

      id = R.id.ll_live_status;
      LinearLayout liveStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusLayout == null) {
        break missingId;
      }

      // tipLivingView and livePreView are typed only as View, so any widget-specific API needs a
      // cast.
      id = R.id.rb_tip_living;
      View tipLivingView = ViewBindings.findChildViewById(rootView, id);
      if (tipLivingView == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RoundImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView liveStatusText = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusText == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      AppCompatTextView redEnvelopeText = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopeText == null) {
        break missingId;
      }

      // This is the last check; if all seven views are found, control returns from inside the
      // block and never reaches the throw.
      id = R.id.view_live_pre;
      View livePreView = ViewBindings.findChildViewById(rootView, id);
      if (livePreView == null) {
        break missingId;
      }

      return new CommonTopicLiveLayoutBinding(rootView, redEnvelopeLayout, liveStatusLayout,
          tipLivingView, image, liveStatusText, redEnvelopeText, livePreView);
    }
    // id still holds the ID that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
