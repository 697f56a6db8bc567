/*
 * Sets the dialog's four view fields by finding each required child of the source view by id and
 * expected type, and clears them again on unbind. A missing or wrongly typed child makes the
 * lookup fail, with the field's name in the message. unbind clears target before the fields, so a
 * second call finds it null and throws IllegalStateException.
 */
package com.melritec.wealth.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melritec.common.R;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.uiLib.share.ThirdShareHoldStockView;

public class ThirdShareHoldStockDialog_ViewBinding implements Unbinder {
    private ThirdShareHoldStockDialog target;

    @UiThread
    public ThirdShareHoldStockDialog_ViewBinding(ThirdShareHoldStockDialog target, View source) {
        this.target = target;
        // These lookups need the dialog's inflated view, so construct this only after inflation.
        target.commonSharePlatformView = Utils.findRequiredViewAsType(source, R.id.ll_share_platform, "field 'commonSharePlatformView'", BottomSharePlatformView.class);
        target.thirdStockView = Utils.findRequiredViewAsType(source, R.id.third_stock_view, "field 'thirdStockView'", ThirdShareHoldStockView.class);
        target.shareRootView = Utils.findRequiredViewAsType(source, R.id.share_root_view, "field 'shareRootView'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ThirdShareHoldStockDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the dialog's references to these views.
        target.commonSharePlatformView = null;
        target.thirdStockView = null;
        target.shareRootView = null;
        target.tabLayout = null;
    }
}
