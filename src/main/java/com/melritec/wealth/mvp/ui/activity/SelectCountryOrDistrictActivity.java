/*
 * Shows a searchable, alphabetically grouped country list fetched from WealthApi, and returns the
 * chosen country to the caller as an activity result. initViews wires the adapter, group
 * decoration, search watcher, index bar and scroll listener, then getAreaData loads the data.
 * loadAreaCodeList sorts the list, marks the first entry of each group with setTop and builds the
 * letters for indexView. Typing filters the shared mCodeList into a new list, and clearing the
 * search restores it and recomputes the marks. Index taps scroll the list, and scrolling moves the
 * index highlight to the decoration's floating group text.
 */
package com.melritec.wealth.mvp.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.RequestCallback2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.IndexView;
import com.melritec.common.uiLib.adapter.EfficientRecyclerAdapter;
import com.melritec.common.uiLib.adapter.RecyclerItemBinder;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.KeyboardUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.model.entity.CountryNameInfo;
import com.melritec.wealth.mvp.widget.CountryCodeDecoration;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

import wealth.api.WealthApi;

/**
 * 选择国家界面
 */
@Route(group = "wealth", path = "/wealth/select_country")
public class SelectCountryOrDistrictActivity extends FBaseActivity implements RecyclerItemBinder<CountryNameInfo, SelectCountryOrDistrictActivity.StringViewHolder> {

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;

    @BindView(R2.id.data_layout)
    View dataLayout;
    @BindView(R2.id.data_empty_view)
    DataEmptyView emptyView;
    @BindView(R2.id.index_view)
    IndexView indexView;
    @BindView(R2.id.search_edit)
    EditText searchEditText;
    @BindView(R2.id.big_letter_txt)
    TextView bigLetterTxt;

    /**
     * Uses this activity as its RecyclerItemBinder, so rows are created by createHolder and filled
     * by bindData.
     */
    private EfficientRecyclerAdapter<CountryNameInfo, StringViewHolder> mAdapter;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    private CountryCodeDecoration groupDecoration;
    /**
     * The full list, sorted in place. Loading, filtering and index lookups all read it, and it
     * stays null until a non-empty response arrives.
     */
    private List<CountryNameInfo> mCodeList;

    /**
     * Group letters in first-seen order. It is created only when a non-empty list loads.
     */
    private List<String> mIndexList;


    @Override
    protected int getLayoutId() {
        return R.layout.wealth_activity_select_country;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> finish());
        mAdapter = new EfficientRecyclerAdapter<>(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        int divideColor = SkinCompatResources.getColor(this, R.color.common_color_dv_group);
        int textColor = SkinCompatResources.getColor(this, R.color.text_color_2);
        // The header height is given in dp and its text size in sp, both converted to pixels. The
        // decoration also supplies the floating group text that the scroll listener reads.
        groupDecoration = new CountryCodeDecoration(DensityUtils.dp2px(35.0F), divideColor, DensityUtils.sp2px(13.0F), textColor);

        mRecyclerView.addItemDecoration(groupDecoration);
        mRecyclerView.setAdapter(mAdapter);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posting defers filtering to a later pass of the message queue, and it reads the
                // field's text at that time rather than s.
                searchEditText.post(() -> filterData(searchEditText.getText().toString()));
            }
        });
        getAreaData();
        indexView.setOnSelectedListener(
                this::selectedIndex
        );
        indexView.setOnLetterActionTouchListener((str, isDown, y) -> {
            // The touch y is relative to indexView, so adding its own y converts it to the
            // parent's coordinates.
            y = y + indexView.getY();
            if (isDown) {
                bigLetterTxt.setVisibility(View.VISIBLE);
                bigLetterTxt.setText(str);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bigLetterTxt.getLayoutParams();
                // Centres the letter bubble on the finger: with y = 300 and a bubble 60 px high,
                // topMargin is 300 - 30 = 270. The cast requires the bubble's parent to be a
                // RelativeLayout.
                params.topMargin = (int) (y - bigLetterTxt.getHeight() / 2);
                bigLetterTxt.setLayoutParams(params);
            } else {
                bigLetterTxt.setVisibility(View.GONE);
            }

        });
        // The listener is added last, so it is the one selectedIndex later removes and re-adds
        // around its programmatic jump.
        mRecyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void bindData(int position, StringViewHolder viewHolder, CountryNameInfo data) {
        String area = data.getCountryName();
        viewHolder.textArea.setText(area);
        viewHolder.itemView.setTag(data);
        // A tap returns RESULT_OK with the English name and the whole entry as JSON under "data",
        // then closes the picker.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent rsIntent = new Intent();
            rsIntent.putExtra("name_en", data.getName_en());
            rsIntent.putExtra("data", JsonUtils.objectToJson(data));
            setResult(RESULT_OK, rsIntent);
            finish();
        });
    }

    @Override
    public StringViewHolder createHolder(int type, ViewGroup parent) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.wealth_item_area_code, parent, false);
        return new StringViewHolder(itemView);
    }

    /**
     * 获取支持地区
     */
    private void getAreaData() {
        // A failed request and an empty or null list both end in the empty view, so the user sees
        // the same screen for either.
        showProgress();
        WealthApi.instance.getCountryNames()
                .bindLifecycle(this)
                .enqueue(new RequestCallback2<FPageResult<CountryNameInfo>>() {
                    @Override
                    public void onReqFailed(int errCode, String cause) {
                        dismissProgress();
                        showSuccessLayout(false);

                    }

                    @Override
                    public void onReqSuccess(FPageResult<CountryNameInfo> response) {
                        dismissProgress();
                        if (response != null && response.getList() != null && response.getList().size() > 0) {
                            showSuccessLayout(true);
                            loadAreaCodeList(response.getList());
                        } else {
                            showSuccessLayout(false);
                        }

                    }
                });
    }

    /**
     * 加载国家列表
     */
    private void loadAreaCodeList(List<CountryNameInfo> list) {
        // The response list itself is kept and sorted; it is not copied.
        this.mCodeList = list;
        final Collator instance = Collator.getInstance();
        // Collator compares getNameSn by the default locale's collation rules rather than raw char
        // codes.
        Collections.sort(mCodeList, (o1, o2) -> instance.compare(o1.getNameSn(), o2.getNameSn()));
        if (!CollectionUtils.isEmpty(mCodeList)) {
            mIndexList = new ArrayList<>();
            String tempKey = null;
            for (CountryNameInfo data : mCodeList) {
                // Entries without an index tag fall back to their getNameSn, so every entry gets a
                // group key.
                if (TextUtils.isEmpty(data.getIndexTag())) {
                    data.setIndexTag(data.getNameSn());
                }
                final String key = data.getIndexTag();
                // For sorted tags A, A, B, the first A and the B get setTop(true), and mIndexList
                // becomes [A, B]. The second A keeps whatever top value it already had, because
                // this loop never sets false.
                if (!TextUtils.equals(key, tempKey)) {
                    //只保留分组的第一位
                    if (!mIndexList.contains(key)) {
                        mIndexList.add(key);
                    }
                    data.setTop(true);
                }
                tempKey = key;
            }
        }
        // The adapter is filled with the same list object that filterData later restores.
        indexView.setIndexList(mIndexList);
        mAdapter.replaceAll(mCodeList);
    }

    /**
     * 根据索引选择位置
     */
    private void selectedIndex(String index) {
        // Matches the tapped letter against getNameSn, not getIndexTag, and takes the first
        // matching entry in sorted order.
        int position = -1;
        for (int i = 0; i < mCodeList.size(); i++) {
            if (mCodeList.get(i).getNameSn().equals(index)) {
                position = i;
                break;
            }
        }
        // A letter with no matching entry, such as -1 here, leaves the list where it is.
        if (-1 == position) {
            return;
        }
        // Detached during the jump so the move does not feed back into indexView or hide the
        // keyboard through onScrollListener.
        mRecyclerView.removeOnScrollListener(onScrollListener);
        mRecyclerView.scrollToPosition(position);
        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (null != manager) {
            // scrollToPosition only brings the row into view, while an offset of 0 pins it to the
            // top edge.
            manager.scrollToPositionWithOffset(position, 0);
        }
        mRecyclerView.addOnScrollListener(onScrollListener);
    }



    /**
     * 显示数据的布局
     */
    private void showSuccessLayout(boolean show) {
        // Exactly one of the list layout and the empty view is visible after each call.
        if (show) {
            dataLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            dataLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showImageAndMessage(R.mipmap.common_list_empty,
                    R.string.wealth_search_empty);
        }
    }

    /**
     * 过滤数据
     */
    public void filterData(String queryText) {
        // An empty query restores the full list, unless nothing has loaded yet, in which case the
        // empty view shows.
        if (TextUtils.isEmpty(queryText)) {
            if (CollectionUtils.isEmpty(mCodeList)) {
                showSuccessLayout(false);
                return;
            }
            String lastTag = null;
            for (CountryNameInfo data : mCodeList) {
                // Recomputes every flag over the full list. With tags A, A, B the flags become
                // true, false, true, which clears any marks left by a search.
                data.setTop(!TextUtils.equals(data.getIndexTag(), lastTag));
                lastTag = data.getIndexTag();
            }
            mAdapter.replaceAll(mCodeList);
            showSuccessLayout(true);
            return;
        }
        // A non-empty mCodeList implies loadAreaCodeList ran its grouping loop, so mIndexList is
        // non-null in the loop below.
        if (CollectionUtils.isEmpty(mCodeList)) {
            showSuccessLayout(false);
            return;
        }
        List<CountryNameInfo> datas = new ArrayList<>();
        String tempKey = null;
        for (CountryNameInfo data : mCodeList) {
            // The match is a case-insensitive substring test, uppercasing both sides in the
            // default locale: "chi" matches "China".
            if (data.getCountryName().toUpperCase().contains(queryText.toUpperCase())) {
                datas.add(data);
                // Groups here are keyed by getNameSn rather than by the index tag, and setTop
                // marks on the shared entries are reset when the search is cleared.
                final String key = data.getNameSn();
                if (!TextUtils.equals(key, tempKey)) {
                    //只保留分组的第一位
                    if (!mIndexList.contains(key)) {
                        mIndexList.add(key);
                    }
                    // Unlike loadAreaCodeList, this path sets both true and false, so each kept
                    // entry's header flag reflects only the filtered sequence.
                    data.setTop(true);
                } else {
                    data.setTop(false);
                }
                tempKey = key;
            }
        }
        mAdapter.replaceAll(datas);
        // No matches show the same empty view used for a failed load.
        if (datas.size() > 0) {
            showSuccessLayout(true);
        } else {
            showSuccessLayout(false);
        }

    }

    /**
     * ButterKnifeViewHolder fills textArea through the generated holder binder, given the item
     * view.
     */
    static class StringViewHolder extends EfficientRecyclerAdapter.ButterKnifeViewHolder {

        @BindView(R2.id.text_area)
        TextView textArea;

        StringViewHolder(View itemView) {
            super(itemView);
        }
    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // On every scroll-state change, the index bar highlights the decoration's current
            // floating group, and the keyboard is hidden. An empty float text leaves the highlight
            // unchanged.
            if (!TextUtils.isEmpty(groupDecoration.getFloatText())) {
                indexView.selectLetter(groupDecoration.getFloatText());
            }
            KeyboardUtils.hideSoftInput(SelectCountryOrDistrictActivity.this);

        }
    };

    @Override
    public void finish() {
        super.finish();
        // Hides the soft keyboard after the base finish, on every exit, including a country pick.
        KeyboardUtils.hideSoftInput(this);
    }
}
