/*
 * Settings screen for sorting the watch list: a switch turns custom market order on or off, and
 * two draggable lists order the US and Asia market groups. Each time the screen resumes it reloads
 * the member settings from the server, filters out markets whose feature flag is off, and keeps
 * the removed ones aside. On finish, if the switch is on, it joins the visible order with the
 * hidden markets into one string, sends it to the server and stores it locally. Switch changes are
 * sent and posted as an event straight away.
 */
package com.melritec.account.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.account.AccountManager;
import com.melritec.account.R;
import com.melritec.account.R2;
import com.melritec.account.mvp.model.entity.MemberInfoBean;
import com.melritec.account.mvp.ui.adapter.FollowListSettingAdapter;
import com.melritec.account.utils.RequestHelper;
import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.libui.widget.DividerItemDecoration;
import com.melritec.common.global.entity.StockGroupEvent;
import com.melritec.common.kotlin.recycler.RecyclerViewExtKtKt;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;

import global.longbridge.libpierui.adapter.drag.TouchCallback;

import java.util.ArrayList;
import java.util.List;

import app.events.EventBusHelper;

/** 自动排序 */

@Route(path = "/mine/account/follow_list_setting")
public class FollowListSettingActivity extends SettingBaseActivity {
    @BindView(R2.id.item_follow_list_sort)
    CommonListItemView itemFollowListSort;
    @BindView(R2.id.recycler_view_us)
    RecyclerView recyclerViewUs;
    @BindView(R2.id.recycler_view_asia)
    RecyclerView recyclerViewAsia;
    @BindView(R2.id.ll_open_content)
    LinearLayout llOpenContent;
    @BindView(R2.id.tv_support_us)
    TextView tvSupportUS;
    @BindView(R2.id.tv_support_assia)
    TextView tvSupportAssia;

    /**
     * Adapters for the two groups, filled from watch-list index 0 (US list) and index 1 (Asia
     * list) of the member settings.
     */
    private FollowListSettingAdapter usAdapter;
    private FollowListSettingAdapter asiaAdapter;
    /**
     * Markets that came from the server but were filtered out for display; saveOrder appends them
     * so they stay in the saved order.
     */
    private final List<String> usExcludedItems = new ArrayList<>();
    private final List<String> asiaExcludedItems = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, FollowListSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.account_activity_follow_list_setting;
    }

    @Override
    protected void initParams() {

    }

    @Override
    public void applySkin() {
        super.applySkin();

        // Skin changes can arrive when the lists aren't bound; otherwise the old dividers are
        // removed first so that re-adding them doesn't stack duplicates.
        if (recyclerViewUs == null || recyclerViewAsia == null) return;

        RecyclerViewExtKtKt.removeAllItemDecorations(recyclerViewUs);
        RecyclerViewExtKtKt.removeAllItemDecorations(recyclerViewAsia);

        addDividers();
    }

    @Override
    protected void initViews() {
        setTitleRes(R.string.account_follow_list_auto_sort);

        // Only the US list and its label are hidden when the US market is off; the adapter and
        // drag support are still set up.
        if (!ConfigManager.getInstance().isFeatureEnabled("market_us")){
            recyclerViewUs.setVisibility(View.GONE);
            tvSupportUS.setVisibility(View.GONE);
        }
        recyclerViewUs.setLayoutManager(new LinearLayoutManager(this));
        usAdapter = new FollowListSettingAdapter(null);

        // Each list gets its own touch helper tied to its adapter, so an item can only be dragged
        // within its own group; tapping an item's drag flag starts the drag.
        ItemTouchHelper helper = new ItemTouchHelper(new TouchCallback(usAdapter));
        helper.attachToRecyclerView(recyclerViewUs);
        usAdapter.setOnDragFlagClickListener(viewHolder -> helper.startDrag(viewHolder));
        usAdapter.bindToRecyclerView(recyclerViewUs);

        // The Asia label is shown when at least one of the SG, HK or CN flags is on.
        if (getSupportedMarketCount() > 0) {
            tvSupportAssia.setVisibility(View.VISIBLE);
        } else {
            tvSupportAssia.setVisibility(View.GONE);
        }
        recyclerViewAsia.setLayoutManager(new LinearLayoutManager(this));
        asiaAdapter = new FollowListSettingAdapter(null);

        ItemTouchHelper helper2 = new ItemTouchHelper(new TouchCallback(asiaAdapter));
        helper2.attachToRecyclerView(recyclerViewAsia);
        asiaAdapter.setOnDragFlagClickListener(viewHolder -> helper2.startDrag(viewHolder));
        asiaAdapter.bindToRecyclerView(recyclerViewAsia);

        // The lambda routes every user toggle to onOrderSwitchChanged, which sends the new value
        // to the server right away.
        itemFollowListSort.getSwitch().setOnCheckedChangeListener(
                (buttonView, isChecked) -> onOrderSwitchChanged(buttonView, isChecked));

        addDividers();
    }

    /**
     * One decoration object with 16 dp left and right margins is shared by both lists.
     */
    private void addDividers() {
        int margin = DensityUtils.dp2px(16.0F);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        itemDecoration.setMargins(margin, 0, margin, 0);
        recyclerViewUs.addItemDecoration(itemDecoration);
        recyclerViewAsia.addItemDecoration(itemDecoration);
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish so the order is saved on the way out.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Saving runs after super.finish, so any path that finishes this activity saves the
        // current order.
        saveOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, replacing any unsaved drag order with the server's order.
        loadMemberSetting();
    }

    private void onOrderSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch on reveals the sortable lists; the flag is then sent to the server,
        // stored locally, and a StockGroupEvent is posted.
        llOpenContent.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        RequestHelper.sendFlag("wch_order_on", isChecked);
        AccountManager.setWchOrderOn(isChecked);
        EventBusHelper.post(new StockGroupEvent(null, true));
    }

    private void loadMemberSetting() {
        showProgress();
        // Progress is dismissed on both success and failure; a failure leaves the lists and switch
        // as they were.
        AccountManager.getInstance().fetchMemberInfoInternal(this, new AccountManager.MemberInfoCallback() {
            @Override
            public void onMemberInfoLoaded(MemberInfoBean bean) {
                dismissProgress();
                // A null bean or null settings changes nothing on screen.
                if (bean != null && bean.setting != null) {
                    itemFollowListSort.getSwitch().setCheckedSilent(bean.setting.getWchOrderOnInfo());
                    llOpenContent.setVisibility(bean.setting.getWchOrderOnInfo() ? View.VISIBLE : View.GONE);
                    List<String> usList = bean.setting.getWatchListInfo(0);
                    List<String> newUsList = filterSupportedMarkets(usList);
                    usAdapter.replaceData(newUsList);
                    usExcludedItems.clear();
                    // Replaced rather than appended, so running this again on a later resume
                    // starts the excluded list from scratch.
                    usExcludedItems.addAll(excludeItems(usList, newUsList));
                    List<String> asiaList = bean.setting.getWatchListInfo(1);
                    List<String> newAsiaList = filterSupportedMarkets(asiaList);
                    // VAHK is added to the end when VA is shown and the server list lacks it;
                    // since it was never in asiaList, it does not end up among the excluded items.
                    if (AppConfigManager.getInstance().isShowVa() && !newAsiaList.contains("VAHK")) {
                        newAsiaList.add("VAHK");
                    }
                    asiaAdapter.replaceData(newAsiaList);
                    asiaExcludedItems.clear();
                    asiaExcludedItems.addAll(excludeItems(asiaList, newAsiaList));
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                dismissProgress();
            }
        }, false);
    }

    private void saveOrder() {
        // Nothing is saved while the switch is off, and the string is built only when both
        // combined lists hold at least one item.
        if (itemFollowListSort.getSwitch().isChecked()) {
            List<String> usItems = new ArrayList<>();
            usItems.addAll(usAdapter.getData());
            usItems.addAll(usExcludedItems);

            List<String> asiaItems = new ArrayList<>();
            asiaItems.addAll(asiaAdapter.getData());
            asiaItems.addAll(asiaExcludedItems);

            if (!CollectionUtils.isEmpty(usItems) && !CollectionUtils.isEmpty(asiaItems)) {
                // The format is the US items joined by commas, then "|", then the Asia items; for
                // example US [US] with hidden [] and Asia [HK, SG] gives "US|HK,SG".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < usItems.size(); i++) {
                    stringBuilder.append(usItems.get(i));
                    if (i < usItems.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                stringBuilder.append("|");
                for (int i = 0; i < asiaItems.size(); i++) {
                    stringBuilder.append(asiaItems.get(i));
                    if (i < asiaItems.size() - 1) {
                        stringBuilder.append(",");
                    }
                }
                RequestHelper.sendRequest("wch_order", stringBuilder.toString());
                AccountManager.setWchOrder(stringBuilder.toString());
                EventBusHelper.post(new StockGroupEvent(null, true));
            }
        }
    }

    /**
     * 获取开启市场的个数
     */
    public int getSupportedMarketCount() {
        int count = 0;
        if (ConfigManager.getInstance().isFeatureEnabled("market_sg")) {
            ++count;
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_hk")) {
            ++count;
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_cn")) {
            ++count;
        }

        return count;
    }

    /**
     * Keeps the input order and drops each market whose flag is off; for example [US, HK, SG] with
     * market_sg off gives [US, HK]. Codes without a check here always pass through.
     */
    public List<String> filterSupportedMarkets(List<String> marketList) {
        List<String> filterMarkets = new ArrayList<>();
        for (String marketItem : marketList) {
            if (!ConfigManager.getInstance().isFeatureEnabled("market_us")
                    && TextUtils.equals("US", marketItem)) {
                continue;
            }
            if (!ConfigManager.getInstance().isFeatureEnabled("market_sg")
                    && TextUtils.equals("SG", marketItem)) {
                continue;
            }
            if (!ConfigManager.getInstance().isFeatureEnabled("market_cn")
                    && TextUtils.equals("CN", marketItem)) {
                continue;
            }
            if (!AppConfigManager.getInstance().isShowVa()
                    && TextUtils.equals("VAHK", marketItem)) {
                continue;
            }
            if (!ConfigManager.getInstance().isFeatureEnabled("market_hk")
                    && TextUtils.equals("HK", marketItem)) {
                continue;
            }
            filterMarkets.add(marketItem);
        }
        return filterMarkets;
    }

    /**
     * Returns a copy of items with every element of excludeItems removed; for example [US, HK, SG]
     * minus [US, HK] gives [SG]. The input lists are not modified.
     */
    public List<String> excludeItems(List<String> items, List<String> excludeItems) {
        List<String> excludeResult = new ArrayList<>(items);
        excludeResult.removeAll(excludeItems);
        return excludeResult;
    }
}
