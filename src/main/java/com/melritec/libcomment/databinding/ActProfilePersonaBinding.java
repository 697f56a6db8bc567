/*
 * Exposes the title bar and the Epoxy list of a persona profile layout as typed fields, and gives
 * static ways to obtain a binding. The inflate overloads create a new view tree, and bind wraps a
 * tree that already exists. Each route passes the layout id to ViewDataBinding, which constructs
 * the concrete subclass and supplies the views it found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.common.uiLib.CustomTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Data-binding base for act_profile_persona: the title bar over the persona's cards (basic info, certifications, trade info).
 */
public abstract class ActProfilePersonaBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * The subclass calls this with views already found by id, and each field is assigned once.
   */
  protected ActProfilePersonaBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar titleBar, EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActProfilePersonaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActProfilePersonaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go unchanged to the inflater; the binding for the new root is
    // returned.
    return ViewDataBinding.<ActProfilePersonaBinding>inflateInternal(inflater, R.layout.act_profile_persona, root, attachToRoot, component);
  }

  @NonNull
  public static ActProfilePersonaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut without a parent: the tree is not attached, and the layout params on the layout's
    // root are dropped because no parent is given to produce them.
    return ViewDataBinding.<ActProfilePersonaBinding>inflateInternal(inflater, R.layout.act_profile_persona, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActProfilePersonaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActProfilePersonaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an inflated view; the cast holds only if that view came from act_profile_persona.
    return (ActProfilePersonaBinding)bind(component, view, R.layout.act_profile_persona);
  }
}
