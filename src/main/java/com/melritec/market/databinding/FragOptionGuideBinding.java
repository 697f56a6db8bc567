/*
 * Stores references to the option guide layout's two container frames and provides the factories
 * to inflate or attach that layout. The protected constructor, called with views already located
 * in the tree, is the only place the fields are set.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/**
 * Binding for frag_option_guide: the views with ids; it declares no variables.
 * Written from FragOptionGuideBindingImpl, which fills it.
 */
public abstract class FragOptionGuideBinding extends ViewDataBinding {
  /**
   * Declared as FrameLayout, so whatever fills it must be one, and callers can add child views to
   * it directly.
   */
  @NonNull
  public final FrameLayout groupContainer;

  @NonNull
  public final FrameLayout groupGuide;

  /**
   * Containers are passed in parameter order, groupContainer first; both are stored unchanged.
   */
  protected FragOptionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout groupContainer, FrameLayout groupGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupContainer = groupContainer;
    this.groupGuide = groupGuide;
  }

  @NonNull
  public static FragOptionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragOptionGuideBinding>inflateInternal(inflater, R.layout.frag_option_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload with a null parent and no attach, so the root's layout_*
   * attributes are not applied.
   */
  @NonNull
  public static FragOptionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragOptionGuideBinding>inflateInternal(inflater, R.layout.frag_option_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated root; the cast assumes the view was inflated from frag_option_guide.
   */
  public static FragOptionGuideBinding bind(@NonNull View view) {
    return (FragOptionGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_option_guide);
  }
}
