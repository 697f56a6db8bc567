/*
 * Finds the view holder's group-name text and nested list in its item view and stores them in the
 * holder's fields; unbind sets those fields back to null.
 */
package com.melritec.common.uiLib.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melritec.common.R;

/**
 * ButterKnife's binding of CommonFilterPickerAdapter.CommonFilterPickerViewHolder: its views.
 */
public class CommonFilterPickerAdapter$CommonFilterPickerViewHolder_ViewBinding implements Unbinder {
  private CommonFilterPickerAdapter.CommonFilterPickerViewHolder target;

  @UiThread
  public CommonFilterPickerAdapter$CommonFilterPickerViewHolder_ViewBinding(CommonFilterPickerAdapter.CommonFilterPickerViewHolder target, View source) {
    this.target = target;

    // The description string is used only in the exception thrown when the id is absent or its
    // view has another type.
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFilterPickerAdapter.CommonFilterPickerViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupName = null;
    target.recyclerView = null;
  }
}
