/*
 * Exposes the single confirm TextView of the option guide disclaimer layout and provides inflate
 * and bind entry points, all using the default binding component. The subclass finds the view and
 * passes it through the protected constructor.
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

/** Data binding of R.layout.dialog_option_guide_disclaimer: the views its callers read. */
public abstract class DialogOptionGuideDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmButton;

  /**
   * Only one view is passed; the subclass takes it from slot 1.
   */
  protected DialogOptionGuideDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogOptionGuideDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogOptionGuideDisclaimerBinding>inflateInternal(inflater, R.layout.dialog_option_guide_disclaimer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionGuideDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment.
    return ViewDataBinding.<DialogOptionGuideDisclaimerBinding>inflateInternal(inflater, R.layout.dialog_option_guide_disclaimer, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOptionGuideDisclaimerBinding bind(@NonNull View view) {
    // Attaches to an existing view from dialog_option_guide_disclaimer instead of inflating.
    return (DialogOptionGuideDisclaimerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_option_guide_disclaimer);
  }
}
