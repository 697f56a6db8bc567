/*
 * ButterKnife binding for FunctionItemView. The constructor finds the title, the icon and the
 * Lottie view by id in source and assigns them to the target's fields; the lookup throws if a view
 * is missing or of the wrong type. unbind sets those fields back to null and may run only once.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.market.R;

public class FunctionItemView_ViewBinding implements Unbinder {
    private FunctionItemView target;

    @UiThread
    public FunctionItemView_ViewBinding(FunctionItemView target) {
        this(target, target);
    }

    @UiThread
    public FunctionItemView_ViewBinding(FunctionItemView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvTitle'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_function_item, "field 'ivIcon'", ImageView.class);
        target.lottieItem = Utils.findRequiredViewAsType(source, R.id.lottie_function_item, "field 'lottieItem'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FunctionItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // twice.
        this.target = null;

        target.tvTitle = null;
        target.ivIcon = null;
        target.lottieItem = null;
    }
}
