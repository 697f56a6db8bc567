/*
 * Bottom sheet that lets the user pick an industry or a board from a searchable list and returns
 * the choice through an IndustrySelectListener. initView sets the title, the search callback and
 * the list, then asks the presenter to load data for the current mode and keyword, so setMode and
 * setKeyword only take effect if called before that point. The presenter hands the full list to
 * showBoardList, which keeps it in industries, and the rows to display to showBusinessList. Typing
 * in the search box filters the kept list through the presenter and shows the result again. In
 * industry mode rows are sorted by prefix and grouped under tags, and the side index both jumps to
 * a tag and follows the list as it scrolls.
 */
package com.melritec.market.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.android.libui.recyclerview.decoration.GroupCodeDecoration;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration;
import com.melritec.common.uiLib.IndexView;
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.ChooseBusinessModel;
import com.melritec.market.mvp.model.entity.Industries;
import com.melritec.market.mvp.presenter.ChooseBusinessPresenter;
import com.melritec.market.mvp.ui.adapter.ChooseBusinessAdapter;

import app.market.contract.IndustryContract;

import global.longbridge.libpierui.widget.SearchEditTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 行业板块选择 底部弹窗
 */
public class ChooseIndustryDialog extends BaseBottomSheetDialog<ChooseBusinessPresenter> implements IndustryContract.IndustryListView {

    /**
     * Result code passed to the listener when the cancel text is tapped, always with a null
     * industry.
     */
    public static final int RESULT_CANCEL = 1;
    /**
     * 外部结果
     */
    private IndustrySelectListener listener;
    @BindView(R2.id.sev_business)
    SearchEditTextView sevBusiness;
    @BindView(R2.id.rv_business_name)
    RecyclerView rvBusinessName;
    @BindView(R2.id.index_view)
    IndexView indexView;
    private ChooseBusinessAdapter adapter;
    /**
     * 所有的行业数据
     */
    private final List<Industries> industries = new ArrayList<>();
    /**
     * 所有的分组tag
     */
    private final List<String> indexTags = new ArrayList<>();
    @BindView(R2.id.fl_empty_container)
    FrameLayout flEmpty;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    private GroupCodeDecoration groupDecoration;

    @BindView(R2.id.tv_right_cancel)
    TextView tvCancel;
    @BindView(R2.id.common_dialog_view)
    LinearLayout commonDialogView;


    private String keyword;
    /**
     * Defaults to MODE_INDUSTRY. It decides whether group headers, sorting and the side index are
     * used, and which load type (1 or 2) the presenter receives.
     */
    private int mode = MODE_INDUSTRY;

    /**
     * Builds the list once: a 1px divider inset 19dp for every mode, plus the group header
     * decoration only in industry mode. That means groupDecoration stays null in board mode, which
     * the scroll listener relies on by returning early.
     */
    private void initRecyclerView() {
        rvBusinessName.addItemDecoration(new RecyclerViewItemDecoration.Builder(getContext()).color(getResources().getColor(R.color.market_1a000000)).height(1).leftMargin(DensityUtils.dp2px(19.0F)).build());
        if (mode == MODE_INDUSTRY) {
            int headerBg = SkinCompatResources.getColor(getContext(), R.color.front_bg_color_1);
            int headerText = SkinCompatResources.getColor(getContext(), R.color.market_8E8D92);
            groupDecoration = new GroupCodeDecoration(DensityUtils.dp2px(36.0F), headerBg, DensityUtils.sp2px(14.0F), headerText);
            groupDecoration.setDividerHeight(1).setTextPaddingLeft(DensityUtils.dp2px(19.0F));
            rvBusinessName.addItemDecoration(groupDecoration);
        }
        adapter = new ChooseBusinessAdapter(R.layout.market_item_business_list);
        rvBusinessName.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        indexView.setOnSelectedListener(ChooseIndustryDialog.this::scrollToIndexTag);
        rvBusinessName.addOnScrollListener(scrollListener);
    }

    /**
     * 列表滑动时同步索引栏选中项
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Board mode has no groupDecoration, so this early return also keeps getFloatText from
            // running on null.
            if (mode != MODE_INDUSTRY) {
                return;
            }
            // After each scroll state change, the index bar is set to the tag of the group header
            // currently floating at the top, if the decoration reports one.
            if (!TextUtils.isEmpty(groupDecoration.getFloatText())) {
                //设置index滑动所在位置根据分组滑动变化
                indexView.selectLetter(groupDecoration.getFloatText());
            }
        }
    };

    /**
     * The size check guards against a position past the current data, for example after a filter
     * has shrunk the list. The sheet is dismissed whether or not a result was sent.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        if (listener != null && this.adapter.getData().size() > i) {
            listener.onResult(RESULT_ITEM, this.adapter.getData().get(i));
        }
        dismiss();
    }

    /**
     * Filtering always starts from the full list kept by showBoardList, not from the rows on
     * screen, so clearing the search text can restore every row.
     */
    private void filterIndustries(String text) {
        List<Industries> showList = mPresenter.filterIndustries(text, industries);
        showBusinessList(showList);
    }

    /**
     * Orders entries by the text of their prefixes; a null prefix comes first.
     */
    private int compareIndustries(Industries o1, Industries o2) {
        return compareText(o1.getPrefix(), o2.getPrefix());
    }

    /**
     * Null-safe ordering: two nulls are equal and a null sorts before any text, so null vs "A"
     * gives -1 and "A" vs null gives 1. Otherwise String.compareTo is used, so "A" vs "B" is
     * negative.
     */
    private static int compareText(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /**
     * Orders the index tags by their text, as compareIndustries does for prefixes.
     */
    private int compareIndexTags(String o1, String o2) {
        return compareText(o1, o2);
    }

    /**
     * Finds the first row whose index starts with the tapped tag, compared on the first character
     * only. If no row matches, nothing scrolls.
     */
    private void scrollToIndexTag(String indexTag) {
        int resultIndex = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            Industries industry = adapter.getData().get(i);
            if (StringHelper2.safeSubstring(industry.getIndex(), 0, 1).equals(indexTag)) {
                resultIndex = i;
                break;
            }
        }
        if (-1 == resultIndex) {
            return;
        }
        // The scroll listener is detached during the jump so that scroll-state callbacks from this
        // programmatic scroll do not reselect a different letter in the index bar. It is attached
        // again afterwards.
        rvBusinessName.removeOnScrollListener(scrollListener);
        rvBusinessName.scrollToPosition(resultIndex);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvBusinessName.getLayoutManager();
        if (linearLayoutManager != null) {
            // An offset of 0 pins the matched row to the top of the list, which scrollToPosition
            // alone does not guarantee.
            linearLayoutManager.scrollToPositionWithOffset(resultIndex, 0);
        }
        rvBusinessName.addOnScrollListener(scrollListener);
    }

    @Override
    public void showBoardList(List<Industries> boardList) {
        industries.clear();
        industries.addAll(boardList);
    }

    public ChooseIndustryDialog setListener(IndustrySelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void dismissProgress() {
        // Only fades the overlay out and leaves it VISIBLE, which is why isProgressShowing also
        // checks alpha.
        commonDialogView.animate().alpha(0);
    }

    @Override
    public void showProgress() {
        commonDialogView.setVisibility(View.VISIBLE);
        commonDialogView.animate().alpha(1.0f);
    }


    @Override
    public boolean isProgressShowing() {
        // Counts as showing only while the overlay is visible and not yet faded to alpha 0. It is
        // false before binding, when the view is still null.
        return commonDialogView != null && commonDialogView.getVisibility() == View.VISIBLE && commonDialogView.getAlpha() > 0.0f;
    }

    @Override
    public void showBusinessList(List<Industries> industries) {
        // Old rows and tags are cleared first, so each call rebuilds the list instead of adding to
        // it.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        indexTags.clear();
        if (mode == MODE_INDUSTRY) {
            Collections.sort(industries, (o1, o2) -> compareIndustries(o1, o2));
            String tagCurrent = "";
            // Each row's index is set to its prefix, and its indexTag falls back to that index
            // when empty. The first row of each new tag is marked as top. For example, sorted
            // prefixes A, A, B give tags [A, B], with top set on the first A and on the B row.
            for (Industries industry : industries) {
                industry.setTop(false);
                industry.setIndex(industry.getPrefix());
                if (TextUtils.isEmpty(industry.getIndexTag())) {
                    industry.setIndexTag(industry.getIndex());
                }
                String tag = industry.getIndexTag();
                if (!TextUtils.equals(tag, tagCurrent)) {
                    //避免tag重复
                    if (!indexTags.contains(tag)) {
                        indexTags.add(tag);
                        industry.setTop(true);
                    }
                }
                tagCurrent = tag;
            }

            Collections.sort(indexTags, (o1, o2) -> compareIndexTags(o1, o2));
            indexView.setIndexList(indexTags);
        }
        // The empty-state view shows when there are no rows to display, for example when a search
        // matches nothing.
        flEmpty.setVisibility(industries == null || industries.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.addData(industries);
    }

    /**
     * 板块进入
     */
    public static final int DATA_TYPE_BOARD = 2;
    /**
     * 返回板块或者行业类型
     */
    public static final int RESULT_ITEM = 3;

    @IntDef({MODE_INDUSTRY, MODE_BOARD})
    @Retention(RetentionPolicy.SOURCE)

    public @interface SelectType {
    }

    /**
     * 行业
     */
    public static final int MODE_INDUSTRY = 101;
    /**
     * 板块
     */
    public static final int MODE_BOARD = 102;

    @IntDef({DATA_TYPE_BOARD})
    @Retention(RetentionPolicy.SOURCE)

    public @interface EntranceType {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_choose_business;
    }

    @Override
    protected void setupComponent() {
        mPresenter = new ChooseBusinessPresenter(new ChooseBusinessModel());
    }

    @Override
    protected void initView() {
        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onResult(RESULT_CANCEL, null);
            }
            dismiss();
        });
        if (mode == MODE_INDUSTRY) {
            tvTitle.setText(getString(R.string.market_industry_choose));
        } else {
            tvTitle.setText(getString(R.string.market_some_choose, getString(R.string.market_board)));
        }
        sevBusiness.setVisibility(View.VISIBLE);
        sevBusiness.setTextChangeCallback(this::filterIndustries);
        initRecyclerView();
        // Sends load type 1 for industry mode and 2 for any other mode, together with the optional
        // keyword.
        mPresenter.loadIndustries(mode == MODE_INDUSTRY ? 1 : 2, keyword);

        // The empty-state view is added to flEmpty once here. showBusinessList only toggles the
        // container's visibility.
        @DrawableRes int imgRes = R.mipmap.common_list_empty;
        DataEmptyView dataEmptyView = new DataEmptyView(getContext());
        dataEmptyView.showImageAndMessage(imgRes, R.string.market_filter_result_empty);
        flEmpty.addView(dataEmptyView);
    }

    public interface IndustrySelectListener {
        void onResult(@SelectType int dataType, Industries industry);
    }

    public ChooseIndustryDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public ChooseIndustryDialog setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
