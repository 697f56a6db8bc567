/*
 * Binds the views of the news_live_status_tip_view layout to typed fields. inflate inflates the
 * layout straight into a caller's parent and then binds that parent, so the parent itself becomes
 * the root. bind finds each required child by id in a fixed order and builds the binding only when
 * all nine are present. Any missing child ends binding with a NullPointerException naming that
 * child's resource, and no partial binding is returned.
 */
package com.melritec.libnews.databinding;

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

import com.melritec.libnews.R;

import global.longbridge.libpierui.button.RoundButton;

public final class NewsLiveStatusTipViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; after inflate this is the parent that was passed in, not a view
   * created from the layout.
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
   * Declared as a plain View, so callers get only View methods on it without a cast.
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
      @NonNull RoundButton rbTip, @NonNull View rbTipLiving, @NonNull RelativeLayout rlStatusLiving,
      @NonNull AppCompatTextView tvRedEnvelope, @NonNull TextView tvStatusBack,
      @NonNull TextView tvStatusPre) {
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

  /**
   * There is no detached form: the layout is always added to parent, so parent must be non-null
   * and becomes the root of the binding.
   */
  @NonNull
  public static NewsLiveStatusTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the binding is built from parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views under parent; its return value is not
    // kept because bind works on parent.
    inflater.inflate(R.layout.news_live_status_tip_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NewsLiveStatusTipViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the missing view, skipping
    // the constructor. Example: if rb_tip is absent, id equals R.id.rb_tip, the message names that
    // resource, and the later ids are never looked up.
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

      return new NewsLiveStatusTipViewBinding(rootView, barrier, linearRedEnvelope, llStatusPre,
          rbTip, rbTipLiving, rlStatusLiving, tvRedEnvelope, tvStatusBack, tvStatusPre);
    }
    // Reached only via break; getResourceName turns the numeric id into its package:type/name form
    // for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
