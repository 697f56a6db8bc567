/*
 * Binds the row view of MessageNotifyActivity.ViewHolder. The constructor looks up the required
 * list-item view by id and assigns it to the holder, and unbind clears that reference.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class MessageNotifyActivity$ViewHolder_ViewBinding implements Unbinder {
    private MessageNotifyActivity.ViewHolder target;

    @UiThread
    public MessageNotifyActivity$ViewHolder_ViewBinding(MessageNotifyActivity.ViewHolder target, View source) {
        this.target = target;

        target.itemStockChange = Utils.findRequiredViewAsType(source, R.id.item_stock_change, "field 'itemStockChange'", CommonListItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageNotifyActivity.ViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemStockChange = null;
    }
}
