/*
 * Assigns the currency list's recycler view from the layout to the activity and clears it on
 * unbind. A missing or wrongly typed view throws, and unbinding twice throws
 * IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;

public class ExChangeMoneySettingActivity_ViewBinding implements Unbinder {
    private ExChangeMoneySettingActivity target;

    @UiThread
    public ExChangeMoneySettingActivity_ViewBinding(ExChangeMoneySettingActivity target) {
        // Using the decor view as the root means the content layout must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExChangeMoneySettingActivity_ViewBinding(ExChangeMoneySettingActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExChangeMoneySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
