/*
 * Binding class that links the view's annotated fields to views found by id in the inflated
 * layout, and clears them again. The constructor fills all five fields from the source view and
 * throws if any required id is absent or has the wrong type. unbind nulls them and may run only
 * once; a second call throws IllegalStateException.
 */
package com.melritec.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.checkbox.SilentCheckBox;

public class StockPriceNotificationEditView_ViewBinding implements Unbinder {
    private StockPriceNotificationEditView target;

    @UiThread
    public StockPriceNotificationEditView_ViewBinding(StockPriceNotificationEditView target) {
        // The one-argument form looks the views up inside the target itself.
        this(target, target);
    }

    @UiThread
    public StockPriceNotificationEditView_ViewBinding(StockPriceNotificationEditView target, View source) {
        this.target = target;

        target.intoTv = Utils.findRequiredViewAsType(source, R.id.list_item_tv, "field 'intoTv'", TextView.class);
        target.priceEditText = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'priceEditText'", EditText.class);
        target.silentCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'silentCheckBox'", SilentCheckBox.class);
        target.lineView = Utils.findRequiredView(source, R.id.line, "field 'lineView'");
        target.rateTv = Utils.findRequiredViewAsType(source, R.id.list_rate_tv, "field 'rateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockPriceNotificationEditView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any repeat unbind hit the check above.
        this.target = null;

        target.intoTv = null;
        target.priceEditText = null;
        target.silentCheckBox = null;
        target.lineView = null;
        target.rateTv = null;
    }
}
