/*
 * Gives typed access to five CommonListItemView rows of
 * R.layout.frag_live_trading_comment_setting, each a final field the constructor sets once from
 * the subclass's mapped views. Callers obtain an instance through the two inflate overloads or
 * bind, all of which pass the layout id and the default DataBindingComponent and cast the result.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.market.R;

/**
 * Binding for frag_live_trading_comment_setting: the views with ids; it declares no variables.
 * Written from FragLiveTradingCommentSettingBindingImpl, which fills it.
 */
public abstract class FragLiveTradingCommentSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonListItemView itemCommunityComment;

  @NonNull
  public final CommonListItemView itemFriendComment;

  @NonNull
  public final CommonListItemView itemMarketChanges;

  @NonNull
  public final CommonListItemView itemMarketNews;

  @NonNull
  public final CommonListItemView itemPlatformAnnouncement;

  /**
   * The parameter order, community comment, friend comment, market changes, market news, platform
   * announcement, must match the order in which the subclass passes its casts.
   */
  protected FragLiveTradingCommentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonListItemView itemCommunityComment, CommonListItemView itemFriendComment, CommonListItemView itemMarketChanges, CommonListItemView itemMarketNews, CommonListItemView itemPlatformAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommunityComment = itemCommunityComment;
    this.itemFriendComment = itemFriendComment;
    this.itemMarketChanges = itemMarketChanges;
    this.itemMarketNews = itemMarketNews;
    this.itemPlatformAnnouncement = itemPlatformAnnouncement;
  }

  @NonNull
  public static FragLiveTradingCommentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once; false leaves adding it to the caller, with
    // root still used for layout params.
    return ViewDataBinding.<FragLiveTradingCommentSettingBinding>inflateInternal(inflater, R.layout.frag_live_trading_comment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragLiveTradingCommentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent, when the caller adds the root view itself; the tree is not
    // attached.
    return ViewDataBinding.<FragLiveTradingCommentSettingBinding>inflateInternal(inflater, R.layout.frag_live_trading_comment_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragLiveTradingCommentSettingBinding bind(@NonNull View view) {
    // Wraps a view inflated from frag_live_trading_comment_setting; the cast expects the binding
    // found for that layout to be of this type.
    return (FragLiveTradingCommentSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_live_trading_comment_setting);
  }
}
