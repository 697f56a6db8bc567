/*
 * Shows a company's events as a vertical timeline grouped by year, where tapping a year folds that
 * year's entries down to a single header row. setItems stores the full source list and rebuilds
 * the shown list with every year open; toggleYearGroup flips one year in collapsedYears and
 * recomputes the shown list from the stored source through applyYearCollapse. Both rebuilds leave
 * per-item flags (isClose, isRepeat) that bindActItem reads later. getViewType picks one of two
 * registered providers, and both bind through bindActItem with different layouts.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.CompanyActItem;
import com.melritec.market.mvp.model.entity.CompanyActItemLive;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class CompanyActListAdapter extends MultipleItemRvAdapter<CompanyActMultiItem,BaseViewHolder> {
    private final String source;
    public OnItemSelectListener listener;
    /**
     * Used twice: as the top margin of the content block under a year header, and as the spacer
     * height after the last row of a group.
     */
    private final int yearTopMargin = DensityUtils.dp2px(20.0f);
    /**
     * Spacer height under every row that is not the last, which keeps the timeline line
     * continuous.
     */
    private final int lineHeight = DensityUtils.dp2px(28.0f);

    private final int dotSize = DensityUtils.dp2px(3.0f);
    private final int bottomMargin = DensityUtils.dp2px(4.0f);
    private final int tagPadding = DensityUtils.dp2px(6.0f);
    private final int itemPadding = DensityUtils.dp2px(12.0f);
    /**
     * Full source list from setItems; the shown list held by the base adapter is rebuilt from it
     * and may leave out entries of folded years.
     */
    private List<CompanyActMultiItem> items;
    private boolean collapsed = false;
    /**
     * Years whose entries are folded. It holds boxed Integers, so toggleYearGroup removes with
     * Integer.valueOf to remove by value and not by index.
     */
    private final ArrayList<Integer> collapsedYears = new ArrayList<>();

    public interface OnItemSelectListener {
        void onItemSelect(CompanyActItem companyActItem);
    }

    /**
     * finishInitialize must run once in the constructor after super; it is what makes the base
     * adapter call registerItemProvider.
     */
    public CompanyActListAdapter(String source, @Nullable List<CompanyActMultiItem> data) {
        super(data);
        this.source = source;
        finishInitialize();
    }

    /**
     * Fills one timeline row from the entity and the flags left on it by rebuildList or
     * applyYearCollapse; visibilities and colors are set on every branch because holders are
     * reused across rows.
     */
    private void bindActItem(BaseViewHolder holder, CompanyActMultiItem multiItem) {
        CompanyActItem item = multiItem.getItem();
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_date = holder.getView(R.id.tv_date);
        TextView tv_time = holder.getView(R.id.tv_time);
        View view_line = holder.getView(R.id.view_line);
        LinearLayout ll_date = holder.getView(R.id.ll_year);
        TextView tv_data = holder.getView(R.id.tv_year);
        ImageView iv_data = holder.getView(R.id.iv_year);
        LinearLayout ll_act = holder.getView(R.id.ll_content);
        TextView tv_act_dis = holder.getView(R.id.tv_content_dis);
        holder.getView(R.id.v_bottom_dis);

        TextView tv_delay_tip = holder.getView(R.id.tv_delay_tip);
        TextView tv_delay_dec = holder.getView(R.id.tv_delay_dec);

        // The year icon is hidden only for the row at index 0 of the shown list; indexOf is a
        // linear search, so each bind scans the list.
        if (getData().indexOf(multiItem) == 0) {
            iv_data.setVisibility(View.GONE);
        } else {
            iv_data.setVisibility(View.VISIBLE);
        }

        // isClose marks the single row kept for a folded year: its content block is hidden so only
        // the year header remains.
        if (item.isClose) {
            ll_act.setVisibility(View.GONE);
        } else {
            ll_act.setVisibility(View.VISIBLE);
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_act.getLayoutParams();

        // A row that starts a year shows the year header and pushes its content down by
        // yearTopMargin; the margin is written into the existing params object in place.
        if (item.isItemTop) {
            ll_date.setVisibility(View.VISIBLE);
            tv_data.setText(AppContextHolder.getContext().getString(R.string.market_year_s, String.valueOf(item.getDateYear())));
            params.setMargins(0, yearTopMargin, 0, 0);
        } else {
            ll_date.setVisibility(View.GONE);
            params.setMargins(0, 0, 0, 0);
        }

        ViewGroup.MarginLayoutParams tv_content_dis_params = (ViewGroup.MarginLayoutParams) tv_act_dis.getLayoutParams();

        // The last row of a group hides the connector line and gets the shorter spacer.
        if (item.isItemLast) {
            view_line.setVisibility(View.INVISIBLE);
            tv_content_dis_params.height = yearTopMargin;
        } else {
            view_line.setVisibility(View.VISIBLE);
            tv_content_dis_params.height = lineHeight;
        }

        // recent takes precedence over isHistory, so a recent history row still gets the brand
        // color.
        if (item.recent) {
            tv_title.setTextColor(SkinCompatResources.getColor(this.mContext, R.color.common_color_new_brand));
        } else {
            if (item.isHistory) {
                tv_title.setTextColor(SkinCompatResources.getColor(this.mContext, R.color.text_color_2));
            } else {
                tv_title.setTextColor(SkinCompatResources.getColor(this.mContext, R.color.text_color_1));
            }
        }

        tv_title.setText(item.act_type);

        // With a date type the content reads as the type, a full-width colon, then the
        // description.
        if (TextUtils.isEmpty(item.date_type)) {
            tv_content.setText(item.act_desc);
        } else {
            tv_content.setText(String.format("%s：%s", item.date_type, item.act_desc));
        }

        String date_str = "";

        // Month and day are zero-padded to two digits: month 3 and day 7 give 03/07, month 11 and
        // day 25 give 11/25. With no date the text stays empty.
        if (null != item.getDate()) {
            int m = item.getDateMonth();
            int d = item.getDateDay();
            date_str = (m < 10 ? "0" + m : String.valueOf(m)) + "/" + (d < 10 ? "0" + d : String.valueOf(d));
        }

        holder.itemView.setTag(item);
        // A row dated the same day as the row shown before it gets blank date and time, so a run
        // of same-day events shows its date once.
        if (item.isRepeat) {
            tv_date.setText("");
            tv_time.setText("");
        } else {
            tv_date.setText(date_str);
            tv_time.setText(item.date_zone);
        }

        // Both delay views are hidden first so a reused holder does not keep a previous row's
        // notice; the description then shows only when delay_content is non-empty.
        tv_delay_tip.setVisibility(View.GONE);
        tv_delay_dec.setVisibility(View.GONE);

        if (item.isIs_delay()) {
            tv_delay_tip.setVisibility(View.VISIBLE);
            tv_delay_dec.setVisibility(TextUtils.isEmpty(item.delay_content) ? View.GONE : View.VISIBLE);
            tv_delay_dec.setText(item.delay_content);
        }
        bindLiveInfo(holder, item);
    }

    /**
     * Shows the live row only when the entity has a live entry with a non-empty id; otherwise the
     * row is hidden.
     */
    private void bindLiveInfo(BaseViewHolder holder, CompanyActItem item) {
        LinearLayout liveLayout = holder.getView(R.id.ll_live);
        ImageView iv_live = holder.getView(R.id.iv_live);
        TextView tv_live_dec = holder.getView(R.id.tv_live_dec);
        CompanyActItemLive live=item.live;
        if (null!=live&&!TextUtils.isEmpty(item.live.getId())){
            liveLayout.setVisibility(View.VISIBLE);
            String liveStarts="";
            Resources resources = liveLayout.getResources();
            //直播状态 1预约直播 2正在直播 3直播结束 4直播回放 5转码中
            int libStatus=live.getStatus();
            // Each listed status picks a label and an icon; any other status clears the icon and
            // leaves the label empty.
            if (libStatus==1){
                liveStarts=resources.getString(R.string.comment_live_pre);
                iv_live.setImageResource(R.mipmap.tg_live);
            }else if(libStatus==2){
                liveStarts=resources.getString(R.string.comment_live_playing);
                iv_live.setImageResource(R.mipmap.tg_live_on);
            }else if(libStatus==3){
                liveStarts=resources.getString(R.string.comment_live_over);
                iv_live.setImageResource(R.mipmap.tg_replay);
            }else if(libStatus==4){
                liveStarts=resources.getString(R.string.comment_live_playback);
                iv_live.setImageResource(R.mipmap.tg_replay);
            }else if(libStatus==5){
                liveStarts=resources.getString(R.string.comment_live_playback_ing_topiclist);
                iv_live.setImageResource(R.mipmap.tg_replay);
            }else{
                iv_live.setImageResource(0);
            }
            // started_at is parsed as a long and formatted with the Chinese or the general
            // pattern, depending on the current language; with no start time only the status label
            // is shown.
            String timeStr=live.getStarted_at();
            if (TextUtils.isEmpty(timeStr)){
                tv_live_dec.setText(liveStarts);
            }else {
                String timeStrShow="";
                if (com.melritec.core.multilingual.LanguageUtils.isChinese()){
                    timeStrShow=DateUtils.formatDateTimeCn(NumberUtils.parseLong(timeStr));
                }else{
                    timeStrShow=DateUtils.formatDateTime(NumberUtils.parseLong(timeStr));
                }
                tv_live_dec.setText(liveStarts +" "+timeStrShow);
            }
            // For statuses 3 and 5 a tap only shows a toast; any other status opens the live
            // detail page by id. libStatus is the value captured at bind time.
            liveLayout.setOnClickListener(v -> {
                if (libStatus==5||libStatus==3){
                    ToastUtils.showToast(resources.getString(R.string.market_live_generating));
                }else{
                    RouterTable.INSTANCE.openNewsLiveDetailById(live.getId()).navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }else {
            liveLayout.setVisibility(View.GONE);
        }
    }

    private void setItemClickListener(LinearLayout view, CompanyActMultiItem item) {
        view.setOnClickListener(v -> onYearClick(item, v));
    }

    /**
     * Folds or unfolds the tapped year, then reports the click to the analytics helper.
     */
    @SensorsDataInstrumented
    private void onYearClick(CompanyActMultiItem item, View view) {
        toggleYearGroup(item);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    static void convertItem(CompanyActListAdapter obj, BaseViewHolder baseViewHolder, CompanyActMultiItem multiItem) {
        obj.bindActItem(baseViewHolder, multiItem);
    }

    /**
     * Compares year, month and day with the row added just before; a null previous row, as for the
     * first row, leaves the entity unchanged. This only ever sets the flag to true.
     */
    private void markRepeatDate(CompanyActItem temp, CompanyActItem item) {
        if (temp == null) {
            return;
        }

        if (temp.getDateYear() == item.getDateYear()
                && temp.getDateMonth() == item.getDateMonth()
                && temp.getDateDay() == item.getDateDay()) {

            item.isRepeat = true;
        }
    }

    /**
     * Shows every entry: it empties collapsedYears, reopens each entity, marks same-day runs and
     * hands a fresh list to setNewData. A null or empty source gives an empty list.
     */
    private void rebuildList() {
        collapsedYears.clear();
        List<CompanyActMultiItem> data = new ArrayList<>();
        if (!CollectionUtils.isEmpty(this.items)) {
            CompanyActItem temp = null;
            for (CompanyActMultiItem multiItem : this.items) {
                CompanyActItem item = multiItem.getItem();
                item.isClose = false;
                data.add(multiItem);
                markRepeatDate(temp, item);
                temp = item;
            }
        }
        setNewData(data);
    }

    /**
     * For a folded year only its first entry in source order is kept, with isClose set, and the
     * entries that follow it in that year are dropped; unfolded years keep all entries. It
     * iterates items directly, so setItems must have run first. Example: source years 2023, 2023,
     * 2022 with 2023 folded show the first 2023 row closed, then the 2022 row.
     */
    private void applyYearCollapse() {
        List<CompanyActMultiItem> data = new ArrayList<>();

        CompanyActItem temp = null;
        int lastYear = -1;
        for (CompanyActMultiItem multiItem : this.items) {
            CompanyActItem item = multiItem.getItem();
            if (collapsedYears.contains(item.getDateYear())) {
                // lastYear changes only on rows of folded years, so this test drops the later rows
                // of a folded year when they follow one another.
                if (lastYear != item.getDateYear()) {
                    item.isClose = true;
                    data.add(multiItem);
                    markRepeatDate(temp, item);
                    temp = item;
                } else {
                    item.isClose = false;
                }
                lastYear = item.getDateYear();
            } else {
                item.isClose = false;
                data.add(multiItem);
                markRepeatDate(temp, item);
                temp = item;
            }
        }
        setNewData(data);
    }

    private void toggleCollapsed() {
        collapsed = !collapsed;
        rebuildList();
    }

    /**
     * toggleCollapsed flips collapsed and then calls rebuildList, so every new list starts with
     * all years open.
     */
    public void setItems(List<CompanyActMultiItem> items) {
        this.items = items;
        toggleCollapsed();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new BaseItemProvider<CompanyActMultiItem, BaseViewHolder>() {
            @Override
            public int layout() {
                return R.layout.market_item_company_act_list_detail;
            }

            @Override
            public int viewType() {
                return 3;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, CompanyActMultiItem item, int position) {
                convertItem(CompanyActListAdapter.this, helper, item);
            }
        });

        mProviderDelegate.registerProvider(new BaseItemProvider<CompanyActMultiItem, BaseViewHolder>() {
            @Override
            public int layout() {
                return R.layout.market_item_company_act_list_history;
            }

            @Override
            public int viewType() {
                return 4;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, CompanyActMultiItem item, int position) {
                convertItem(CompanyActListAdapter.this, helper, item);
            }
        });
    }
    public void toggleYearGroup(CompanyActMultiItem multiItem) {
        // A null row or a row without an entity is ignored, with no rebuild and no tracking.
        if (multiItem != null && multiItem.getItem() != null) {
            CompanyActItem item = multiItem.getItem();
            if (collapsedYears.contains(item.getDateYear())) {
                collapsedYears.remove(Integer.valueOf(item.getDateYear()));
            } else {
                collapsedYears.add(Integer.valueOf(item.getDateYear()));
            }
            applyYearCollapse();
            // After the rebuild, the listener receives the entity only when the tapped row is
            // first in the new shown list; a behaviour event is then reported through the tracker.
            if (getData().indexOf(multiItem) == 0) {
                if (null != listener) {
                    listener.onItemSelect(multiItem.getItem());
                }
            }
            LbTrackerManager.reportBehaviorDefault("80003", 2);
        }
    }

    @Override
    protected int getViewType(CompanyActMultiItem companyActList) {
        // History entries use type 4 (history layout); all others use 3.
        if (companyActList.getItem().isHistory) {
            return 4;
        }
        return 3;
    }


}
