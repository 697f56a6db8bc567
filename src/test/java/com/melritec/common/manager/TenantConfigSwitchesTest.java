package com.melritec.common.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melritec.account.AccountPreferences;
import com.melritec.account.AccountServiceImpl;
import com.melritec.account.config.AccountSettings;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.account.AccountStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tenant switches at start for a signed-in user (AppInitializer.initSdk's step): each account's
 * tenant config, kept on disk by an earlier download, is read into memory and its switches answer
 * for the accounts of that tenant. The accounts' channels are this test's own, so no other test's
 * tenant is touched.
 */
@RunWith(RobolectricTestRunner.class)
public class TenantConfigSwitchesTest {

    private static final String ACCOUNTS = "{\"status\":["
            + account("7001", "cfg_a", "7", "") + ","
            + account("7002", "cfg_b", "8", "") + ","
            + account("7003", "cfg_a", "7", ",\"mark\":[\"va\"]") + "]}";

    private static String account(String aaid, String channel, String org, String extra) {
        return "{\"aaid\":\"" + aaid + "\",\"account_channel\":\"" + channel + "\",\"org\":{\"org_id\":\"" + org
                + "\"},\"account_type\":\"cash\",\"account_name\":\"" + aaid + "\",\"account_open\":true,"
                + "\"t_pwd\":true,\"trade\":true,\"state\":3,\"account_state\":1,\"client_type\":1" + extra + "}";
    }

    @Before
    public void signedInWithCachedAccounts() throws Exception {
        AccountSettings.setPolicyAgree(true);
        AccountStorage.setLoggedIn(true);
        AccountPreferences.getInstance().putString("account_status_json", ACCOUNTS);
        // The account service read the account cache at its init, before this test wrote it; that
        // start step runs again (as in FortuneRoutesTest).
        Object service = RouterTable.INSTANCE.openAccountService().navigate().get();
        Method load = AccountServiceImpl.class.getDeclaredMethod("loadCachedAccountInfo");
        load.setAccessible(true);
        load.invoke(service);
    }

    @After
    public void signedOut() {
        AccountPreferences.getInstance().putString("account_status_json", "");
        AccountSettings.setPolicyAgree(false);
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void eachTenantsCachedConfigTurnsOnItsAccountsSwitches() throws Exception {
        write("cfg_a", "7", "{\"version\":\"3\",\"config\":{\"stock_investment_plan\":true}}");
        ConfigManager config = ConfigManager.getInstance();
        config.loadAllTenantConfigs();

        AccountService service = RouterTable.INSTANCE.openAccountService().navigate().get();
        List<CapitalAccountItem> accounts = service.getAllCapitals();
        assertEquals("7001", service.getPrimaryCapital().getAaid());
        assertTrue(config.isFeatureEnabled("stock_investment_plan"));
        assertTrue(accounts.get(0).isSupportDca());
        // Another tenant, with no config of its own: its switch stays off.
        assertFalse(accounts.get(1).isSupportDca());
        // The same tenant, but a virtual account: no investment plan whatever the switch says.
        assertFalse(accounts.get(2).isSupportDca());

        // A tenant already in memory is not read again at the next start step.
        write("cfg_a", "7", "{\"version\":\"4\",\"config\":{\"stock_investment_plan\":false}}");
        config.loadAllTenantConfigs();
        assertTrue(accounts.get(0).isSupportDca());
    }

    private static void write(String channel, String org, String json) throws Exception {
        File file = new File(ConfigManager.getConfigFilePath(channel, org));
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }
}
