/*
 * Base screen for the login and registration pages. It supplies a shared frame with a title bar,
 * logo, main and sub titles, a corner icon and an invite-code text, and inflates each subclass's
 * own layout into the frame's content container. initBaseView must run before any setter here is
 * used, because that is where the frame views are looked up. Subclasses then fill the frame
 * through the protected setters. The account service obtained in the constructor decides whether
 * an organisation logo is shown, which happens only when there is more than one capital account.
 */
package com.melritec.account.mvp.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.melritec.account.R;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;

public abstract class LoginRegisterBaseActivity<P extends IPresenter> extends FBaseTrackActivity<P> {

    /**
     * Fetched once in the constructor through the router, then used for the account count and the
     * primary account.
     */
    private AccountService accountService;


    private CustomTitleBar titleBar;
    private TextView inviteCodeView;
    private ViewGroup contentContainer;

    protected TextView getMainTitleView() {
        return mainTitleView;
    }

    private TextView mainTitleView;
    private TextView subTitleView;
    private ImageView iconView;
    private View subTitleContainer;
    protected CustomTitleBar getTitleBar() {
        return titleBar;
    }
    protected TextView getInviteCodeView() {
        return inviteCodeView;
    }


    public LoginRegisterBaseActivity() {
        accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.account_login_register_base_layout;
    }

    /**
     * Frame views are looked up before the subclass layout is inflated, and the logo step runs
     * last so that mainLogoView is already assigned.
     */
    @Override
    protected void initBaseView() {
        super.initBaseView();
        contentContainer = (FrameLayout) rootView.findViewById(R.id.content_container);

        mainLogoView = rootView.findViewById(R.id.iv_main_logo);
        mainTitleView = rootView.findViewById(R.id.tv_main_title);
        subTitleView = rootView.findViewById(R.id.tv_sub_title);
        titleBar = rootView.findViewById(R.id.custom_title_bar);
        iconView = rootView.findViewById(R.id.iv_icon);
        subTitleContainer = rootView.findViewById(R.id.ll_sub);
        inviteCodeView = rootView.findViewById(R.id.tv_invite_code);
        mainTitleView.getPaint().setFakeBoldText(true);

        titleBar.getTitleBarLeftBtn().setOnClickListener(this::onBackClicked);
        iconView.setOnClickListener(this::onCloseClicked);

        // Passing the container as root attaches the inflated subclass layout to it directly.
        LayoutInflater.from(this).inflate(getContentLayoutId(), contentContainer);


        if (hasMultipleAccounts()) {
            showOrgLogo(getCapitalAccountItem());
        }


    }

    protected final boolean hasMultipleAccounts() {
        // True only for two or more accounts; with one account, the logo keeps its layout default.
        return CollectionUtils.sizeOf(accountService.getAllCapitals()) > 1;
    }

    @SensorsDataInstrumented
    private void onBackClicked(View clickedView) {
        // Tracking runs after onBackPressed, so the click is still reported even if the page is
        // already finishing.
        onBackPressed();
        onBackClickTrack();
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View clickedView) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
    }

    protected abstract int getContentLayoutId();

    protected void setMainTitle(@StringRes int res) {
        setMainTitle(getString(res));
    }

    protected void setMainTitle(String value) {
        mainTitleView.setText(value);
    }

    /**
     * Unlike the String overload, this one never changes the subtitle container's visibility.
     */
    protected void setSubTitle(@StringRes int res) {
        subTitleView.setText(getString(res));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
    }

    protected void setSubTitle(String value) {
        // An empty or null value hides the whole subtitle row, not just the text.
        if (TextUtils.isEmpty(value)) {
            subTitleContainer.setVisibility(View.GONE);
        } else {
            subTitleContainer.setVisibility(View.VISIBLE);
        }
        subTitleView.setText(value);
    }

    protected void setIconResource(@DrawableRes int res) {
        iconView.setVisibility(View.VISIBLE);
        // The id is mapped through the skin library so that the icon follows the active skin.
        iconView.setImageResource(SkinCompatResources.getTargetResId(getContext(), res));
    }

    public static void requestFocusDelayed(final EditText editText) {
        if (editText != null && editText.getVisibility() == View.VISIBLE) {
            // Visibility is checked again after the 300 ms delay, because the field may have been
            // hidden in the meantime.
            TaskExecutor.postDelayed(() -> {
                if (editText != null && editText.getVisibility() == View.VISIBLE) {
                    editText.requestFocus();
                }
            }, 300);
        }

    }

    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public String getPageId() {
        return null;
    }

    protected final void setTitleBarTitle(CharSequence title) {
        // titleBar stays null until initBaseView runs, so a call made before then is ignored.
        if (titleBar != null) {
            titleBar.getTitleBarTitle().setText(title);
        }
    }

    private ImageView mainLogoView;

    protected void showOrgLogo(CapitalAccountItem item) {
        // A null item leaves the logo as it is, while an item without a logo URL hides the logo
        // view.
        if (item == null) {
            return;
        }
        String logoUrl = item.getOrgLogo();
        if (TextUtils.isEmpty(logoUrl)) {
            mainLogoView.setVisibility(View.GONE);
            return;
        }
        ImageLoader2.loadImage(mainLogoView, logoUrl);
    }

    protected void setCleanIcon(ImageView img) {
        img.setImageResource(R.mipmap.icon_edit_clean_new);
        // 5 dp is converted to pixels for the left padding only; the other three sides are set to
        // 0.
        img.setPadding(DensityUtils.dp2px(5.0F), 0, 0, 0);
    }

    protected final CapitalAccountItem getCapitalAccountItem() {
        return accountService.getPrimaryCapital();
    }

}
