/*
 * Binds the ten views of KlineMinuteSetAndTechIndicatorView by resource id and releases them under
 * ButterKnife's Unbinder contract. Construction looks up each id in the source view and fails when
 * a view is missing or has the wrong type, so the layout must contain every id. unbind nulls the
 * same fields and may succeed only once, because it clears target first.
 */
package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class KlineMinuteSetAndTechIndicatorView_ViewBinding implements Unbinder {
    private KlineMinuteSetAndTechIndicatorView target;

    @UiThread
    public KlineMinuteSetAndTechIndicatorView_ViewBinding(KlineMinuteSetAndTechIndicatorView target) {
        // This form uses the target itself as the lookup root, which works because the view
        // inflates its layout into itself.
        this(target, target);
    }

    @UiThread
    public KlineMinuteSetAndTechIndicatorView_ViewBinding(KlineMinuteSetAndTechIndicatorView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description when the id is absent or
        // the view cannot be cast, so a layout mismatch fails at bind time rather than as a later
        // null.
        target.mTechIndicatorSelectorView = Utils.findRequiredViewAsType(source, R.id.tech_indicator_selector_hor, "field 'mTechIndicatorSelectorView'", TechIndicatorSelectorHorizontalView.class);
        target.mTechIndicatorSelectorViewOpengl = Utils.findRequiredViewAsType(source, R.id.tech_indicator_selector_hor_opengl, "field 'mTechIndicatorSelectorViewOpengl'", TechIndicatorSelectorHorizontalViewOpenGL.class);
        target.mMinuteTechIndicatorSelectorView = Utils.findRequiredViewAsType(source, R.id.minute_tech_indicator_selector_hor, "field 'mMinuteTechIndicatorSelectorView'", MinuteTechIndicatorSelectorHorizontalView.class);
        target.ivDrawSetting = Utils.findRequiredViewAsType(source, R.id.iv_draw_setting_hor, "field 'ivDrawSetting'", ImageView.class);
        target.ivQuoteStatistics = Utils.findRequiredViewAsType(source, R.id.iv_quote_statistics, "field 'ivQuoteStatistics'", ImageView.class);
        // The dividers are plain View fields, so they are looked up without a type cast.
        target.view_split_statistics = Utils.findRequiredView(source, R.id.view_split_statistics, "field 'view_split_statistics'");
        target.view_split_cyq = Utils.findRequiredView(source, R.id.view_split_cyq, "field 'view_split_cyq'");
        target.ivQuoteCYQ = Utils.findRequiredViewAsType(source, R.id.iv_quote_cyq, "field 'ivQuoteCYQ'", ImageView.class);
        target.mOverlayEntrance = Utils.findRequiredViewAsType(source, R.id.id_overlay_setting_entrance, "field 'mOverlayEntrance'", ImageView.class);
        target.mOverlayLine = Utils.findRequiredView(source, R.id.view_split_overlay, "field 'mOverlayLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        KlineMinuteSetAndTechIndicatorView target = this.target;
        // Because target was cleared on the first call, a second unbind throws
        // IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled here, so methods of the view that use these fields without a
        // null check must not run after unbind.
        target.mTechIndicatorSelectorView = null;
        target.mTechIndicatorSelectorViewOpengl = null;
        target.mMinuteTechIndicatorSelectorView = null;
        target.ivDrawSetting = null;
        target.ivQuoteStatistics = null;
        target.view_split_statistics = null;
        target.view_split_cyq = null;
        target.ivQuoteCYQ = null;
        target.mOverlayEntrance = null;
        target.mOverlayLine = null;
    }
}
