/*
 * Binds the email settings rows. The verify row is stored in the activity's field and also wired
 * to its click handler, while the change row is only wired to the handler. Clicks reach
 * onViewClicked with the clicked view through a debouncing listener. unbind clears the field and
 * removes both listeners, and it may run only once.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class EmailSettingActivity_ViewBinding implements Unbinder {
    private EmailSettingActivity target;

    /**
     * Kept so unbind can remove the listeners; the activity has no field for the change row.
     */
    private View itemCheckView;
    private View itemChangeView;

    @UiThread
    public EmailSettingActivity_ViewBinding(EmailSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EmailSettingActivity_ViewBinding(EmailSettingActivity target, View source) {
        this.target = target;

        // Found once and reused for both the field cast and the listener, so the row must exist
        // and must be a CommonListItemView.
        View view = Utils.findRequiredView(source, R.id.item_check, "field 'itemCheck' and method 'onViewClicked'");
        target.itemCheck = Utils.castView(view, R.id.item_check, "field 'itemCheck'", CommonListItemView.class);
        itemCheckView = view;
        // DebouncingOnClickListener drops clicks that follow another one too quickly, so a fast
        // double tap opens the page once.
        itemCheckView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });

        itemChangeView = Utils.findRequiredView(source, R.id.item_change, "method 'onViewClicked'");
        itemChangeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCheck = null;

        // The listeners are removed so these views no longer call into the released activity.
        itemCheckView.setOnClickListener(null);
        itemCheckView = null;
        itemChangeView.setOnClickListener(null);
        itemChangeView = null;
    }
}
