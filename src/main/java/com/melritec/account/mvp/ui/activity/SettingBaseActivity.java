/*
 * Builds the shared frame for settings pages: a title bar, an optional main title with logo, a
 * subtitle, an invite-code view, and a content container that holds each subclass's layout or
 * custom view. initBaseView calls the parent hook first, then looks up these views, fills the
 * container, sends back-button clicks to onBackPressed, picks a background, and shows the primary
 * capital-account header. The setter helpers use the fields that initBaseView stores, so they only
 * work after that step. Subclasses choose the content through getContentLayoutId,
 * getCustomHeaderView and isTransparentBackground.
 */
package com.melritec.account.mvp.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritec.account.R;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.mvp.IPresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;

/**
 * 包含titleBar的基类
 */
public abstract class SettingBaseActivity<P extends IPresenter> extends FBaseTrackActivity<P> {
    private ViewGroup contentContainer;
    private CustomTitleBar titleBar;
    private TextView subTitle;
    private ImageView mainLogo;
    private TextView mainTitle;
    private LinearLayout mainTitleLayout;
    private TextView inviteCodeView;

    public static final String EXTRA_TYPE = "extra_type";
    /**
     * 初始绑定
     */
    public static final String FIRST_LOGIN_BIND = "first_login_bind";
    public static final String THIRD_PLATFORM = "third_platform";
    public static final String THIRD_CODE = "third_code";

    /**
     * 实际的内容布局id
     *
     * @return 布局id
     */
    protected abstract int getContentLayoutId();

    /**
     * 子类自定义的内容 View，仅在 getContentLayoutId() 返回 0 时使用
     *
     * @return null 表示不添加
     */
    protected View getCustomHeaderView() {
        return null;
    }

    /**
     * Returns the title bar found in initBaseView; this is null until that step has run.
     */
    protected CustomTitleBar getTitleBar() {
        return titleBar;
    }

    protected TextView getInviteCodeView() {
        return inviteCodeView;
    }

    /**
     * All subclasses share this outer layout. Subclass content goes into its content container
     * instead of replacing this id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.account_setting_base_layout;
    }

    /**
     * Unlike setTitleText, this leaves the title's visibility as it is, so the text shows only if
     * the layout or an earlier call already made the title visible.
     */
    protected void setTitleRes(int id) {
        titleBar.getTitleBarTitle().setText(id);
    }

    protected void setTitleText(String titleText) {
        titleBar.getTitleBarTitle().setVisibility(View.VISIBLE);
        titleBar.getTitleBarTitle().setText(titleText);
    }

    protected void setTitleBarMainRes(int id) {
        titleBar.getTitleBarMain().setVisibility(View.VISIBLE);
        titleBar.getTitleBarMain().setText(id);
    }

    /**
     * Shows the title text, the logo and their enclosing layout together; the logo image itself is
     * not set here.
     */
    protected void showMainTitle(int id) {
        mainTitle.setVisibility(View.VISIBLE);
        mainTitle.setText(id);
        mainLogo.setVisibility(View.VISIBLE);
        mainTitleLayout.setVisibility(View.VISIBLE);
    }


    protected void setSubTitleRes(int id) {
        setSubTitleText(getString(id));
    }

    /**
     * A null or empty string hides the subtitle instead of showing a blank line; for example,
     * setSubTitleRes with a string resource that resolves to "" hides it.
     */
    protected void setSubTitleText(String tx) {
        if (TextUtils.isEmpty(tx)) {
            subTitle.setVisibility(View.GONE);
        } else {
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(tx);
        }
    }

    /**
     * No control value or page id is given here; both return null unless a subclass overrides
     * them.
     */
    @Override
    public String getControlValue() {
        return null;
    }

    @Override
    public String getPageId() {
        return null;
    }

    @Override
    protected void initBaseView() {
        super.initBaseView();
        // The cast requires content_container to be a FrameLayout in the layout, although the
        // field only keeps it as a ViewGroup.
        contentContainer = (FrameLayout) rootView.findViewById(R.id.content_container);
        titleBar = rootView.findViewById(R.id.custom_title_bar);
        subTitle = rootView.findViewById(R.id.tv_sub_title);
        mainLogo = rootView.findViewById(R.id.iv_main_logo);
        mainTitle = rootView.findViewById(R.id.tv_main_title);
        TextViewHelper.setBoldStroke(mainTitle);
        mainTitleLayout = rootView.findViewById(R.id.ll_main_title);
        inviteCodeView = rootView.findViewById(R.id.tv_invite_code);
        // A nonzero layout id takes priority. The custom view is used only when the id is 0. It is
        // fetched twice, once for the null check and once to add, so the view added is the one
        // from the second call. A null view leaves the container empty.
        if (this.getContentLayoutId() != 0) {
            LayoutInflater.from(this).inflate(this.getContentLayoutId(), contentContainer);
        } else if (this.getCustomHeaderView() != null) {
            contentContainer.addView(getCustomHeaderView());
        }

        titleBar.getTitleBarLeftBtn().setOnClickListener(this::onBackClicked);
        ViewGroup rootLayout = rootView.findViewById(R.id.ll_root);
        // A transparent page uses the skin's page drawable behind a transparent title bar;
        // otherwise the root and the title bar share one solid skin color.
        if (isTransparentBackground()) {
            rootLayout.setBackgroundResource(SkinCompatResources.getTargetResId(this, R.drawable.account_page_bg));
            titleBar.setBackgroundResource(R.color.pier_transparent);
        } else {
            rootLayout.setBackgroundColor(SkinCompatResources.getColor(this, R.color.front_bg_color_1));
            titleBar.setBackgroundResource(R.color.front_bg_color_1);
        }
        // Runs last, after the subclass content is in place, so findViewById can also reach a
        // header view that sits inside that content.
        initCapitalAccountHeader();
    }

    protected boolean isTransparentBackground() {
        return false;
    }

    protected void setRightButtonClickListener(View.OnClickListener onClickListener) {
        titleBar.getTitleBarRightBtn().setOnClickListener(onClickListener);
    }

    protected void setRightButtonText(int id) {
        titleBar.getTitleBarRightBtn().setText(id);
    }

    /**
     * Goes back first, then records the click for analytics.
     */
    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Acts only when there are at least two capital accounts and a primary one exists. For
     * example, with a single account it returns and leaves the title and logo untouched. Otherwise
     * the title becomes the organisation name and the main logo is loaded from its URL, or hidden
     * when the URL is empty.
     */
    protected void showOrgInfo() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().serviceProvider().get();
        CapitalAccountItem primaryCapitalItem = accountService.getPrimaryCapital();
        if (CollectionUtils.sizeOf(accountService.getAllCapitals()) < 2 || primaryCapitalItem == null) {
            return;
        }

        setTitleText(primaryCapitalItem.getOrgName());
        String orgUrl = primaryCapitalItem.getOrgLogo();
        if (!TextUtils.isEmpty(orgUrl)) {
            mainLogo.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(mainLogo, orgUrl);
        } else {
            mainLogo.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same two-account and primary-account test as showOrgInfo and also needs a view with
     * id ll_capital_account_header; if any check fails, the header keeps the visibility set in its
     * layout.
     */
    void initCapitalAccountHeader() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().serviceProvider().get();
        CapitalAccountItem primaryCapitalItem = accountService.getPrimaryCapital();
        View headerView = findViewById(R.id.ll_capital_account_header);
        if (CollectionUtils.sizeOf(accountService.getAllCapitals()) < 2 || primaryCapitalItem == null || headerView == null) {
            return;
        }
        headerView.setVisibility(View.VISIBLE);
        ImageView iv_account_logo = headerView.findViewById(R.id.iv_account_logo);
        TextView tv_account_name = headerView.findViewById(R.id.tv_account_name);
        String orgUrl = primaryCapitalItem.getOrgLogo();
        // An empty logo URL hides only the logo; the organisation name is still set below.
        if (TextUtils.isEmpty(orgUrl)) {
            iv_account_logo.setVisibility(View.GONE);
        } else {
            ImageLoader2.loadImage(iv_account_logo, orgUrl);
        }
        tv_account_name.setText(primaryCapitalItem.getOrgName());
    }

    /**
     * Hides the soft keyboard as the page is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
    }
}
