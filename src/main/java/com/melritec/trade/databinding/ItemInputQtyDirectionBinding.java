/*
 * Exposes the quantity bar's direction label and four fraction buttons as typed fields, with
 * static factories that inflate or wrap that layout. Both factories pass
 * R.layout.item_input_qty_direction to data binding's lookup, which creates the implementation
 * class; that class fills these fields through the protected constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.trade.R;

/**
 * Binding for R.layout.item_input_qty_direction, the quantity bar above the deal keyboard: the buy/sell direction and the four position-fraction buttons.
 */
public abstract class ItemInputQtyDirectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvPercentOne;

  @NonNull
  public final TextView tvPercentTwo;

  @NonNull
  public final TextView tvPercentThree;

  @NonNull
  public final TextView tvPercentFour;

  protected ItemInputQtyDirectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDirection,
      TextView tvPercentOne,
      TextView tvPercentTwo,
      TextView tvPercentThree,
      TextView tvPercentFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDirection = tvDirection;
    this.tvPercentOne = tvPercentOne;
    this.tvPercentTwo = tvPercentTwo;
    this.tvPercentThree = tvPercentThree;
    this.tvPercentFour = tvPercentFour;
  }

  @NonNull
  public static ItemInputQtyDirectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the new view comes back unattached, though a non-null root still
    // supplies its layout params.
    return ViewDataBinding.<ItemInputQtyDirectionBinding>inflateInternal(inflater, R.layout.item_input_qty_direction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInputQtyDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any parent, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemInputQtyDirectionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the cast
    // relies on the layout id selecting this binding type.
    return (ItemInputQtyDirectionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_input_qty_direction);
  }
}
