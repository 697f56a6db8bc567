/*
 * Lists a company's scheduled activities for counterId, grouped by year and ending in a disclaimer
 * footer. start passes counterId and the item to focus as extras, initParams reads them, and
 * initViews builds the list and decoration and then calls loadData. A non-empty response goes
 * through buildItems, which flags year boundaries, past entries and the rows matching the focused
 * day. The adapter then shows the rows and the list scrolls to the focus row. Touches on the top
 * 40dp toggle the year group under the floating header, and skin changes recolor the decoration.
 */
package com.melritec.market.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.mdmarket.export.util.MarketDateUtils;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.api.MarketApi3;
import com.melritec.market.mvp.model.entity.CompanyActItem;
import com.melritec.market.mvp.model.entity.CompanyActItemList;
import com.melritec.market.mvp.ui.adapter.CompanyActListAdapter;
import com.melritec.market.mvp.ui.adapter.CompanyActMultiItem;
import com.melritec.market.mvp.ui.widget.CompanyActItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/stock/company/schedule")
public class CompanyActListActivity extends FBaseActivity {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.in_down_see)
    View inDownSee;

    private CompanyActListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private CompanyActItemDecoration itemDecoration;
    /**
     * Starts empty and is handed to the adapter in initViews; onItemsLoaded replaces it with the
     * built rows and passes them through setItems.
     */
    private List<CompanyActMultiItem> items = new ArrayList<>();
    /**
     * Index of the row matching actItem's day, or -1 while none has been found; set by buildItems.
     */
    private int focusPosition = -1;

    private String counterId;
    /**
     * Item whose day gets focus; when it is null, isSameDay is false for every row and nothing is
     * focused.
     */
    private CompanyActItem actItem;


    /**
     * Must run after the adapter exists; the footer gets the skin's main background and 20dp side
     * padding.
     */
    private void addDisclaimerFooter() {
        View footView = View.inflate(this, R.layout.market_disclaimer_tip_layout, null);
        footView.setBackgroundColor(SkinCompatResources.getColor(this, R.color.common_color_new_main_bg));
        int padding = DensityUtils.dp2px(20f);
        footView.setPadding(padding, 0, padding, 0);
        adapter.addFooterView(footView);
    }

    /**
     * True only when both items are non-null and share year, month and day.
     */
    private boolean isSameDay(CompanyActItem item) {
        if (actItem != null) {
            if (item != null) {
                if (actItem.getDateYear() == item.getDateYear()) {
                    if (actItem.getDateDay() == item.getDateDay()) {
                        if (actItem.getDateMonth() == item.getDateMonth()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Today in the time zone MarketDateUtils gives for counterId, as a yyyyMMdd number: the year
     * followed by the zero-padded month and day, so month 3 and day 7 add 03 and 07.
     * Calendar.MONTH is zero-based, hence the +1. Fixed-width parts make numeric order match day
     * order.
     */
    private long getTodayDate() {
        TimeZone timeZone = TimeZone.getTimeZone(MarketDateUtils.getTimeZoneId(counterId));
        Calendar todayCalendar = Calendar.getInstance(timeZone);
        todayCalendar.set(todayCalendar.get(Calendar.YEAR), todayCalendar.get(Calendar.MONTH), todayCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        String todayDate =
                todayCalendar.get(Calendar.YEAR)
                        + String.format(Locale.CHINA, "%02d", (todayCalendar.get(Calendar.MONTH) + 1))
                        + String.format(Locale.CHINA, "%02d", todayCalendar.get(Calendar.DAY_OF_MONTH));
        return NumberUtils.parseLong(todayDate);
    }

    /**
     * Shows the built rows and, if buildItems found a focus row, scrolls to it. After that, any
     * change of scroll state turns the decoration's header off.
     */
    private void onItemsLoaded(CompanyActItemList list) {
        items = buildItems(list.items);
        adapter.setItems(items);
        if (focusPosition != -1) {
            scrollToFocus(layoutManager, focusPosition);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                itemDecoration.setHeaderEnabled(false);
            }
        });
    }

    /**
     * A press inside the top 40dp, the height also given to the decoration's header, toggles the
     * year group of the decoration's current item and consumes the event. Other touches return
     * false, so the list handles them.
     */
    private boolean onTopTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //触摸事件y值
                float y = event.getY();
                if (0 < y && y < DensityUtils.dp2px(40f)) {
                    adapter.toggleYearGroup(new CompanyActMultiItem(itemDecoration.getCurrentItem()));
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * The extra keys must match those read in initParams; actItem is read back there as a
     * Serializable.
     */
    public static void start(Context context, String counterId, CompanyActItem actItem) {
        Intent intent = new Intent(context, CompanyActListActivity.class);
        intent.putExtra("counterId", counterId);
        intent.putExtra("actItem", actItem);
        context.startActivity(intent);
    }

    /**
     * Wraps each item and sets its flags in list order. Groups are runs of consecutive dated items
     * with the same year, so a year appearing in two separate runs opens two groups.
     * component_type_val holds the current group's year and is 0 before any dated item. A dated
     * item whose year differs opens a group (isItemTop) and closes the previous dated item's group
     * (isItemLast). For years Y, Y, Y+1, the first and third rows become tops and the second
     * becomes last. Undated items neither open nor close groups.
     */
    private List<CompanyActMultiItem> buildItems(List<CompanyActItem> items) {
        int component_type_val = 0;

        List<CompanyActMultiItem> multiItemList = new ArrayList<>();
        for (CompanyActItem item : items) {
            multiItemList.add(new CompanyActMultiItem(item));
        }
        long todayDate = getTodayDate();
        CompanyActMultiItem lastItem = null;
        CompanyActMultiItem multiItem;
        for (Iterator<CompanyActMultiItem> iterator = multiItemList.iterator(); iterator.hasNext(); ) {
            multiItem = iterator.next();
            if (multiItem.getItem().getDate() != null) {
                int year = multiItem.getItem().getDateYear();
                if (component_type_val != year) {
                    multiItem.getItem().isItemTop = true;
                    // 即加的数据是新的一年，那么意味着一年的分类终结,讲上一个改成有最后一个
                    if (lastItem != null) {
                        lastItem.getItem().isItemLast = true;
                    }
                    component_type_val = year;
                } else {
                    multiItem.getItem().isItemTop = false;
                }
                lastItem = multiItem;
            }
            // The final input item closes its group, since no later year will do so.
            if (!items.isEmpty()) {
                items.get(items.size() - 1).isItemLast = true;
            }
            long itemDate = NumberUtils.parseLong(multiItem.getItem().date);
            // The item date is parsed as a number and compared with getTodayDate's yyyyMMdd value;
            // anything smaller counts as history.
            multiItem.getItem().isHistory = itemDate < todayDate;
            multiItem.getItem().isExpandType = false;
            // If several rows share actItem's day, each is flagged, and the last one becomes
            // focusPosition.
            if (isSameDay(multiItem.getItem())) {
                multiItem.getItem().isFocusItem = true;
                focusPosition = multiItemList.indexOf(multiItem);
            }
        }
        return multiItemList;
    }

    private void loadData() {
        // The call is bound to this activity's lifecycle; an empty item list returns without
        // touching the rows.
        MarketApi3.instance.getCompanyActivities(counterId, 1, "3").bindLifecycle(this).enqueue(new RequestCallback2<CompanyActItemList>() {
            @Override
            public void onReqSuccess(CompanyActItemList data) {
                if (CollectionUtils.isEmpty(data.items)) {
                    return;
                }
                onItemsLoaded(data);
            }

            @Override
            public void onReqFailed(int errCode, String errMsg) {

            }
        });
    }

    /**
     * After a skin change, the decoration takes the new colors and the list is invalidated so they
     * are redrawn.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        refreshDecorationColors();
        if (recyclerView != null) {
            recyclerView.invalidate();
        }
    }

    public void refreshDecorationColors() {
        // Returns early until initViews has created the decoration.
        if (itemDecoration == null) {
            return;
        }
        int fgColor = SkinCompatResources.getColor(this, R.color.common_color_new_main_fg);
        int headerColor = SkinCompatResources.getColor(this, R.color.common_color_level_1);
        int lineColor = SkinCompatResources.getColor(this, R.color.common_color_level_2);
        itemDecoration.setColors(fgColor, headerColor, lineColor);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_company_act_list;
    }

    @Override
    public String getSensorPageName() {
        return "lb_news_agenda_list";
    }

    @Override
    protected void initParams() {
        if (getIntent() != null) {
            counterId = getIntent().getStringExtra("counterId");
            actItem = (CompanyActItem) getIntent().getSerializableExtra("actItem");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        // Goes back first, then records the click for analytics.
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CompanyActListAdapter(counterId, items);
        recyclerView.setAdapter(adapter);
        addDisclaimerFooter();
        // The 40dp header height matches the touch zone in onTopTouch; colors are applied before
        // the decoration is added, so the first draw uses skin colors.
        itemDecoration = new CompanyActItemDecoration(this, DensityUtils.dp2px(40f), DensityUtils.sp2px(18f));
        refreshDecorationColors();
        recyclerView.addItemDecoration(itemDecoration);
        loadData();
        recyclerView.setOnTouchListener(this::onTopTouch);
    }

    /**
     * Puts the focus row at the top, then has the layout manager stack items from the end.
     */
    private void scrollToFocus(LinearLayoutManager layoutManager, int position) {
        layoutManager.scrollToPositionWithOffset(position, 0);
        layoutManager.setStackFromEnd(true);
    }
}
