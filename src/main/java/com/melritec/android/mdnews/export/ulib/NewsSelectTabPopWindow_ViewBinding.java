/*
 * Connects a NewsSelectTabPopWindow to the views it needs. The constructor looks up five views
 * under the given source view by id and writes them straight into the target's fields. unbind
 * clears those fields and drops the target. Binding must happen before the popup uses the fields,
 * and unbind works only once.
 */
package com.melritec.android.mdnews.export.ulib;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.android.mdnews.export.R;

import global.longbridge.libpierui.widget.FlowLayout;

public class NewsSelectTabPopWindow_ViewBinding implements Unbinder {
    private NewsSelectTabPopWindow target;

    @UiThread
    public NewsSelectTabPopWindow_ViewBinding(NewsSelectTabPopWindow target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is missing under source, and the
        // quoted field name goes into that error message.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flowLayout_container, "field 'flContainer'", FlowLayout.class);
        target.setting = Utils.findRequiredView(source, R.id.setting, "field 'setting'");
        target.viewTouch = Utils.findRequiredView(source, R.id.view_touch, "field 'viewTouch'");
        // vClose takes the view whose id is rank_filter, not an id named after the field.
        target.vClose = Utils.findRequiredView(source, R.id.rank_filter, "field 'vClose'");
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.filter_title, "field 'mTitleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsSelectTabPopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means a second unbind call finds null and
        // throws, instead of clearing twice.
        this.target = null;

        target.flContainer = null;
        target.setting = null;
        target.viewTouch = null;
        target.vClose = null;
        target.mTitleView = null;
    }
}
