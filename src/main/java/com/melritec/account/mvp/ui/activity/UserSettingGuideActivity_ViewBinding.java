/*
 * Finds UserSettingGuideActivity's views by id under a root view and assigns them to its fields.
 * Clicks on the avatar and its edit label go to onAvatarClick, and clicks on the Done button go to
 * onDoneClick. Every lookup is required, so the layout must be set before the constructor runs.
 * unbind clears the fields, detaches the three listeners, and throws if called a second time.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.UserAvatarView;

import global.longbridge.libpierui.button.RoundButton;

public class UserSettingGuideActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only until unbind.
     */
    private UserSettingGuideActivity target;

    private View view2717;

    private View view1902;

    private View view8159;

    @UiThread
    public UserSettingGuideActivity_ViewBinding(UserSettingGuideActivity target) {
        // Searching from the decor view covers the whole content of the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserSettingGuideActivity_ViewBinding(final UserSettingGuideActivity target, View source) {
        this.target = target;

        View view;
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        // Two views share onAvatarClick: the avatar itself here and the edit label bound further
        // down.
        view = Utils.findRequiredView(source, R.id.view_user_avatar, "field 'mViewAvatar' and method 'onAvatarClick'");
        target.mViewAvatar = Utils.castView(view, R.id.view_user_avatar, "field 'mViewAvatar'", UserAvatarView.class);
        view2717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClick();
            }
        });
        target.mETNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'mETNick'", EditText.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", SilentCheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_done, "field 'mBtnDone' and method 'onDoneClick'");
        target.mBtnDone = Utils.castView(view, R.id.btn_done, "field 'mBtnDone'", RoundButton.class);
        view1902 = view;
        // Done clicks go through a debouncing listener, which filters out clicks that follow too
        // quickly after an earlier one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClick();
            }
        });
        target.mTvCheckTip = Utils.findRequiredViewAsType(source, R.id.tv_check_tip, "field 'mTvCheckTip'", TextView.class);
        target.llCheckBox = Utils.findRequiredViewAsType(source, R.id.ll_checkbox, "field 'llCheckBox'", LinearLayout.class);
        // The edit label has no field; view8159 is the only reference kept so its listener can be
        // removed.
        view = Utils.findRequiredView(source, R.id.tv_avatar_edit, "method 'onAvatarClick'");
        view8159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserSettingGuideActivity target = this.target;
        // Nulling target first makes any repeat call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTitleBar = null;
        target.mViewAvatar = null;
        target.mETNick = null;
        target.mCheckBox = null;
        target.mBtnDone = null;
        target.mTvCheckTip = null;
        target.llCheckBox = null;

        // Detaching the listeners removes the anonymous classes' references to the activity held
        // by these views.
        view2717.setOnClickListener(null);
        view2717 = null;
        view1902.setOnClickListener(null);
        view1902 = null;
        view8159.setOnClickListener(null);
        view8159 = null;
    }
}
