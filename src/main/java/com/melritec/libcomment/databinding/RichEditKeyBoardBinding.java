/*
 * Declares the data-binding holder for the rich-edit keyboard layout. It holds two bound views and
 * three bindable variables: a view model, an editor format and a RichEditKeyBoard. The class is
 * abstract: subclasses supply the setters, while the getters only return the protected fields,
 * which stay null until set. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for rich_edit_key_board, which picks and
 * constructs the concrete binding. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.imageview.CheckableImageView;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.libcomment.R;
import com.melritec.libcomment.dialog.RichEditKeyBoard;
import com.melritec.libcomment.viewmodel.KeyBoardViewModel;

import skin.support.widget.SkinCompatGridLayout;

public abstract class RichEditKeyBoardBinding extends ViewDataBinding {
  @NonNull
  public final SkinCompatGridLayout gridLayout;

  @NonNull
  public final CheckableImageView checkableImageView;

  /**
   * Written only through the abstract setters; getVm returns whatever was last stored here, null
   * by default.
   */
  @Bindable
  protected KeyBoardViewModel mVm;

  @Bindable
  protected CommonConst.EditorConstants.EditorFormat mFormat;

  @Bindable
  protected RichEditKeyBoard mGroup;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the slots that track
   * observable values referenced by the layout.
   */
  protected RichEditKeyBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinCompatGridLayout gridLayout, CheckableImageView checkableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.checkableImageView = checkableImageView;
  }

  public abstract void setVm(@Nullable KeyBoardViewModel vm);

  @Nullable
  public KeyBoardViewModel getVm() {
    return mVm;
  }

  public abstract void setFormat(@Nullable CommonConst.EditorConstants.EditorFormat format);

  @Nullable
  public CommonConst.EditorConstants.EditorFormat getFormat() {
    return mFormat;
  }

  public abstract void setGroup(@Nullable RichEditKeyBoard group);

  @Nullable
  public RichEditKeyBoard getGroup() {
    return mGroup;
  }

  @NonNull
  public static RichEditKeyBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if none was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RichEditKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichEditKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the inflater itself honours attachToRoot, and the binding is created for the root of
    // the inflated layout, not for the parent.
    return ViewDataBinding.<RichEditKeyBoardBinding>inflateInternal(inflater, R.layout.rich_edit_key_board, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RichEditKeyBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RichEditKeyBoardBinding>inflateInternal(inflater, R.layout.rich_edit_key_board, null, false, component);
  }

  public static RichEditKeyBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichEditKeyBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the protected ViewDataBinding.bind, which looks up the binding
    // registered for rich_edit_key_board; the view must come from that layout for the cast to
    // hold.
    return (RichEditKeyBoardBinding)bind(component, view, R.layout.rich_edit_key_board);
  }
}
