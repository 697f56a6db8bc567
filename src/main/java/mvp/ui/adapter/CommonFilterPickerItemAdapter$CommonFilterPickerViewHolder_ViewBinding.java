/*
 * Binds the holder's textView to the CheckedTextView with id ctv_sub_tab in the item view, and
 * unbind clears it again. The binding keeps the holder in target until unbind.
 */
package mvp.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melritec.common.R;

/**
 * ButterKnife's binding of CommonFilterPickerItemAdapter.CommonFilterPickerViewHolder: its views.
 */
public class CommonFilterPickerItemAdapter$CommonFilterPickerViewHolder_ViewBinding implements Unbinder {
  private CommonFilterPickerItemAdapter.CommonFilterPickerViewHolder target;

  @UiThread
  public CommonFilterPickerItemAdapter$CommonFilterPickerViewHolder_ViewBinding(CommonFilterPickerItemAdapter.CommonFilterPickerViewHolder target, View source) {
    this.target = target;

    // When the view is absent or of another type, ButterKnife throws an error that names the field
    // 'textView'.
    target.textView = Utils.findRequiredViewAsType(source, R.id.ctv_sub_tab, "field 'textView'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFilterPickerItemAdapter.CommonFilterPickerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field so that a second unbind fails at the null check above.
    this.target = null;

    target.textView = null;
  }
}
