/*
 * Maps main-tab indexes to tracking names and records click and exposure events tagged with
 * AccountMineFragment's class name as page_name. Clicks carry a mode name and position name, plus
 * rank and config id when given. Exposure is timed: flushExposure starts the
 * "minetab_elements_exposure" timer and trackExposure ends it with its parameters.
 */
package telbenor;

import android.text.TextUtils;

import com.melritec.account.mvvm.ui.fragment.AccountMineFragment;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.track.EventTracker;
import com.melritec.common.utils.trackdata.TrackDataManager;

import java.util.HashMap;
import java.util.Map;

public class MineTabTracker {

    private static final String tabFocus = "maintab_focus";
    private static final String tabMarkets = "maintab_markets";
    private static final String tabFeeds = "maintab_feeds";
    private static final String tabAssets = "maintab_asserts";
    private static final String tabPortfolio = "maintab_portfolio";
    private static final String tabMe = "maintab_me";

    /**
     * Index 3 depends on login state, giving tabAssets with a valid account token and tabPortfolio
     * otherwise; indexes outside 0 to 4 give an empty string.
     */
    public static String getTabName(int index) {
        final AccountService accountService = RouterTable.INSTANCE.openAccountService()
                .getRoute().getService();
        switch (index) {
            case 0:
                return tabFocus;
            case 1:
                return tabMarkets;
            case 2:
                return tabFeeds;
            case 3:
                if (accountService.isTokenValid()) {
                    return tabAssets;
                } else {
                    return tabPortfolio;
                }
            case 4:
                return tabMe;
            default:
                return "";
        }
    }

    public static void trackPositionClick(String modeName, String elementName, int rank, String configID) {

        // Goes straight to EventTracker with an empty final argument, unlike trackElementClick,
        // which builds its own map for TrackDataManager.
        EventTracker.trackElementClickWithRank(modeName, elementName, rank, configID, "");
    }

    public static void trackClick(String modeName, String elementName) {
        // Rank -1 and a null config id make trackElementClick leave out both keys.
        trackElementClick(modeName, elementName, -1, null);
    }

    public static void trackElementClick(String modeName, String elementName, int rank, String configID) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode_name", modeName);
        params.put("position_name", elementName);
        params.put("page_name", AccountMineFragment.class.getName());
        if (rank >= 1) {
            params.put("rank", rank);
        }
        if (!TextUtils.isEmpty(configID)) {
            params.put("config_id", configID);
        }
        TrackDataManager.trackMap("minetab_elements_click", params);
    }

    public static void trackExposure(String position) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode_name", position);
        params.put("page_name", AccountMineFragment.class.getName());
        TrackDataManager.trackTimerEnd2("minetab_elements_exposure", params);
    }

    public static void flushExposure() {
        TrackDataManager.trackTimerStart2("minetab_elements_exposure");
    }
}
