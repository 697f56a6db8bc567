/*
 * Exposes the user's capital accounts through an account service resolved once from the router,
 * behind a lazily built singleton. Each primary-account getter asks the service afresh on every
 * call, so it reflects whatever account the service treats as primary at that moment. The aaid,
 * channel and org id getters fall back to "" when there is no primary account (and, for org id,
 * when it has no org). The target-channel check and the coupon flag build on the channel getter.
 */
package com.melritec.android.mdtrade.export.manger.tenants;

import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;

import java.util.List;
import java.util.Objects;

public class CapitalAccountHelper {
    private final AccountService accountService;

    /**
     * The holder class is loaded, and the single instance built, only on the first call; JVM class
     * initialization makes that construction happen once even across threads.
     */
    public static CapitalAccountHelper getInstance() {
        return CapitalAccountHelper.InstanceHolder.get();
    }

    public CapitalAccountItem findAccount(String aaid, String accountChannel) {
        return this.accountService.findCapitalAccount(aaid, accountChannel);
    }

    public List<CapitalAccountItem> getAccountList() {
        return this.accountService.getAllCapitals();
    }

    public String getCurrentAaid() {
        CapitalAccountItem item = this.accountService.getPrimaryCapital();
        return Objects.isNull(item) ? "" : item.getAaid();
    }

    public String getAccountChannel() {
        CapitalAccountItem item = this.accountService.getPrimaryCapital();
        return Objects.isNull(item) ? "" : item.getAccount_channel();
    }

    public String getOrgId() {
        CapitalAccountItem item = this.accountService.getPrimaryCapital();
        // Two null checks are needed: a primary account can exist without an org, and either gap
        // yields "".
        return Objects.isNull(item) ? "" : (Objects.isNull(item.getOrg()) ? "" : item.getOrg().getOrg_id());
    }

    public CapitalAccountItem getCurrentAccount() {
        return this.accountService.getPrimaryCapital();
    }

    public List<CapitalAccountItem> getAccounts() {
        return this.accountService.getCapitalAccounts();
    }

    public boolean isTargetChannel() {
        // The constant is the receiver, so a null channel from the account just compares false;
        // with no primary account the channel is "" and the result is also false.
        return CommonConst.TARGET_ACCOUNT_CHANNEL.equals(this.getAccountChannel());
    }

    /**
     * Whether the order preview's coupon row is read-only: the target channel's accounts take no
     * commission coupon (the preview already counts that channel among the cases where no
     * commission card applies, beside a locked coupon).
     */
    public boolean isCouponSelectDisabled() {
        return this.isTargetChannel();
    }

    private CapitalAccountHelper() {
        // Resolved once per process through the router; every later lookup uses this same service
        // instance.
        this.accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
    }

    private static class InstanceHolder {
        private static final CapitalAccountHelper INSTANCE = new CapitalAccountHelper();

        static CapitalAccountHelper get() {
            return INSTANCE;
        }
    }
}
