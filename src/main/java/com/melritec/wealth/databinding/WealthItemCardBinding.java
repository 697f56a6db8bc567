/*
 * Holds typed references to the views of the wealth_item_card layout, so callers reach them
 * without repeated id lookups. Both inflate methods build the layout from
 * R.layout.wealth_item_card and hand its root to bind. bind finds each required child by id, then
 * either returns a fully populated instance or throws, naming the first id it could not find. Once
 * built, the instance only stores the references and changes no view by itself.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;
import global.melritec.libpierui.card.CardFrameLayout;

public final class WealthItemCardBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind casts the view it receives to ConstraintLayout, so
   * a root of any other type ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardFrameLayout cardContainer;

  @NonNull
  public final ConstraintLayout clTags;

  @NonNull
  public final Flow flowLayout;

  @NonNull
  public final ImageView imageBankIconBg;

  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final RoundButton rbDepositWitness;

  @NonNull
  public final View rlBank;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CardView viewCover;

  /**
   * Private, so instances come only from bind, which passes a value here only after its lookup
   * returned non-null.
   */
  private WealthItemCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardFrameLayout cardContainer, @NonNull ConstraintLayout clTags,
      @NonNull Flow flowLayout, @NonNull ImageView imageBankIconBg,
      @NonNull ShapeableImageView imageIcon, @NonNull RoundButton rbDepositWitness,
      @NonNull View rlBank, @NonNull TextView tvBankName, @NonNull TextView tvBankNumber,
      @NonNull TextView tvStatus, @NonNull CardView viewCover) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.clTags = clTags;
    this.flowLayout = flowLayout;
    this.imageBankIconBg = imageBankIconBg;
    this.imageIcon = imageIcon;
    this.rbDepositWitness = rbDepositWitness;
    this.rlBank = rlBank;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvStatus = tvStatus;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment, so no parent supplies the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false. parent is passed only so the root's layout
    // parameters can be built for it. Attachment happens by hand below, so attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.wealth_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same child lookup runs whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static WealthItemCardBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path, with id still holding the id just searched. For example, if cl_tags is absent,
    // id equals R.id.cl_tags when control leaves the block.
    missingId: {
      // The field is cardContainer but the layout id is cfl_container, so renaming either side
      // does not rename the other.
      id = R.id.cfl_container;
      CardFrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cl_tags;
      ConstraintLayout clTags = ViewBindings.findChildViewById(rootView, id);
      if (clTags == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      Flow flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image_bank_icon_bg;
      ImageView imageBankIconBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBankIconBg == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.rb_deposit_witness;
      RoundButton rbDepositWitness = ViewBindings.findChildViewById(rootView, id);
      if (rbDepositWitness == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      View rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_cover;
      CardView viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast here requires the root
      // itself to be a ConstraintLayout.
      return new WealthItemCardBinding((ConstraintLayout) rootView, cardContainer, clTags,
          flowLayout, imageBankIconBg, imageIcon, rbDepositWitness, rlBank, tvBankName, tvBankNumber,
          tvStatus, viewCover);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view. The failure is raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
