/*
 * Exposes the hot-tip layout's two views as fields. The layout is inflated through the
 * data-binding library, and the concrete subclass fills the fields from the view tree it maps.
 */
package global.melritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.bubble.BubbleLayout;

import global.melritec.android.R;

/**
 * Binding for the feed tab's hot tip: a bubble holding one line of text.
 */
public abstract class MainTabDynamicRedHotBinding extends ViewDataBinding {

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView tvHotTip;

  protected MainTabDynamicRedHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout bubbleLayout, TextView tvHotTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.tvHotTip = tvHotTip;
  }

  /**
   * With attachToRoot false, a non-null parent only supplies layout params and the view is not
   * added to it; the default binding component applies.
   */
  @NonNull
  public static MainTabDynamicRedHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MainTabDynamicRedHotBinding>inflateInternal(inflater, R.layout.main_tab_dynamic_red_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
