/*
 * Feeds a grouped RecyclerView with time-labelled groups of sortable records, using no footers.
 * Each group shows a header with its time, and child rows are bound by subclasses, which are told
 * whether a row is last in its group. The first group's header is hidden when no time is selected,
 * or when its time equals the selected time formatted as a date. setData must run before the list
 * asks for children, and setSelectTime changes headers only after the next refresh.
 */
package com.melritec.wealth.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.melritec.common.R;
import com.melritec.common.global.entity.BaseSortData;
import com.melritec.common.global.entity.DataGroup;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

public abstract class BaseSortDataAdapter<T extends BaseSortData> extends GroupedRecyclerViewAdapter {
    private List<DataGroup<T>> mRecordsGroups;
    protected String mSelectTime;

    public BaseSortDataAdapter(Context context) {
        super(context);
    }


    /**
     * Relies on setData having run; the list only asks for positions below getGroupCount, which is
     * 0 until then.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<T> data = mRecordsGroups.get(groupPosition).getData();
        if (CollectionUtils.isEmpty(data)) {
            return 0;
        }
        return data.size();
    }

    public List<DataGroup<T>> getData() {
        return mRecordsGroups;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getGroupCount() {
        if (CollectionUtils.isEmpty(mRecordsGroups)) {
            return 0;
        }
        return mRecordsGroups.size();
    }

    public String getSelectTime() {
        return mSelectTime;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * Groups after the first always get a header. The first is hidden when no time is selected, or
     * when its time string equals mSelectTime parsed as a long and formatted with
     * core_time_style7. For example, a first group labelled with the same formatted day as the
     * selection shows no header.
     */
    @Override
    public boolean hasHeader(int groupPosition) {
        String groupTime = getData().get(groupPosition).getTime();
        if (TextUtils.isEmpty(mSelectTime) && groupPosition == 0) {
            return false;
        }
        String curDate = DateUtils.formatDate(NumberUtils.parseLong(mSelectTime), AppContextHolder.getContext().getString(R.string.core_time_style7));
        return !groupTime.equals(curDate) || groupPosition != 0;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The flag is true only for the final row of the group: with 3 children, only
        // childPosition 2 passes.
        bindChildViewHolder(holder, mRecordsGroups.get(groupPosition).getData().get(childPosition),
                getChildrenCount(groupPosition) - 1 == childPosition);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) { }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        bindHeaderViewHolder(holder, mRecordsGroups.get(groupPosition).getTime());
    }

    public abstract void bindChildViewHolder(BaseViewHolder holder, T data, boolean islast);

    protected abstract void bindHeaderViewHolder(BaseViewHolder holder, String time);

    @Override
    public abstract int getChildLayout(int viewType);

    @Override
    public abstract int getHeaderLayout(int viewType);

    /**
     * Reuses one backing list, clearing and refilling it, and then redraws everything; data must
     * not be null, or the for-each throws NullPointerException.
     */
    public void setData(List<DataGroup<BaseSortData>> data) {
        if (mRecordsGroups != null) {
            mRecordsGroups.clear();
        } else {
            mRecordsGroups = new ArrayList<>();
        }
        for (DataGroup transactionRecordsDataGroup : data) {
            mRecordsGroups.add(transactionRecordsDataGroup);
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the value; headers change only after setData or another notify rebinds them.
     */
    public void setSelectTime(String selectTime) {
        mSelectTime = selectTime;
    }
}
