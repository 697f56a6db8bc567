/*
 * Binds AboutActivity's views and clicks for Butterknife. The constructor looks up each required
 * view under the source view, fills the activity's four annotated fields, and puts a debouncing
 * click listener on eight items that each forward to onViewClicked. The looked-up views are kept
 * in fields so unbind can remove their listeners. unbind then clears the activity fields and
 * listeners, and it may run only once.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind is detected.
     */
    private AboutActivity target;

    /**
     * This view and the seven below are kept only so unbind can detach their click listeners.
     */
    private View itemCheckVersionView;
    private View itemAboutView;
    private View itemAboutLeoView;
    private View itemUserAgreementView;
    private View itemMarketDataDisclaimerView;
    private View itemCommunityUseProtocolView;
    private View itemVersionIntroView;
    private View itemGoogleCommentView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing or has the
        // wrong type. The quoted description names the field or method in the error message.
        View view;
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        // The check-version and intro items are both fields and click targets, so each is found
        // once, cast, assigned and then given a listener. The other six items are click targets
        // only.
        view = Utils.findRequiredView(source, R.id.item_check_verison, "field 'itemCheckVersion' and method 'onViewClicked'");
        target.itemCheckVersion = Utils.castView(view, R.id.item_check_verison, "field 'itemCheckVersion'", CommonListItemView.class);
        itemCheckVersionView = view;
        // DebouncingOnClickListener drops rapid repeat clicks and passes the view to
        // onViewClicked, which tells the items apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_version_intro, "field 'itemVersionIntro' and method 'onViewClicked'");
        target.itemVersionIntro = Utils.castView(view, R.id.item_version_intro, "field 'itemVersionIntro'", CommonListItemView.class);
        itemVersionIntroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_about, "method 'onViewClicked'");
        itemAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_about_leo, "method 'onViewClicked'");
        itemAboutLeoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_user_agreement, "method 'onViewClicked'");
        itemUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_market_data_disclaimer, "method 'onViewClicked'");
        itemMarketDataDisclaimerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_community_use_protocol, "method 'onViewClicked'");
        itemCommunityUseProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_google_comment, "method 'onViewClicked'");
        itemGoogleCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second call throws IllegalStateException, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four annotated fields are nulled here. The listeners are detached next so the
        // views no longer hold callbacks into the activity.
        target.tvVersion = null;
        target.ivLogo = null;
        target.itemCheckVersion = null;
        target.itemVersionIntro = null;

        itemCheckVersionView.setOnClickListener(null);
        itemCheckVersionView = null;
        itemVersionIntroView.setOnClickListener(null);
        itemVersionIntroView = null;
        itemAboutView.setOnClickListener(null);
        itemAboutView = null;
        itemAboutLeoView.setOnClickListener(null);
        itemAboutLeoView = null;
        itemUserAgreementView.setOnClickListener(null);
        itemUserAgreementView = null;
        itemMarketDataDisclaimerView.setOnClickListener(null);
        itemMarketDataDisclaimerView = null;
        itemCommunityUseProtocolView.setOnClickListener(null);
        itemCommunityUseProtocolView = null;
        itemGoogleCommentView.setOnClickListener(null);
        itemGoogleCommentView = null;
    }
}
