/*
 * Attaches the activity's web speed-up list row by id under the decor view or a given root, and
 * detaches it on unbind. Unbinding twice throws IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class DevelopSettingActivity_ViewBinding implements Unbinder {
    private DevelopSettingActivity target;

    @UiThread
    public DevelopSettingActivity_ViewBinding(DevelopSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevelopSettingActivity_ViewBinding(DevelopSettingActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view is not a CommonListItemView.
        target.itemWebSpeedUp = Utils.findRequiredViewAsType(source, R.id.item_web_speed_up, "field 'itemWebSpeedUp'", CommonListItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevelopSettingActivity target = this.target;
        // Clearing target first is what makes the second unbind detectable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemWebSpeedUp = null;
    }
}
