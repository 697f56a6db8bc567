package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

/**
 * Data binding for the market_item_stock_filter_result_content.xml layout, whose root is an
 * {@link AppCompatTextView}.
 */
public abstract class MarketItemStockFilterResultContentBinding extends ViewDataBinding {

  /**
   * The root text view.
   */
  @NonNull
  public final AppCompatTextView contentText;

  /**
   * Initializes a newly allocated MarketItemStockFilterResultContentBinding object instance.
   *
   * @param bindingComponent the data-binding component, passed to {@link ViewDataBinding}.
   * @param root the root view, passed to {@link ViewDataBinding}.
   * @param sizeChange passed to {@link ViewDataBinding}.
   * @param contentText passed in reference to assign to the contentText field.
   */
  protected MarketItemStockFilterResultContentBinding(Object bindingComponent, View root, int
      sizeChange, AppCompatTextView contentText) {
    super(bindingComponent, root, sizeChange);
    this.contentText = contentText;
  }


  /**
   * Binds to an already inflated market_item_stock_filter_result_content.xml view hierarchy
   * using the given data-binding component.
   *
   * @param view - The view used for data binding.
   * @param bindingComponent - The data binding component.
   * @return an instance of the generated binding class.
   */
  @Deprecated
  public static MarketItemStockFilterResultContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
      // The layout ID selects the concrete binding class; the cast depends on that mapping.
      return (MarketItemStockFilterResultContentBinding) bind(bindingComponent, view, R.layout.market_item_stock_filter_result_content);
  }

  /**
   * Inflates a new view hierarchy with the provided {@code LayoutInflater}
   * without attaching it to a parent view.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @return an instance of the generated binding class.
   */
  @NonNull
  public static MarketItemStockFilterResultContentBinding inflate(@NonNull LayoutInflater
      inflater) {
    // Uses the default component, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view hierarchy from the resource file with the provided
   * {@code LayoutInflater}, using the provided data-binding component.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @param bindingComponent - The data-binding component.
   * @return an instance of the generated binding class.
   */
  @Deprecated
  @NonNull
  public static MarketItemStockFilterResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the inflated text view gets no parent layout params.
    return (MarketItemStockFilterResultContentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.market_item_stock_filter_result_content, null, false,
        bindingComponent);
  }

  /**
   * Inflates a new view hierarchy with the provided {@code LayoutInflater},
   * using the default data-binding component.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @param parent - the parent viewgroup for the inflated view.
   * @param attachToParent - determines whether to attach the inflated view hierarchy to the
   *     parent.
   * @return an instance of the generated binding class.
   */
  @NonNull
  public static MarketItemStockFilterResultContentBinding inflate(@NonNull LayoutInflater
      inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default data-binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view hierarchy from the resource file with the provided
   * {@code LayoutInflater}, using the provided data-binding component.
   *
   * @param inflater - the layout inflater, used to inflate the view hierarchy.
   * @param parent - the parent viewgroup for the inflated view.
   * @param attachToParent - determines whether to attach the inflated view hierarchy to the
   *     parent.
   * @param bindingComponent - The data-binding component.
   * @return an instance of the generated binding class.
   */
  @Deprecated
  @NonNull
  public static MarketItemStockFilterResultContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal both inflates and binds, attaching to the parent when requested.
    return (MarketItemStockFilterResultContentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.market_item_stock_filter_result_content, parent, attachToParent,
        bindingComponent);
  }


  /**
   * Binds to an already inflated market_item_stock_filter_result_content.xml view hierarchy
   * using the default data-binding component.
   *
   * @param rootView the root of the inflated layout.
   * @return an instance of the generated binding class.
   */
  public static MarketItemStockFilterResultContentBinding bind(@NonNull View rootView) {

      // Routes to the deprecated two-argument bind with the default component.
      return bind(rootView, DataBindingUtil.getDefaultComponent());
      }

}
