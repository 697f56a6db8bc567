/*
 * Declares the data-binding type for the long edit bar layout. It exposes the tool bar, the root
 * and the count text as public fields, plus a bindable slot for a LongRichEditActivity whose
 * setter a subclass supplies. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the long_edit_bar layout ID, using DataBindingUtil's default
 * component when none is given.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.activity.LongRichEditActivity;
import com.melritec.libcomment.ui.widget.EditToolBar;

public abstract class LongEditBarBinding extends ViewDataBinding {
  @NonNull
  public final EditToolBar editToolBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * Backing field for the lrvm variable. Subclasses write it in setLrvm and getLrvm only reads it,
   * so it stays null until a setter runs.
   */
  @Bindable
  protected LongRichEditActivity mLrvm;

  protected LongEditBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditToolBar editToolBar, ConstraintLayout rootLayout, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editToolBar = editToolBar;
    this.rootLayout = rootLayout;
    this.tvCount = tvCount;
  }

  public abstract void setLrvm(@Nullable LongRichEditActivity lrvm);

  @Nullable
  public LongRichEditActivity getLrvm() {
    return mLrvm;
  }

  @NonNull
  public static LongEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads only fill in the default component and pass everything else through
    // unchanged, so every path inflates the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LongEditBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LongEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LongEditBarBinding>inflateInternal(inflater, R.layout.long_edit_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LongEditBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LongEditBarBinding>inflateInternal(inflater, R.layout.long_edit_bar, null, false, component);
  }

  public static LongEditBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LongEditBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is typed for any binding, so its result is cast back to this class.
    return (LongEditBarBinding)bind(component, view, R.layout.long_edit_bar);
  }
}
