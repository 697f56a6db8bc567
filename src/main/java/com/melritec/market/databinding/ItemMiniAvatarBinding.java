/*
 * Exposes the one UserAvatarView of the item_mini_avatar layout through a final field. Static
 * factories inflate that layout or bind a view already inflated from it. The factories use the
 * default DataBindingComponent, which creates the concrete subclass that fills the field.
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

/** Data binding of R.layout.item_mini_avatar: a mini avatar row: the user's avatar. */
public abstract class ItemMiniAvatarBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.UserAvatarView userAvatarView;

  /**
   * The subclass passes the avatar view it found by id. The field is final, so it cannot be
   * swapped later.
   */
  protected ItemMiniAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.UserAvatarView userAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatarView = userAvatarView;
  }

  @NonNull
  public static ItemMiniAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMiniAvatarBinding>inflateInternal(inflater, R.layout.item_mini_avatar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMiniAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved, and
    // attaching the view is left to the caller.
    return ViewDataBinding.<ItemMiniAvatarBinding>inflateInternal(inflater, R.layout.item_mini_avatar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMiniAvatarBinding bind(@NonNull View view) {
    return (ItemMiniAvatarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mini_avatar);
  }
}
