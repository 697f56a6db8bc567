/*
 * Lets the user link or unlink third-party sign-in accounts on five platforms, identified by
 * integer codes 1 (Alipay), 3 (WeChat), 6 (Twitter), 7 (Facebook) and 8 (Google). loadBindStatus
 * fetches the bound list, sets one flag per platform and passes the list to the view. The
 * on*Clicked handlers read that flag and either start the platform's login or open an unbind
 * confirmation. A successful login feeds bindRequest, which posts the credentials, and a confirmed
 * unbind posts through UnbindCallback. Both success paths call loadBindStatus again, so the flags
 * and the view are refreshed after every change.
 */
package com.melritec.account.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import callback.RequestCallback2;

import com.melritec.account.R;
import com.melritec.account.mvp.model.entity.AlipayCode;
import com.melritec.account.mvp.model.entity.ThirdInfo;
import com.melritec.account.mvp.model.entity.ThirdList;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ToastUtils;
import com.melritec.common.utils.DebugConfig;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libshare.login.LoginHelper;
import com.melritec.libshare.login.LoginListener;
import com.melritec.libshare.login.platform.AlipayLogin;
import com.melritec.libshare.login.platform.FacebookLogin;
import com.melritec.libshare.login.platform.GoogleLogin;
import com.melritec.libshare.login.platform.TwitterLogin;
import com.melritec.libshare.login.platform.WeChatLogin;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import app.account.api.AccountApi;
import appcontext.AppContextHolder;
import contract.AccountManagerContract;

public class ThirdAccountBindPresenter
        extends BasePresenter<AccountManagerContract.AccountManagerModel, AccountManagerContract.AccountManagerView> {
    // -1 = unknown (clicks ignored), 0 = not bound, 1 = bound
    private int alipayBound = -1;
    /**
     * Same three-state encoding as alipayBound; each flag is written by loadBindStatus and read
     * only by its own click handler.
     */
    private int wechatBound = -1;
    private int twitterBound = -1;
    private int facebookBound = -1;
    private int googleBound = -1;

    /**
     * Shows a cancel/confirm dialog, and only the confirm button sends the unbind request for
     * platform; the reply goes to a new UnbindCallback, which reloads the flags on success.
     */
    private void remindBindTip(String title, String tip, final int platform) {
        CommonDialog dialog = CommonDialog.create(title, tip);
        dialog.setDismissLeftBtn(R.string.comm_cancel);
        dialog.setRightBtn(R.string.comm_confirm, view -> {
            dialog.dismiss();
            UnbindCallback callback = new UnbindCallback(this, platform);
            AccountApi.api
                    .unbindThirdParty(platform).bindLifecycle(getLifecycleOwner())
                    .enqueue(callback);
            // Records the confirm click with the Sensors Data auto-track helper after the request
            // has been queued.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Shown with the view's context, so mView must be set when a click handler reaches this
        // point.
        dialog.show(mView.getContext());
    }

    /**
     * Sends one bind request after a successful platform login. Empty strings and an empty extras
     * map are turned into null before sending, and on success the flags are reloaded.
     */
    private void bindRequest(@Nullable String authCode, int platform, @Nullable String oauthId, String oauthAppId, Map<String, String> extras) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one becomes null here.
        String theAuthCode = TextUtils.isEmpty(authCode) ? null : authCode;
        String theOauthId = TextUtils.isEmpty(oauthId) ? null : oauthId;
        String theOauthAppId = TextUtils.isEmpty(oauthAppId) ? null : oauthAppId;
        // Null stays null, an empty map becomes null, and any other map is sent as is; for example
        // Twitter's one-entry token map is kept, while Facebook's null passes through.
        Map<String, String> theExtras = extras != null && extras.size() == 0 ? null : extras;
        AccountApi.api
                .bindThirdParty(theAuthCode, platform, theOauthId, theOauthAppId, theExtras).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<Object>() {
            @Override
            public void onReqSuccess(Object data) {
                ToastUtils.showToast(R.string.account_bind_success);
                // The reload resets every flag to -1, so all platform clicks are ignored until the
                // new list arrives.
                loadBindStatus();
            }

            @Override
            public void onReqFailed(int error, String desc) {
                // 绑定的平台已经被用户绑定
                if (401027 == error) {
                    // For this code the third-bound screen opens with the server text and the
                    // platform, and the toast below still runs, so both appear when desc is
                    // non-empty.
                    RouterTable.INSTANCE.openThirdBound(desc, platform).navigate();
                }
                if (!TextUtils.isEmpty(desc)) {
                    ToastUtils.showToast(desc);
                }
            }
        });
    }

    /**
     * Public entry point, and it is also called after each successful bind or unbind; it rebuilds
     * all five flags from the server list.
     */
    public void loadBindStatus() {
        // unknown until the list arrives; stays unknown if the request fails
        alipayBound = -1;
        wechatBound = -1;
        twitterBound = -1;
        facebookBound = -1;
        googleBound = -1;
        AccountApi.api
                .getThirdPartyList().bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<ThirdList>() {
            @Override
            public void onReqSuccess(ThirdList data) {
                // All flags go to 0 before the scan, so a platform missing from the list counts as
                // not bound and a click on it starts a bind.
                alipayBound = 0;
                wechatBound = 0;
                twitterBound = 0;
                facebookBound = 0;
                googleBound = 0;
                // A null body leaves every platform at 0, and the view is not given a list.
                if (data == null) {
                    return;
                }
                // Each entry marks its platform as bound; codes other than 1, 3, 6, 7 and 8 are
                // ignored, and a repeated code just sets 1 again. Example: entries with platforms
                // 3 and 8 set wechat and google to 1 and leave the other three at 0.
                for (ThirdInfo thirdInfo : data.third_info) {
                    switch (thirdInfo.platform) {
                        case 1:
                            alipayBound = 1;
                            break;
                        case 3:
                            wechatBound = 1;
                            break;
                        case 6:
                            twitterBound = 1;
                            break;
                        case 7:
                            facebookBound = 1;
                            break;
                        case 8:
                            googleBound = 1;
                            break;
                        default:
                            break;
                    }
                }
                // The view gets the raw list, including entries whose codes the switch ignored.
                mView.showThirdList(data.third_info);
            }

            // A failure leaves all flags at -1, so every click handler returns without action
            // until a later load succeeds.
            @Override
            public void onReqFailed(int error, String desc) {

            }
        });
    }

    /**
     * Alipay takes two steps: the server first returns an AlipayCode, whose params start the
     * Alipay login, and the login token then becomes the auth code for bindRequest. A failure in
     * either step shows nothing to the user.
     */
    private void bindAlipay(final Activity context) {
        AccountApi.api
                .getAlipayCode("AUTHACCOUNT", DebugConfig.ALIPAY_APP_ID).bindLifecycle(getLifecycleOwner()).enqueue(new RequestCallback2<AlipayCode>() {
            @Override
            public void onReqSuccess(AlipayCode data) {
                // The login is built from the server's params string, unlike the other platforms,
                // which start from the Activity alone.
                AlipayLogin alipayLogin = new AlipayLogin(context, data.params);
                LoginHelper helper = new LoginHelper(context);
                helper.setPlatform2(alipayLogin);
                helper.login(new LoginListener() {
                    @Override
                    public void onSuccessWithToken(int platform, String networkParam, String uniqueId) {
                        // The Alipay app id fills the oauthId slot, oauthAppId is null and no
                        // extras are sent.
                        bindRequest(networkParam, 1, DebugConfig.ALIPAY_APP_ID, null, null);
                    }

                    @Override
                    public void onCancel(int platform) {
                    }

                    @Override
                    public void onError(int platform, String msg) {
                    }
                });
            }

            @Override
            public void onReqFailed(int error, String desc) {

            }
        });
    }

    /**
     * Starts the WeChat login directly, with no server step; only onSuccessWithToken sends a bind,
     * and cancel and error are ignored.
     */
    private void bindWechat(final Activity context) {
        WeChatLogin weChatLogin = new WeChatLogin(context);
        LoginHelper helper = new LoginHelper(context);
        helper.setPlatform2(weChatLogin);
        helper.login(new LoginListener() {
            @Override
            public void onSuccessWithToken(int platform, String networkParam, String uniqueId) {
                // The login result's networkParam becomes the auth code, and the WeChat app id
                // goes in the oauthId slot.
                bindRequest(networkParam, 3, DebugConfig.WECHAT_APP_ID, null, null);
            }

            @Override
            public void onCancel(int platform) {
            }

            @Override
            public void onError(int platform, String msg) {
            }
        });
    }

    /**
     * The Twitter login reports through onSuccessWithDetails, which also carries a token secret
     * that is sent in the extras map.
     */
    private void bindTwitter(final Activity context) {
        TwitterLogin twitterLogin = new TwitterLogin(context);
        LoginHelper helper = new LoginHelper(context);
        helper.setPlatform2(twitterLogin);
        helper.login(new LoginListener() {
            @Override
            public void onSuccessWithDetails(int platform, String networkParam, String uniqueId, String appId, String tokenSecret) {
                LogUtils2.debug("ThirdBindResult", "platform: " + platform +
                        " openId: " + uniqueId + " appId: " + appId);
                // The map always holds the single key token, so even when tokenSecret is null its
                // size is 1 and bindRequest keeps it.
                Map<String, String> map = new HashMap<>();
                map.put("token", tokenSecret);
                // The third and fourth arguments are the app id and the unique id from the login
                // result.
                bindRequest(networkParam, 6, appId, uniqueId, map);
            }

            @Override
            public void onCancel(int platform) {
            }

            @Override
            public void onError(int platform, String msg) {
            }
        });
    }

    /**
     * The Facebook login reports through the four-argument onSuccess, which has no token secret,
     * so no extras map is built.
     */
    private void bindFacebook(final Activity context) {
        FacebookLogin facebookLogin = new FacebookLogin(context);
        LoginHelper helper = new LoginHelper(context);
        helper.setPlatform2(facebookLogin);
        helper.login(new LoginListener() {
            @Override
            public void onSuccess(int platform, String networkParam, String uniqueId, String appId) {
                LogUtils2.debug("ThirdBindResult", "platform: " + platform +
                        " openId: " + uniqueId + " appId: " + appId);
                // extras is null here, and bindRequest passes it on unchanged.
                bindRequest(networkParam, 7,
                        appId, uniqueId, null);
            }

            @Override
            public void onCancel(int platform) {
            }

            @Override
            public void onError(int platform, String msg) {
            }
        });
    }

    /**
     * Same flow as bindTwitter: the token secret goes into extras under token, and the bind uses
     * code 8.
     */
    private void bindGoogle(final Activity context) {
        GoogleLogin googleLogin = new GoogleLogin(context);
        LoginHelper helper = new LoginHelper(context);
        helper.setPlatform2(googleLogin);
        helper.login(new LoginListener() {
            @Override
            public void onSuccessWithDetails(int platform, String networkParam, String uniqueId, String appId, String tokenSecret) {
                LogUtils2.debug("ThirdBindResult", "platform: " + platform +
                        " openId: " + uniqueId + " appId: " + appId);
                Map<String, String> map = new HashMap<>();
                map.put("token", tokenSecret);
                bindRequest(networkParam, 8,
                        appId, uniqueId, map);
            }

            @Override
            public void onCancel(int platform) {
            }

            @Override
            public void onError(int platform, String msg) {
            }
        });
    }

    /**
     * Builds the unbind confirmation text from Application resources by putting the platform's
     * name into the account_remove_bind_tip_s format string. Example: type 3 formats it with the
     * WeChat name. An unknown type leaves the name empty but still shows the dialog.
     */
    private void showRemoveBindDialog(final int type) {
        String title = AppContextHolder.getApplication().getResources().getString(R.string.account_remove_bind);
        String company = "";
        switch (type) {
            case 1:
                company = AppContextHolder.getApplication().getResources().getString(R.string.account_alipay);
                break;
            case 3:
                company = AppContextHolder.getApplication().getResources().getString(R.string.account_wechat);
                break;
            case 7:
                company = AppContextHolder.getApplication().getResources().getString(R.string.account_facebook);
                break;
            case 6:
                company = AppContextHolder.getApplication().getResources().getString(R.string.account_twitter);
                break;
            case 8:
                company = AppContextHolder.getApplication().getResources().getString(R.string.account_google);
                break;
        }
        String tip = AppContextHolder.getApplication().getResources().getString(R.string.account_remove_bind_tip_s, company);
        remindBindTip(title, tip, type);
    }

    /**
     * Every click handler follows the same three-way rule on its flag: below 0 does nothing, 1
     * asks to unbind, and 0 starts the bind login. Example: after a failed load wechatBound is -1,
     * so this returns at once.
     */
    public void onWechatClicked(Activity context) {
        if (wechatBound < 0) {
            return;
        }
        if (wechatBound == 1) {
            showRemoveBindDialog(3);
        } else {
            bindWechat(context);
        }
    }

    public void onFacebookClicked(Activity context) {
        if (facebookBound < 0) {
            return;
        }
        if (facebookBound == 1) {
            showRemoveBindDialog(7);
        } else {
            bindFacebook(context);
        }
    }

    public void onGoogleClicked(Activity context) {
        if (googleBound < 0) {
            return;
        }
        if (googleBound == 1) {
            showRemoveBindDialog(8);
        } else {
            bindGoogle(context);
        }
    }

    /**
     * Alipay's bind path adds a server request before the login, unlike the other handlers.
     */
    public void onAlipayClicked(Activity context) {
        if (alipayBound < 0) {
            return;
        }
        if (alipayBound == 1) {
            showRemoveBindDialog(1);
        } else {
            bindAlipay(context);
        }
    }

    /**
     * Code 6 is used both for the unbind dialog and by bindTwitter's request, matching the Twitter
     * case in loadBindStatus.
     */
    public void onTwitterClicked(Activity context) {
        if (twitterBound < 0) {
            return;
        }
        if (twitterBound == 1) {
            showRemoveBindDialog(6);
        } else {
            bindTwitter(context);
        }
    }

}
