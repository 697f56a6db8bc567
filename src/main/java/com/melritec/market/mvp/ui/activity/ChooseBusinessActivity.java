/*
 * Shows a searchable list of industries, grouped by first letter, with a side letter index.
 * initViews wires the search box to filterIndustries, builds the list and asks the presenter to
 * load industries. The loaded list arrives in showBoardList, which only stores it. Each search
 * keystroke filters that stored copy through the presenter and renders the result with
 * showBusinessList. showBusinessList sorts the rows by first letter, marks the first row of each
 * letter group and feeds the distinct tags to the IndexView. Tapping a letter jumps to its first
 * row, and scrolling highlights the letter of the floating group header.
 */
package com.melritec.market.mvp.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.recyclerview.decoration.GroupCodeDecoration;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration;
import com.melritec.common.uiLib.IndexView;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.ChooseBusinessModel;
import com.melritec.market.mvp.model.entity.Industries;
import com.melritec.market.mvp.presenter.ChooseBusinessPresenter;
import com.melritec.market.mvp.ui.adapter.ChooseBusinessAdapter;

import app.market.contract.IndustryContract;

import global.longbridge.libpierui.widget.SearchEditTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/market/chooseBusiness")
public class ChooseBusinessActivity extends FBaseActivity<ChooseBusinessPresenter> implements IndustryContract.IndustryListView {
    @BindView(R2.id.sev_business)
    SearchEditTextView sevBusiness;
    @BindView(R2.id.index_view)
    IndexView indexView;
    @BindView(R2.id.rv_business_name)
    RecyclerView rvBusinessName;

    private ChooseBusinessAdapter adapter;
    /**
     * Full list last delivered to showBoardList; searches always filter this copy rather than the
     * rows currently shown.
     */
    private final List<Industries> industries = new ArrayList<>();
    private GroupCodeDecoration groupDecoration;

    /**
     * Whenever scrolling starts or stops, highlights in the IndexView the text of the group header
     * the decoration is floating, if there is one. It relies on groupDecoration having been built
     * in setupRecyclerView, which happens before this listener is attached.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (!TextUtils.isEmpty(groupDecoration.getFloatText())) {
                indexView.selectLetter(groupDecoration.getFloatText());
            }
        }
    };

    /**
     * Only assigned by setIndustryId, since initParams leaves it alone; it must be set before
     * initViews, or loadIndustries receives null.
     */
    private String industryId;

    @Override
    public void setupComponent() {
        mPresenter = new ChooseBusinessPresenter(new ChooseBusinessModel());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_business;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initViews() {
        sevBusiness.setTextChangeCallback(this::filterIndustries);
        setupRecyclerView();
        mPresenter.loadIndustries(1, industryId);
    }

    private void setupRecyclerView() {
        // Two decorations: a 1px black divider indented 19dp, and group headers 36dp tall in the
        // skin's main background with grey 14sp text, also indented 19dp.
        rvBusinessName.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color(Color.BLACK)
                .thickness(1)
                .startPadding(DensityUtils.dp2px(19f))
                .build());
        int mainBgColor = SkinCompatResources.getColor(this, R.color.common_color_main_bg);
        int textColor = SkinCompatResources.getColor(this, R.color.market_8E8D92);
        groupDecoration = new GroupCodeDecoration<>(DensityUtils.dp2px(36f), mainBgColor, DensityUtils.sp2px(14f), textColor);
        groupDecoration.gravity(3)
                .paddingLeft(DensityUtils.dp2px(19f));
        rvBusinessName.addItemDecoration(groupDecoration);
        adapter = new ChooseBusinessAdapter(R.layout.market_item_business_list);
        rvBusinessName.setAdapter(adapter);
        indexView.setOnSelectedListener(this::selectedIndex);
        rvBusinessName.addOnScrollListener(scrollListener);
    }

    private void filterIndustries(String key) {
        List<Industries> filterIndustries = mPresenter.filterIndustries(key, industries);
        showBusinessList(filterIndustries);
    }


    /**
     * Stores the loaded industries without displaying them; this method adds no rows to the
     * adapter.
     */
    @Override
    public void showBoardList(List<Industries> industries) {
        this.industries.clear();
        this.industries.addAll(industries);
    }

    /**
     * Distinct group tags in first-seen order, rebuilt by each showBusinessList call and then
     * sorted for the IndexView.
     */
    private final List<String> indexTags = new ArrayList<>();

    /**
     * Orders industries alphabetically by the first letter of their names.
     */
    private int compareIndustries(Industries o1, Industries o2) {
        return mPresenter.getFirstLetter(o1.getName()).compareTo(mPresenter.getFirstLetter(o2.getName()));
    }

    private int compareIndexTags(String tag1, String tag2) {
        return tag1.compareTo(tag2);
    }

    /**
     * Finds the first adapter row whose index starts with the chosen letter and scrolls it to the
     * top; a letter with no row does nothing. Every index needs at least one character, because
     * substring(0, 1) throws on an empty string.
     */
    private void selectedIndex(String index) {
        int selectPosition = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            Industries industries = adapter.getData().get(i);
            String substring = industries.getIndex().substring(0, 1);
            if (substring.equals(index)) {
                selectPosition = i;
                break;
            }
        }
        if (-1 == selectPosition) {
            return;
        }
        // The jump runs with the scroll listener detached, so that listener makes no selectLetter
        // call during the two scroll calls.
        rvBusinessName.removeOnScrollListener(scrollListener);
        rvBusinessName.scrollToPosition(selectPosition);
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) rvBusinessName.getLayoutManager();
        if (mLayoutManager != null) {
            // Offset 0 puts the row at the very top instead of wherever scrollToPosition happened
            // to leave it.
            mLayoutManager.scrollToPositionWithOffset(selectPosition, 0);
        }
        rvBusinessName.addOnScrollListener(scrollListener);
    }

    @Override
    public void showBusinessList(List<Industries> industries) {
        // Empties and redraws the adapter first, so an empty result shows an empty list.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        indexTags.clear();
        // Sorts the caller's list in place by first letter; Collections.sort is stable, so rows
        // sharing a letter keep their incoming order.
        Collections.sort(industries, this::compareIndustries);
        String lastIndex = "";
        for (Industries ind : industries) {
            // Resets the top flag, because the same objects may be shown again by a later search.
            ind.setTop(false);
            ind.setIndex(mPresenter.getFirstLetter(ind.getName()));
            // An indexTag already on the item is kept, and only a missing one falls back to the
            // first letter; this is why the tags are sorted separately below.
            if (TextUtils.isEmpty(ind.getIndexTag())) {
                ind.setIndexTag(ind.getIndex());
            }
            String indexTag = ind.getIndexTag();
            // A row opens a group only when its tag differs from the previous row's and has not
            // been seen earlier. For first letters A, B, B the rows get top true, true, false, and
            // indexTags becomes [A, B].
            if (!TextUtils.equals(indexTag, lastIndex) && !indexTags.contains(indexTag)) {
                indexTags.add(indexTag);
                ind.setTop(true);
            }
            lastIndex = indexTag;

        }
        Collections.sort(indexTags, this::compareIndexTags);
        adapter.addData(industries);
        indexView.setIndexList(indexTags);
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }
}
