/*
 * Implements the follow service for the market module by delegating to the watch-list manager,
 * which is fetched once when the proxy is created. ARouter registers the proxy under the path in
 * its @Route annotation. The read methods return whatever the manager returns. The remove and add
 * paths run through engine callbacks, and only on success do they notify stock watch-list
 * listeners. The add path then also submits a follow notice through the account service.
 */
package com.melritec.market.mvp.agent;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.FollowService;
import com.melritec.core.rust.RustEngine;
import com.melritec.market.R;
import com.melritec.watchlist.export.router.WatchListManagerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import appcontext.AppContextHolder;
import app.watchlist.WatchListRouter;
import app.watchlist.WatchlistType;

@Route(name = "provider service for market module", path = "/market/service/follow")
public class FollowProxy implements FollowService {

    /**
     * Resolved during field initialisation, so the router must be able to supply the manager
     * before this proxy is built; init adds nothing.
     */
    private WatchListManagerService watchListManager = WatchListRouter.instance.getManagerService().get();

    /**
     * Builds the title from the localized follow string formatted with the symbol and sends it
     * through submitOrder with that symbol as a one-element list; a null or empty symbol sends
     * nothing.
     */
    private void showFollowNotice(String symbol) {
        if (TextUtils.isEmpty(symbol)) {
            return;
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        String title = AppContextHolder.getContext().getString(R.string.account_notify_follow_stock, symbol);
        List<String> symbols = new java.util.ArrayList<>();
        symbols.add(symbol);
        accountService.submitOrder(true, null, title, symbols, null, 5, null);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public List<BaseStock> getStocksInGroup(String groupId) {
        return watchListManager.getStockListByGroup(watchListManager.findGroupById(groupId), false);
    }

    @Override
    public Set<String> getFollowedIds() {
        return watchListManager.getAllCounterIds();
    }

    @Override
    public List<BaseStock> getFollowedStocks() {
        return watchListManager.getStockList();
    }

    @Override
    public Set<String> getFollowedSymbols() {
        // Returns the manager's selected counter ids, which is a different call from the full set
        // that getFollowedIds returns.
        return watchListManager.getSelectedCounterIds();
    }

    @Override
    public void removeFollow(String counterId) {
        if (TextUtils.isEmpty(counterId)) {
            return;
        }
        // A null or empty id returns before the manager is touched; otherwise the single id is
        // removed with an empty second list and the flag set to true.
        watchListManager.removeStocksFromGroups(Arrays.asList(counterId), new ArrayList<>(), true, new RustEngine.EmptyEngineCallback(){
            @Override
            public void onSuccess() {
                // Fires only once the engine reports success, and hands listeners of the stock
                // watch list an empty list.
                watchListManager.notifyFollowListCallBack(WatchlistType.STOCK, new ArrayList<>());
            }
        });
    }

    @Override
    public void moveFollow(String form, String to) {
        // Both arguments go through unchanged to updateCounterName; there is no empty check on
        // this path.
        watchListManager.updateCounterName(form,to);
    }

    @Override
    public void renameGroup(String name, String token) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Passes name as the one counter id to add, with an empty second list; a null or empty
        // name returns before the call, and token is used only later as the notice symbol.
        watchListManager.addStocksToGroups(Arrays.asList(name), new ArrayList<>(), new RustEngine.EmptyEngineCallback(){
            @Override
            public void onSuccess() {
                watchListManager.notifyFollowListCallBack(WatchlistType.STOCK, new ArrayList<>());
                // Runs only after success; an empty token makes showFollowNotice return without
                // sending.
                showFollowNotice(token);
            }
        });
    }

    @Override
    public boolean isFollowing(String counterId) {
        return watchListManager.hasCounter(counterId);
    }
}
