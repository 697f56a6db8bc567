/*
 * Fills the two indicator container fields of a TechIndicatorSelectorViewOpenGL from its view
 * hierarchy and nulls them again on unbind. No listeners are attached, so unbinding only clears
 * the fields.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class TechIndicatorSelectorViewOpenGL_ViewBinding implements Unbinder {
    private TechIndicatorSelectorViewOpenGL target;

    @UiThread
    public TechIndicatorSelectorViewOpenGL_ViewBinding(TechIndicatorSelectorViewOpenGL target) {
        this(target, target);
    }

    @UiThread
    public TechIndicatorSelectorViewOpenGL_ViewBinding(TechIndicatorSelectorViewOpenGL target, View source) {
        this.target = target;

        // Throws if either id is missing or if the view found is not a LinearLayout.
        target.llContainerMainIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator_container, "field 'llContainerMainIndicator'", LinearLayout.class);
        target.llContainerSubIndicator = Utils.findRequiredViewAsType(source, R.id.sub_indicator_container, "field 'llContainerSubIndicator'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechIndicatorSelectorViewOpenGL target = this.target;
        // As with the other bindings, a second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContainerMainIndicator = null;
        target.llContainerSubIndicator = null;
    }
}
