/*
 * Finds each view of the bank card detail page in a source view and stores it in the activity's
 * fields. It also wires the edit and delete buttons to the activity's onEditClick and
 * onDeleteClick through debouncing click listeners. unbind undoes both: it nulls every field set
 * here and removes the two listeners, and it can run only once per binding. The two button views
 * are kept on this object because unbind needs them to clear the listeners; the delete button has
 * no activity field at all.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

/**
 * ButterKnife's binding of the bank card detail page: its views,
 * the edit and delete buttons' clicks.
 */
public class BankCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  private BankCardDetailActivity target;

  /**
   * Kept only so that unbind can remove this button's listener.
   */
  private View btnEditClickView;

  private View btnDeleteClickView;

  @UiThread
  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the tree or the view is not of the
    // given class. The quoted text only names the field in that error.
    target.mCtlAuth = Utils.findRequiredViewAsType(source, R.id.ctl_authorize_region, "field 'mCtlAuth'", ConstraintLayout.class);
    target.mCtlTransfer = Utils.findRequiredViewAsType(source, R.id.ctl_transfer_region, "field 'mCtlTransfer'", ConstraintLayout.class);
    target.mRbTransfer = Utils.findRequiredViewAsType(source, R.id.rb_transfer, "field 'mRbTransfer'", RoundButton.class);
    target.mRlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'mRlBank'", RelativeLayout.class);
    target.mImageBankIcon = Utils.findRequiredViewAsType(source, R.id.image_bank_icon, "field 'mImageBankIcon'", ImageView.class);
    target.mImageBankIconBg = Utils.findRequiredViewAsType(source, R.id.image_bank_icon_bg, "field 'mImageBankIconBg'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mIcEye = Utils.findRequiredViewAsType(source, R.id.ic_eye, "field 'mIcEye'", ImageView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mRlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'mRlType'", RelativeLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Plain View lookup with no cast; the same applies to the other findRequiredView calls for
    // fields.
    target.mTvNameDivider = Utils.findRequiredView(source, R.id.tv_name_divider, "field 'mTvNameDivider'");
    target.mTvNameTip = Utils.findRequiredViewAsType(source, R.id.tv_name_tip, "field 'mTvNameTip'", TextView.class);
    target.mTvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'mTvCountry'", TextView.class);
    target.mRlSwiftCode = Utils.findRequiredViewAsType(source, R.id.rl_swiftCode, "field 'mRlSwiftCode'", RelativeLayout.class);
    target.mTvSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_swiftCode, "field 'mTvSwiftCode'", TextView.class);
    target.mViewDividerRemark = Utils.findRequiredView(source, R.id.viewDividerRemark, "field 'mViewDividerRemark'");
    target.mContainerRemark = Utils.findRequiredView(source, R.id.containerRemark, "field 'mContainerRemark'");
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mRlWithdrawalTip = Utils.findRequiredViewAsType(source, R.id.rl_withdrawal_tip, "field 'mRlWithdrawalTip'", RelativeLayout.class);
    target.mTvWithdrawalAuthState = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal_auth_state, "field 'mTvWithdrawalAuthState'", TextView.class);
    target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.customTitleBar, "field 'mCustomTitleBar'", CustomTitleBar.class);
    target.mAuthCurrency = Utils.findRequiredViewAsType(source, R.id.tv_name_market_tag_layout, "field 'mAuthCurrency'", LinearLayout.class);
    // One lookup serves both the btnEdit field and the click wiring.
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onEditClick'");
    target.btnEdit = view;
    btnEditClickView = view;
    // The debouncing listener drops a tap that closely follows an accepted one, so a double tap
    // does not call onEditClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    // More lookups follow the edit wiring; their order has no effect, since each reads the same
    // source tree.
    target.rlWitnessTip = Utils.findRequiredViewAsType(source, R.id.rl_witness_tip, "field 'rlWitnessTip'", RelativeLayout.class);
    target.tvWitnessState = Utils.findRequiredViewAsType(source, R.id.tv_witness_state, "field 'tvWitnessState'", TextView.class);
    target.viewTopTip = Utils.findRequiredView(source, R.id.viewTopTip, "field 'viewTopTip'");
    target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.tvTopTip, "field 'tvTopTip'", TextView.class);
    target.rlFpsNum = Utils.findRequiredViewAsType(source, R.id.rl_fps_num, "field 'rlFpsNum'", RelativeLayout.class);
    target.tvFpsState = Utils.findRequiredViewAsType(source, R.id.tv_fps_state, "field 'tvFpsState'", TextView.class);
    target.llAuthState = Utils.findRequiredViewAsType(source, R.id.llAuthState, "field 'llAuthState'", LinearLayout.class);
    // No activity field receives this view; it is stored only for unbind.
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onDeleteClick'");
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call hits the check above.
    this.target = null;

    // Drops the activity's references to every view this binding set.
    target.mCtlAuth = null;
    target.mCtlTransfer = null;
    target.mRbTransfer = null;
    target.mRlBank = null;
    target.mImageBankIcon = null;
    target.mImageBankIconBg = null;
    target.mTvBankName = null;
    target.mIcEye = null;
    target.mTvNumber = null;
    target.mRlType = null;
    target.mTvType = null;
    target.mTvName = null;
    target.mTvNameDivider = null;
    target.mTvNameTip = null;
    target.mTvCountry = null;
    target.mRlSwiftCode = null;
    target.mTvSwiftCode = null;
    target.mViewDividerRemark = null;
    target.mContainerRemark = null;
    target.mTvRemark = null;
    target.mRlWithdrawalTip = null;
    target.mTvWithdrawalAuthState = null;
    target.mCustomTitleBar = null;
    target.mAuthCurrency = null;
    target.btnEdit = null;
    target.rlWitnessTip = null;
    target.tvWitnessState = null;
    target.viewTopTip = null;
    target.tvTopTip = null;
    target.rlFpsNum = null;
    target.tvFpsState = null;
    target.llAuthState = null;

    // Removes the two listeners, whose anonymous classes reference the activity, and then the
    // stored views.
    btnEditClickView.setOnClickListener(null);
    btnEditClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
  }
}
