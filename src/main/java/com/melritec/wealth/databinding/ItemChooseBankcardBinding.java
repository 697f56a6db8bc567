/*
 * Holds the seven views of one bank card row as final fields, plus a nullable BankCard kept in
 * mData. Subclasses store the card through the abstract setData, and anyone can read it back with
 * getData. This class offers no static inflate or bind helpers, so creating an instance goes
 * through a subclass constructor.
 */
package com.melritec.wealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.mvp.model.entity.BankCard;

import global.longbridge.libpierui.button.RoundButton;

/**
 * Binding for R.layout.item_choose_bankcard: one bank card row of the withdraw page's card picker
 * (ChooseBankcardDialog reads these views and sets the card as the row's data).
 */
public abstract class ItemChooseBankcardBinding extends ViewDataBinding {
  /**
   * Typed only as View, so a caller that needs a method specific to the layout's view must cast
   * it.
   */
  @NonNull
  public final View layoutContent;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout layoutAuthTags;

  @NonNull
  public final RoundButton btnWitness;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Null until setData is called with a card, and null again after setData(null).
   */
  @Nullable
  protected BankCard mData;

  protected ItemChooseBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutContent, ImageView ivBankLogo, TextView tvBankName, TextView tvStatus,
      LinearLayout layoutAuthTags, RoundButton btnWitness, ImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.ivBankLogo = ivBankLogo;
    this.tvBankName = tvBankName;
    this.tvStatus = tvStatus;
    this.layoutAuthTags = layoutAuthTags;
    this.btnWitness = btnWitness;
    this.ivSelected = ivSelected;
  }

  /**
   * Each subclass decides whether storing the card also updates any view.
   */
  public abstract void setData(@Nullable BankCard data);

  @Nullable
  public BankCard getData() {
    return mData;
  }
}
