/*
 * Binds SkinSettingActivity's view fields from a source view and sends clicks on the four theme
 * controls to onViewClicked through debouncing listeners. The one-argument constructor uses the
 * activity's window decor view as the source. unbind clears the activity's fields and removes the
 * click listeners. It may run only once; a second call throws IllegalStateException.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class SkinSettingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound; it is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private SkinSettingActivity target;

    /**
     * These keep the clicked views so that unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View rbWhiteClickView;
    private View rbBlackClickView;
    private View ivWhiteClickView;
    private View ivBlackClickView;

    @UiThread
    public SkinSettingActivity_ViewBinding(SkinSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkinSettingActivity_ViewBinding(final SkinSettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the source; the description names both the field and
        // the click method for the error message.
        view = Utils.findRequiredView(source, R.id.rb_white, "field 'rbWhite' and method 'onViewClicked'");
        target.rbWhite = Utils.castView(view, R.id.rb_white, "field 'rbWhite'", RadioButton.class);
        rbWhiteClickView = view;
        // The debouncing listener suppresses rapid repeated clicks before it forwards the click to
        // the activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_black, "field 'rbBlack' and method 'onViewClicked'");
        target.rbBlack = Utils.castView(view, R.id.rb_black, "field 'rbBlack'", RadioButton.class);
        rbBlackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views are only bound as fields; no click listener is attached to them here.
        target.itemFollowSystem = Utils.findRequiredViewAsType(source, R.id.item_follow_system, "field 'itemFollowSystem'", CommonListItemView.class);
        target.userSetting = Utils.findRequiredView(source, R.id.fl_user_setting, "field 'userSetting'");
        view = Utils.findRequiredView(source, R.id.iv_white, "field 'ivWhite' and method 'onViewClicked'");
        target.ivWhite = Utils.castView(view, R.id.iv_white, "field 'ivWhite'", ImageView.class);
        ivWhiteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
        target.ivBlack = Utils.castView(view, R.id.iv_black, "field 'ivBlack'", ImageView.class);
        ivBlackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local variable so the field can be nulled first, while its view
        // fields are still cleared afterwards.
        SkinSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rbWhite = null;
        target.rbBlack = null;
        target.itemFollowSystem = null;
        target.userSetting = null;
        target.ivWhite = null;
        target.ivBlack = null;

        // Removing each listener drops its reference to the activity, and nulling the field
        // releases the view.
        rbWhiteClickView.setOnClickListener(null);
        rbWhiteClickView = null;
        rbBlackClickView.setOnClickListener(null);
        rbBlackClickView = null;
        ivWhiteClickView.setOnClickListener(null);
        ivWhiteClickView = null;
        ivBlackClickView.setOnClickListener(null);
        ivBlackClickView = null;
    }
}
