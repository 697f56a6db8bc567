/*
 * Binds IndustryMapView's seven item tiles and its right column to the children with matching ids
 * under a source view. unbind clears all eight fields, and calling it a second time throws
 * IllegalStateException.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class IndustryMapView_ViewBinding implements Unbinder {
    private IndustryMapView target;

    @UiThread
    public IndustryMapView_ViewBinding(IndustryMapView target) {
        // Passing the target as the source searches the map view's own inflated children.
        this(target, target);
    }

    @UiThread
    public IndustryMapView_ViewBinding(IndustryMapView target, View source) {
        this.target = target;

        // Every tile is required, including view5 to view7. A missing id or wrong class fails
        // construction.
        target.view1 = Utils.findRequiredViewAsType(source, R.id.iy_1, "field 'view1'", IndustryMapItemView.class);
        target.view2 = Utils.findRequiredViewAsType(source, R.id.iy_2, "field 'view2'", IndustryMapItemView.class);
        target.view3 = Utils.findRequiredViewAsType(source, R.id.iy_3, "field 'view3'", IndustryMapItemView.class);
        target.view4 = Utils.findRequiredViewAsType(source, R.id.iy_4, "field 'view4'", IndustryMapItemView.class);
        target.view5 = Utils.findRequiredViewAsType(source, R.id.iy_5, "field 'view5'", IndustryMapItemView.class);
        target.view6 = Utils.findRequiredViewAsType(source, R.id.iy_6, "field 'view6'", IndustryMapItemView.class);
        target.view7 = Utils.findRequiredViewAsType(source, R.id.iy_7, "field 'view7'", IndustryMapItemView.class);
        target.rightView = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'rightView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryMapView target = this.target;
        // Taking and nulling the target before clearing fields lets this method succeed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the map view must not touch its tiles or its right column.
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.view5 = null;
        target.view6 = null;
        target.view7 = null;
        target.rightView = null;
    }
}
