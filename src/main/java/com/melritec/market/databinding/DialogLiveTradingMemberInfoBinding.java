/*
 * Exposes the eight views of the live trading member info layout and creates or attaches a binding
 * for that layout. The subclass maps the views by id and passes them to the protected constructor,
 * which stores each one for callers to read directly. Both inflate overloads and bind go through
 * the library's default binding component, so none of them takes a custom component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.dialog_live_trading_member_info: the live room member card: avatar, name, auth and member info, follow button, loading and close. */
public abstract class DialogLiveTradingMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFlipBack;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final android.widget.TextView tvAuthInfo;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * A CommonCheckButton rather than a TextView, so callers work with that widget's own type.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.common.CommonCheckButton tvFollow;

  @NonNull
  public final android.widget.TextView tvMemberInfo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final com.melritec.common.uiLib.UserAvatarView userAvatarView;

  /**
   * Argument order must follow the subclass's slot order, from ivFlipBack in slot 1 to
   * userAvatarView in slot 8; _localFieldCount is 0 there because no observable fields are
   * tracked.
   */
  protected DialogLiveTradingMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFlipBack, android.widget.ProgressBar loadingView, android.widget.TextView tvAuthInfo, android.widget.TextView tvCancel, com.melritec.market.mvp.ui.widget.common.CommonCheckButton tvFollow, android.widget.TextView tvMemberInfo, android.widget.TextView tvName, com.melritec.common.uiLib.UserAvatarView userAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlipBack = ivFlipBack;
    this.loadingView = loadingView;
    this.tvAuthInfo = tvAuthInfo;
    this.tvCancel = tvCancel;
    this.tvFollow = tvFollow;
    this.tvMemberInfo = tvMemberInfo;
    this.tvName = tvName;
    this.userAvatarView = userAvatarView;
  }

  @NonNull
  public static DialogLiveTradingMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogLiveTradingMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_live_trading_member_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveTradingMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container's layout parameters are applied
    // to the root view.
    return ViewDataBinding.<DialogLiveTradingMemberInfoBinding>inflateInternal(inflater, R.layout.dialog_live_trading_member_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLiveTradingMemberInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_live_trading_member_info instead of inflating a
    // new one; the cast assumes the returned binding is of this class.
    return (DialogLiveTradingMemberInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_live_trading_member_info);
  }
}
