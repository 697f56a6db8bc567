/*
 * Connects DialogManagerActivity's views to its fields and click handler. The constructor finds
 * each button in the source view, fills the activity's RoundButton fields for three of them, and
 * attaches one click listener per button that forwards to onViewClicked. The found views are also
 * stored on this object so that unbind can later detach those listeners and drop the activity
 * reference. unbind can run only once after construction.
 */
package com.melritec.account.mvp.ui.activity.test;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;

import global.longbridge.libpierui.button.RoundButton;

public class DialogManagerActivity_ViewBinding implements Unbinder {
    /**
     * This field is nulled by unbind, and that is how a second unbind call is detected.
     */
    private DialogManagerActivity target;

    private View rbAddGroupView;
    private View rbNormalView;
    private View rbIgnoreView;
    private View activeDialogView;
    private View addNotificationView;
    private View addTaskPopupView;

    /**
     * When no root view is given, the window's decor view is searched, so the activity's content
     * view must already be set.
     */
    @UiThread
    public DialogManagerActivity_ViewBinding(DialogManagerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id makes findRequiredView throw, and the description string is used in the error
     * message. If the view has the wrong type, castView fails the same way.
     */
    @UiThread
    public DialogManagerActivity_ViewBinding(final DialogManagerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rb_add_group, "field 'rbAddGroup' and method 'onViewClicked'");
        target.rbAddGroup = Utils.castView(view, R.id.rb_add_group, "field 'rbAddGroup'", RoundButton.class);
        rbAddGroupView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does
        // not queue the same dialogs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_normal, "field 'rbNormal' and method 'onViewClicked'");
        target.rbNormal = Utils.castView(view, R.id.rb_normal, "field 'rbNormal'", RoundButton.class);
        rbNormalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_ignore, "field 'rbIgnore' and method 'onViewClicked'");
        target.rbIgnore = Utils.castView(view, R.id.rb_ignore, "field 'rbIgnore'", RoundButton.class);
        rbIgnoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This view and the next two have no field on the activity. They are kept here only so
        // unbind can clear their listeners.
        view = Utils.findRequiredView(source, R.id.rb_active_dialog, "method 'onViewClicked'");
        activeDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_add_notification, "method 'onViewClicked'");
        addNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rb_add_task_popup, "method 'onViewClicked'");
        addTaskPopupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * The target is cleared before the fields, and a second call throws instead of silently doing
     * nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        DialogManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbAddGroup = null;
        target.rbNormal = null;
        target.rbIgnore = null;
        // Removing each listener releases the anonymous class that holds a reference to the
        // activity.
        rbAddGroupView.setOnClickListener(null);
        rbAddGroupView = null;
        rbNormalView.setOnClickListener(null);
        rbNormalView = null;
        rbIgnoreView.setOnClickListener(null);
        rbIgnoreView = null;
        activeDialogView.setOnClickListener(null);
        activeDialogView = null;

        addNotificationView.setOnClickListener(null);
        addNotificationView = null;
        addTaskPopupView.setOnClickListener(null);
        addTaskPopupView = null;
    }
}
