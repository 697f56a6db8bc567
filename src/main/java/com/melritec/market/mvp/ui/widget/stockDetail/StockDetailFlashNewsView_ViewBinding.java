/*
 * Binds the title text and delete icon of StockDetailFlashNewsView by id and type, and throws if
 * either view is missing. unbind releases them and may run only once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.market.R;

public class StockDetailFlashNewsView_ViewBinding implements Unbinder {
    private StockDetailFlashNewsView view;

    @UiThread
    public StockDetailFlashNewsView_ViewBinding(StockDetailFlashNewsView view) {
        // With one argument, the view is both the target and the root searched for children.
        this(view, view);
    }

    @UiThread
    public StockDetailFlashNewsView_ViewBinding(StockDetailFlashNewsView target, View source) {
        this.view = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.marker_tv_flash_news_title, "field 'tvTitle'", TextView.class);
        target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StockDetailFlashNewsView target = view;
        // A second unbind fails at once, and the fields are cleared only on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        view = null;

        target.tvTitle = null;
        target.imgDel = null;
    }
}
