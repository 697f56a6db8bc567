/*
 * Shows and edits the signed-in user's profile: avatar, nickname, intro, an optional persona entry
 * and a copyable account number. initViews wires the fixed behavior. onResume refreshes the screen
 * each time it returns: a social profile request fills the intro, updates AccountManager and posts
 * LoadSocialProfileFinish. A member info request then decides whether the account number row
 * appears. Avatar changes arrive through the overridden BaseAvatarSelectActivity hooks.
 */
package com.melritec.account.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.DefaultAvatarManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.MemberInfoBean;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.mdcomment.export.api.SocialApi;
import com.melritec.android.mdcomment.export.entity.MemberSocial;
import com.melritec.common.global.entity.ChangQiaoAvatar;
import com.melritec.common.global.entity.LoadSocialProfileFinish;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.libdebug.remote.RemoteLogManager;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
@Route(path = "/mine/user_info")
public class UserInfoActivity extends BaseAvatarSelectActivity {
    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.view_user_avatar)
    UserAvatarView viewUserAvatar;
    @BindView(R2.id.item_nickname)
    CommonListItemView itemNickname;
    @BindView(R2.id.item_intro)
    CommonListItemView itemIntro;
    @BindView(R2.id.item_persona)
    CommonListItemView itemPersona;
    @BindView(R2.id.account_no_div)
    View accountNoDiv;
    @BindView(R2.id.rl_account_no)
    RelativeLayout rlAccountNo;
    @BindView(R2.id.tv_phillip_account)
    TextView tvPhillipAccount;

    /**
     * Resolved once when the activity is created and used by updateAccountInfo. loadSocialProfile
     * looks the service up again in a local variable.
     */
    private AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().getService();

    private static final int limit = 5;
    private int pendingB;
    private int pendingA;

    public static void start2(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_user_info;
    }

    @Override
    protected void initParams() {
        DefaultAvatarManager.INSTANCE.ensureAvatarsLoaded();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());

        // Caps the intro value at 182dp wide, so a long description cannot take over the row.
        itemIntro.getInfoTextView().setMaxWidth(DensityUtils.dp2px(182.0F));
        viewUserAvatar.setAvatarCertified(AccountManager.getAvatar(), AccountManager.isMemberCertified());

        itemNickname.setLineVisiable(true);

        // The persona row appears only when the named feature flag is on; otherwise it takes no
        // space.
        itemPersona.setVisibility(ConfigManager.getInstance().isFeatureEnabled("my_profile_community_profile_visible")
                ? View.VISIBLE : View.GONE);

        // Copies exactly the account number shown in the row, then shows a toast.
        tvPhillipAccount.setOnClickListener(v -> {
            StringHelper2.copyText(this, tvPhillipAccount.getText().toString());
            ToastUtils.showDToastRes(R.string.common_phillip_no_copy_tip);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so edits made on the nickname, intro and avatar
        // screens appear here without separate callbacks.
        loadSocialProfile();
        onAvatarUpdated();
        AppConfigManager.getInstance().loadBanners(true);
        String username = AccountManager.getUsername();
        // A null or empty username shows a prompt string in its place.
        if (TextUtils.isEmpty(username)) {
            itemNickname.setInfoText(getString(R.string.account_nick_tips));
        } else {
            itemNickname.setInfoText(username);
        }
    }

    @OnClick({R2.id.rl_avatar, R2.id.item_nickname, R2.id.item_intro, R2.id.item_persona})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_avatar) {
            showAvatarPicker();
        } else if (i == R.id.item_nickname) {
            // With no nickname set, the user goes straight to the editor. With one set, a warning
            // screen opens first. The click is reported either way under page id 40003, the same
            // value getPageId returns.
            if (TextUtils.isEmpty(AccountManager.getUsername())) {
                NickNameActivity.start(this);
            } else {
                NickNameWarningActivity.start(this);

            }
            LbTrackerManager.reportClick("40003", 2);
        } else if (i == R.id.item_intro) {
            UserIntroEditActivity.Companion.start(this);
        } else if (i == R.id.item_persona) {
            RouterTable.INSTANCE.openProfilePortrait(AccountManager.getInstance().getAccountKey()).navigation();
        }
    }

    private void loadSocialProfile() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigation().getService();
        SocialApi.instance.getSocialProfile(accountService.getRegion()).bindLifecycle(this).enqueue(new RequestCallback2<MemberSocial>() {
            @Override
            public void onReqFailed(int errCode, String errMsg) {

            }

            @Override
            public void onReqSuccess(MemberSocial response) {
                // Nothing is updated when either the response or its profile is null.
                // AccountManager then keeps its previous values, and no finish event is posted.
                if (response != null && response.getProfile() != null) {
                    itemIntro.setInfoText(response.getProfile().getDescription());
                    AccountManager.setWatchGroupSortOrder(response.getProfile().getDescription());
                    if (response.getProfile() != null) {
                        AccountManager.setMemberCertified(response.getProfile().isCertification());
                        accountService.setMember(null);
                    }

                    // When the response has no talent entry, talent kind 1 is stored.
                    if (response.getTalent() != null) {
                        AccountManager.getInstance().setTalentKindValue(response.getTalent().getKind());
                    } else {
                        AccountManager.getInstance().setTalentKindValue(1);
                    }
                    AccountManager.setAccountId(response.getProfile().getInvite_code());
                    // Posted only after the intro, certification, talent kind and account id have
                    // been stored, so subscribers see the updated values.
                    EventBus.getDefault().post(new LoadSocialProfileFinish());
                }
            }
        });
    }

    private void updateAccountInfo() {
        String accountNo = "";
        // The account number is read only with a valid token and a primary capital; otherwise it
        // stays "".
        if (accountService.isTokenValid() && accountService.getPrimaryCapital() != null) {
            accountNo = accountService.getPrimaryCapital().getNo();
        }
        // The divider and the row are hidden or shown together, so no stray divider remains when
        // there is no number.
        if (TextUtils.isEmpty(accountNo)) {
            accountNoDiv.setVisibility(View.GONE);
            rlAccountNo.setVisibility(View.GONE);
        } else {
            accountNoDiv.setVisibility(View.VISIBLE);
            rlAccountNo.setVisibility(View.VISIBLE);
            tvPhillipAccount.setText(accountNo);
        }
    }

    /**
     * Builds a confirmation dialog with an empty message. Confirm uploads the latest remote log
     * and then dismisses; Cancel only dismisses.
     */
    private void showUploadLogDialog() {
        String title = getResources().getString(R.string.upload_remote_log);
        CommonDialog commonDialog = CommonDialog.create(title, "");
        commonDialog.setLeftBtn(R.string.comm_cancel, v -> commonDialog.dismiss());
        commonDialog.setRightBtn(R.string.comm_confirm, v -> {
            RemoteLogManager.getInstance().uploadLatestLog();
            commonDialog.dismiss();
        });
        commonDialog.show(getSupportFragmentManager());
    }

    @Override
    void onAvatarUploaded(Uri uri) {
        // Shows the chosen local URI right away, keeping the current certification badge.
        viewUserAvatar.setAvatarCertified(uri.toString(), AccountManager.isMemberCertified());
    }

    @Override
    void onAvatarCommitted(ChangQiaoAvatar avatar) {
        // A null avatar falls back to the avatar stored in AccountManager.
        if (avatar == null) {
            viewUserAvatar.setAvatarCertified(AccountManager.getAvatar(), AccountManager.isMemberCertified());
        } else {
            viewUserAvatar.setAvatarCertified(avatar.value, AccountManager.isMemberCertified());
        }
    }

    @Override
    void onAvatarUpdated() {
        // Refreshes member info and then only the account number row; the avatar view is not
        // touched here. A null bean or a failed request leaves the row as it was.
        AccountManager.getInstance().fetchMemberInfo(this, new AccountManager.MemberInfoCallback() {
            @Override
            public void onMemberInfoLoaded(MemberInfoBean bean) {
                if (bean == null) return;
                updateAccountInfo();
            }

            @Override
            public void onReqFailed(int errCode, String errMsg) {
            }
        });
    }

    @Override
    public String getPageId() {
        return "40003";
    }

    @Override
    public String getControlValue() {
        return null;
    }
}
