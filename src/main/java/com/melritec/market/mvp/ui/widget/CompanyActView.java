/*
 * Shows a one-line banner with a single company action for a stock, fetched through MarketApi3. In
 * the default mode it shows the first returned item unless the user already dismissed an item with
 * that date. Dismissal stores the item date under a per-user, per-stock preference key, kept in a
 * list capped at 100 keys. Dividend mode is switched on by setCheckDividendImageRes and must be
 * set before setProfile or loadActs. In that mode the view requests dataType 1, shows only the
 * first distribution-plan item that passes the date checks, and a click opens the dividend list.
 * Each shown or clicked item is posted to an activity-scoped EventViewModel LiveData keyed by
 * stockId.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback2;

import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.preferences.PreferenceStore;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.CompanyActItem;
import com.melritec.market.mvp.model.entity.CompanyActItemList;
import com.melritec.market.mvp.ui.activity.StockDividendListActivity;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBarGatherView;
import com.melritec.market.mvvm.viewmodel.EventViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.account.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

public class CompanyActView extends SkinCompatLinearLayout {

    /**
     * Preference holding the comma-joined list of per-stock read keys, used to evict the oldest
     * entries.
     */
    private static final String READ_KEY_LIST = "company_act_read_key_list";
    @BindView(R.id.tv_content)
    TextView tvContent; // 内容
    @BindView(R.id.iv_close)
    ImageView ivClose; // 图片
    @BindView(R.id.top_divider_line)
    View topDividerLine; // 上间隔线

    private EventViewModel eventViewModel;

    private String stockId; // 内容传参

    private String marketName; // 交易市场名称

    /**
     * Sent with every request; 0 by default and 1 once dividend mode is on.
     */
    private int dataType = 0;

    private ShowActListener onShowActListener;

    private CompanyActItem currentItem; // 内容对象

    /**
     * Set only by setCheckDividendImageRes and never cleared; it selects the branch in showAct,
     * onItemClick and onCloseClick.
     */
    private boolean dividendMode;

    public CompanyActView(Context context) {
        this(context, null);
    }

    public CompanyActView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompanyActView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Builds "company_act_stock_" + phone + stockId, so dismissals are tracked per signed-in user
     * and per stock. Without an account service the phone part is left out.
     */
    private String getStockKey() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        String currentUserName = "";
        if (accountService != null) {
            currentUserName = accountService.getPhone();
            return "company_act_stock_" + currentUserName + stockId;
        } else {
            return "company_act_stock_" + stockId;
        }
    }

    private void initView(Context context) {
        // The cast requires the host context to be a FragmentActivity. Scoping to the activity
        // lets other components in the same activity observe companyActLiveDataMap.
        eventViewModel = new ViewModelProvider(((FragmentActivity) getContext())).get(EventViewModel.class);
        // Inflating with attachToRoot true returns this view, so the click listener below covers
        // the whole banner.
        View view = LayoutInflater.from(context).inflate(R.layout.market_layout_company_act_view, this, true);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this, view);

        view.setOnClickListener(v->{
            onItemClick(context,v);
        });

        ivClose.setOnClickListener(v->{
            onCloseClick(v);
        });
    }

    /**
     * The stored yyyyMMdd value is compared with the date of the current item, so a banner
     * dismissed for one action shows again when an item with a different date arrives. Requires
     * currentItem to be set.
     */
    private boolean isReadToday() {
        PreferenceStore preferences = AppPreferences.preferences;
        if (!preferences.contains(getStockKey())) {
            return false;
        }
        String currentDate = preferences.getString(getStockKey());
        Date date = DateUtils.parseDate(currentDate, "yyyyMMdd");
        return DateUtils.isSameDay(date, currentItem.getDate());
    }

    @SensorsDataInstrumented
    private void onItemClick(Context context, View v) {
        // Needs both a stock and an item. The default mode reposts the item with its click flag
        // set so observers can react; dividend mode opens the dividend list instead.
        if (!TextUtils.isEmpty(stockId) && currentItem != null) {
            if (!dividendMode) {
                currentItem.setClick(true);
                postItemLiveData(currentItem);
            } else {
                StockDividendListActivity.start(context, stockId);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Tracking is recorded on every path, including when there is no item.
     */
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        if (currentItem == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Dismissal applies only to the default mode; in dividend mode the icon is the
        // check-dividend image and a tap only records the click.
        if (!dividendMode) {
            markAsRead();
            setVisibility(GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void postItemLiveData(CompanyActItem item) {
        // Creates the LiveData for this stock the first time; setValue has to run on the main
        // thread.
        if (null == eventViewModel.companyActLiveDataMap.get(stockId)) {
            eventViewModel.companyActLiveDataMap.put(stockId, new MutableLiveData<>());
        }
        eventViewModel.companyActLiveDataMap.get(stockId).setValue(item);
    }

    /**
     * Reads the stored key list, evicts the oldest key and its stored date once the list holds 100
     * or more, appends this stock's key, stores the item date under it and writes the list back.
     */
    private void markAsRead() {
        PreferenceStore preferences = AppPreferences.preferences;
        String readKeys = preferences.getString(READ_KEY_LIST);
        List<String> keyList;
        if (!TextUtils.isEmpty(readKeys)) {
            String[] split = readKeys.split(",");
            keyList = new ArrayList<>(Arrays.asList(split));
        } else {
            keyList = new ArrayList<>();
        }
        int size = keyList.size();
        // With 100 stored keys the first one is removed together with its value, so after the
        // append the list holds 100 again.
        if (size >= 100) {
            String key = keyList.get(0);
            preferences.remove(key);
            keyList.remove(0);
        }
        keyList.add(getStockKey());
        // Stores the raw date field, which isReadToday later parses with the pattern yyyyMMdd.
        preferences.putValue(getStockKey(), currentItem.date);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < keyList.size(); i++) {
            builder.append(keyList.get(i));
            if (i != keyList.size() - 1) {

                builder.append(",");
            }
        }
        AppPreferences.preferences.putValue(READ_KEY_LIST, builder.toString());
    }

    public void loadActs(String stockId) {
        // A failed request is ignored and leaves the banner as it was.
        MarketApi3.instance.getCompanyActivities(stockId, dataType, null)
                .enqueue(new RequestCallback2<CompanyActItemList>() {
                    @Override
                    public void onReqSuccess(CompanyActItemList result) {
                        List<CompanyActItem> items = result.items;
                        // An empty result or a null first item also leaves visibility unchanged.
                        if (CollectionUtils.isEmpty(items)) {
                            return;
                        }
                        CompanyActItem item = items.get(0);
                        if (item == null) {
                            return;
                        }
                        // Dividend mode shows the first item whose type matches either the Chinese
                        // or the English distribution-plan label; if none matches, nothing is
                        // shown.
                        if (dividendMode) {
                            for (CompanyActItem act : items) {
                                if ("分配方案".equals(act.act_type) || "Distribution Plan".equals(act.act_type)) {
                                    showAct(stockId, act);
                                    break;
                                }
                            }

                            return;
                        }
                        showAct(stockId, item);
                    }

                    @Override
                    public void onReqFailed(int code, String error) {
                    }
                });
    }

    /**
     * Switches to dividend mode and changes the request type for the next load, so call it before
     * setProfile.
     */
    public void setCheckDividendImageRes(int checkDividendImageRes) {
        this.dividendMode = true;
        dataType = 1;
        ivClose.setImageResource(checkDividendImageRes);
    }

    public void setDividerLineVisible(int visible) {
        topDividerLine.setVisibility(visible);
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setOnShowActListener(ShowActListener onShowActListener) {
        this.onShowActListener = onShowActListener;
    }

    /**
     * Stores the stock and starts the asynchronous fetch; showAct runs later, from the callback.
     */
    public void setProfile(String stockId) {
        this.stockId = stockId;
        this.loadActs(stockId);
    }

    /**
     * Notified from setVisibility, so every show or hide in this class reaches it.
     */
    StockDetailBarGatherView.VisibilityListener visibilityChangeListener;

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        if (visibilityChangeListener != null) {
            visibilityChangeListener.onGuidanceVisibilityChanged(visibility);
        }
    }

    public void setVisibilityChange(StockDetailBarGatherView.VisibilityListener visibilityChange) {
        this.visibilityChangeListener = visibilityChange;
    }

    /**
     * Stores the stock and the item before any check, so later clicks and dismissals use this item
     * even when it ends up hidden.
     */
    public void showAct(String stockId, CompanyActItem item) {
        this.stockId = stockId;
        this.currentItem = item;
        if (dividendMode) {
            // Dividend items are hidden when they have no date or when either the server-time day
            // comparison or the local-time check rejects the date.
            if (null == item.getDate()
                    || DateUtils.compareDays(AppConfigManager.getInstance().getServerTimeMillis(), item.getDate().getTime()) < 0
                    || com.melritec.market.mvp.ui.utils.DateUtils.isLocalTimeAhead(item.getDate().getTime())) {
                setVisibility(GONE);
                return;
            }
            item.setClick(false);
            String timeZone = item.getTimeZone(stockId);
            if (!TextUtils.isEmpty(timeZone)) {
                // A non-empty time zone is wrapped by the string resource and followed by a space;
                // an empty one adds nothing to the text.
                timeZone = getContext().getString(R.string.market_inpack_s, timeZone) + " ";
            }
            postItemLiveData(item);
            setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(marketName)) {
                // The text is set only when a market name was supplied; the result is "market
                // MM.dd zone date_type： description".
                tvContent.setText(String.format("%s %s %s%s： %s", marketName, DateUtils.formatDate(item.getDate(), "MM.dd"), timeZone, item.date_type, item.act_desc));
            }
            if (onShowActListener != null) {
                onShowActListener.onShown();
            }
        } else {
            // 无数据 || 无日期 || 已读
            if (null == item || null == item.getDate() || isReadToday()) {
                setVisibility(GONE);
                return;
            }
            item.setClick(false);
            String timeZone = item.getTimeZone(stockId);
            if (!TextUtils.isEmpty(timeZone)) {
                timeZone = getContext().getString(R.string.market_inpack_s, timeZone) + " ";
            }
            postItemLiveData(item);
            setVisibility(VISIBLE);
            // The default text has no market name: "MM.dd zone date_type description".
            tvContent.setText(String.format("%s %s%s %s", DateUtils.formatDate(item.getDate(), "MM.dd"), timeZone, item.date_type, item.act_desc));
            if (onShowActListener != null) {
                onShowActListener.onShown();
            }
        }
    }

    public interface ShowActListener {
        void onShown();
    }

}
