/*
 * Phone verification view: the security verification view plus a callback for when two-factor is
 * switched.
 */
package contract;

/**
 * 验证手机页的 View。
 */
public interface PhoneVerifyContract {

    interface PhoneVerifyView extends SecurityVerifyContract.View {

        void onTwoFactorSwitched(boolean isFirstOpen);
    }
}
