/*
 * Holds typed references to the nine views of the news_live_status_tip_view layout, which is
 * inflated straight into a parent that the caller supplies. inflate adds the layout's content to
 * that parent and then passes the parent to bind. bind looks up each view by id in a fixed order
 * and throws with the resource name of the first one it cannot find. The binding's root is
 * therefore the caller's container, not a view this class creates.
 */
package com.melritec.android.mdnews.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdnews.export.R;

import global.longbridge.libpierui.button.RoundButton;

public final class NewsLiveStatusTipViewBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout linearRedEnvelope;

  @NonNull
  public final LinearLayout llStatusPre;

  @NonNull
  public final RoundButton rbTip;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rbTipLiving;

  @NonNull
  public final RelativeLayout rlStatusLiving;

  @NonNull
  public final AppCompatTextView tvRedEnvelope;

  @NonNull
  public final TextView tvStatusBack;

  @NonNull
  public final TextView tvStatusPre;

  private NewsLiveStatusTipViewBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout linearRedEnvelope, @NonNull LinearLayout llStatusPre,
      @NonNull RoundButton rbTip, @NonNull View rbTipLiving,
      @NonNull RelativeLayout rlStatusLiving, @NonNull AppCompatTextView tvRedEnvelope,
      @NonNull TextView tvStatusBack, @NonNull TextView tvStatusPre) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.linearRedEnvelope = linearRedEnvelope;
    this.llStatusPre = llStatusPre;
    this.rbTip = rbTip;
    this.rbTipLiving = rbTipLiving;
    this.rlStatusLiving = rlStatusLiving;
    this.tvRedEnvelope = tvRedEnvelope;
    this.tvStatusBack = tvStatusBack;
    this.tvStatusPre = tvStatusPre;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveStatusTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This overload has no detached form because the layout always goes into parent, so a null
    // parent is refused here rather than failing later inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument LayoutInflater.inflate attaches the inflated
    // content to parent.
    inflater.inflate(R.layout.news_live_status_tip_view, parent);
    // bind receives parent itself, so the lookups search parent's descendants and parent becomes
    // the root.
    return bind(parent);
  }

  @NonNull
  public static NewsLiveStatusTipViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if barrier and linear_red_envelope are found but ll_status_pre is not, id still
    // holds ll_status_pre when the break exits, so the message names ll_status_pre and the last
    // six lookups are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.linear_red_envelope;
      LinearLayout linearRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (linearRedEnvelope == null) {
        break missingId;
      }

      id = R.id.ll_status_pre;
      LinearLayout llStatusPre = ViewBindings.findChildViewById(rootView, id);
      if (llStatusPre == null) {
        break missingId;
      }

      id = R.id.rb_tip;
      RoundButton rbTip = ViewBindings.findChildViewById(rootView, id);
      if (rbTip == null) {
        break missingId;
      }

      id = R.id.rb_tip_living;
      View rbTipLiving = ViewBindings.findChildViewById(rootView, id);
      if (rbTipLiving == null) {
        break missingId;
      }

      id = R.id.rl_status_living;
      RelativeLayout rlStatusLiving = ViewBindings.findChildViewById(rootView, id);
      if (rlStatusLiving == null) {
        break missingId;
      }

      id = R.id.tv_red_envelope;
      AppCompatTextView tvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_status_back;
      TextView tvStatusBack = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBack == null) {
        break missingId;
      }

      id = R.id.tv_status_pre;
      TextView tvStatusPre = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPre == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every public field is non-null.
      return new NewsLiveStatusTipViewBinding(rootView, barrier, linearRedEnvelope, llStatusPre,
          rbTip, rbTipLiving, rlStatusLiving, tvRedEnvelope, tvStatusBack, tvStatusPre);
    }
    // getResourceName is called only on failure and turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
