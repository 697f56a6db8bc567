/*
 * Connects UserInfoActivity's fields to views found by id under a root view, and sends clicks on
 * the nickname, intro, persona and avatar rows to the activity's onViewClicked. unbind undoes all
 * of it. Every lookup is required, so the activity's layout must be in place before the
 * constructor runs. The four view fields hold the clicked views so that unbind can detach their
 * listeners after it clears the activity's fields. unbind works once per binding.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.UserAvatarView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private UserInfoActivity target;

    private View view2703;

    private View view2565;

    private View view2573;

    private View view8089;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.viewUserAvatar = Utils.findRequiredViewAsType(source, R.id.view_user_avatar, "field 'viewUserAvatar'", UserAvatarView.class);
        target.tvPhillipAccount = Utils.findRequiredViewAsType(source, R.id.tv_phillip_account, "field 'tvPhillipAccount'", TextView.class);
        // If the view is missing or has the wrong type, the error names this field and method. The
        // same view is then cast for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.item_nickname, "field 'itemNickname' and method 'onViewClicked'");
        target.itemNickname = Utils.castView(view, R.id.item_nickname, "field 'itemNickname'", CommonListItemView.class);
        view2703 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks. The clicked view is passed
        // on, so one onViewClicked can tell the rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_intro, "field 'itemIntro' and method 'onViewClicked'");
        target.itemIntro = Utils.castView(view, R.id.item_intro, "field 'itemIntro'", CommonListItemView.class);
        view2565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_persona, "field 'itemPersona' and method 'onViewClicked'");
        target.itemPersona = Utils.castView(view, R.id.item_persona, "field 'itemPersona'", CommonListItemView.class);
        view2573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlAccountNo = Utils.findRequiredViewAsType(source, R.id.rl_account_no, "field 'rlAccountNo'", RelativeLayout.class);
        target.accountNoDiv = Utils.findRequiredView(source, R.id.account_no_div, "field 'accountNoDiv'");
        // The avatar row is bound only for clicks, so no activity field is set and view8089 is its
        // only reference.
        view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
        view8089 = view;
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
        UserInfoActivity target = this.target;
        // Reading target and then nulling it makes a second call throw here, before it touches any
        // cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTitleBar = null;
        target.viewUserAvatar = null;
        target.tvPhillipAccount = null;
        target.itemNickname = null;
        target.itemIntro = null;
        target.itemPersona = null;
        target.rlAccountNo = null;
        target.accountNoDiv = null;

        // Removing each listener drops the anonymous class's reference to the activity, so views
        // that outlive it do not keep it alive.
        view2703.setOnClickListener(null);
        view2703 = null;
        view2565.setOnClickListener(null);
        view2565 = null;
        view2573.setOnClickListener(null);
        view2573 = null;
        view8089.setOnClickListener(null);
        view8089 = null;
    }
}
