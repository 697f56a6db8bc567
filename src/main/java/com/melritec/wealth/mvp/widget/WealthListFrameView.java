/*
 * Lists money-market fund holdings in a RecyclerView with a bottom divider and routes taps on
 * them. Callers run init once to set stock mode, per-holding extras and the layout manager, then
 * push status and holdings through setMMFData; both re-run checkShowDivider. The click listener
 * reads the shared mData, mStatus and mHoldingExtras. Status 0 sends every tap to the close-result
 * page. Otherwise an extra with a matching counter_id and a jump_url opens that URL, and failing
 * that the fund page opens for the item's currency and counter id.
 */
package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritec.common.base.FBaseActivity;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.MMFHold;
import com.melritec.common.router.PageOpener;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.R2;
import com.melritec.wealth.mvp.model.entity.MMFStatus;
import com.melritec.wealth.mvp.ui.activity.MMFActivity;
import com.melritec.wealth.mvp.ui.activity.MMFCloseResultActivity;
import com.melritec.wealth.mvp.ui.adapter.MMFAdapter;

import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatLinearLayout;

/**
 * Description: 货币基金持仓列表的控件
 * <p>
 */

public class WealthListFrameView extends SkinCompatLinearLayout {
    @BindView(R2.id.list)
    RecyclerView mRecyclerView;
    /**
     * Replaced, not copied, by setMMFData and handed to the adapter, so click positions index the
     * same list the adapter shows.
     */
    private List<MMFHold> mData = new ArrayList<>();
    /**
     * Stays null until init; while null, taps skip the jump URL lookup.
     */
    private List<MMFStatus.MMFHoldingExtra> mHoldingExtras;
    private final MMFAdapter mAdapterMMF;
    private boolean mIsStock = false;
    @BindView(R2.id.view_bottom_divider)
    View mBottomDivider;
    /**
     * Status 0 sends taps to the close-result page; the initial 1 does not.
     */
    private int mStatus = 1;

    public WealthListFrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wealth_view_list_frame, this, true);
        ButterKnife.bind(this, this);

        setOrientation(LinearLayout.VERTICAL);

        mAdapterMMF = new MMFAdapter(mData);
        mRecyclerView.setAdapter(mAdapterMMF);

        mAdapterMMF.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions past the end of the list are ignored; for example, position 2 with two
                // holdings does nothing.
                if (!CollectionUtils.isEmpty(mData) && mData.size() > position) {
                    MMFHold item = mData.get(position);
                    Context context = view.getContext();
                    // Only an FBaseActivity context navigates; taps from any other context do
                    // nothing.
                    if (context instanceof FBaseActivity) {
                        FBaseActivity activity = (FBaseActivity) context;
                        if (mStatus == 0) {
                            LbTrackerManager.reportBehaviorDefault("30023", 1);
                            MMFCloseResultActivity.Companion.startActivity(activity);
                            return;
                        }
                        LbTrackerManager.reportBehaviorWithDetail("30023", 6, item.currency);
                        // The first extra with the same counter_id and a non-empty jump_url wins;
                        // its placeholders are filled in before the URL opens.
                        if (mHoldingExtras != null && !TextUtils.isEmpty(item.counter_id)) {
                            for (MMFStatus.MMFHoldingExtra holdingExtra : mHoldingExtras) {
                                if (item.counter_id.equals(holdingExtra.counter_id)
                                        && !TextUtils.isEmpty(holdingExtra.jump_url)) {
                                    PageOpener.openCurrentPageUrl(CommonConst.WebUrlConfig.replacePlaceholders(holdingExtra.jump_url));
                                    return;
                                }
                            }
                        }
                        MMFActivity.startActivity(activity, item.currency, item.counter_id);
                    }
                }
            }
        });
    }

    private void checkShowDivider() {
        if (mRecyclerView == null) {
            return;
        }
        // The divider shows when the list is hidden or empty and hides under a visible, non-empty
        // list. Its start margin is 0 in stock mode and 20dp otherwise.
        if (mRecyclerView.getVisibility() == VISIBLE && !CollectionUtils.isEmpty(mData)) {
            mBottomDivider.setVisibility(GONE);
        } else {
            mBottomDivider.setVisibility(VISIBLE);
        }
        if (mIsStock) {
            LayoutParams params = (LayoutParams) mBottomDivider.getLayoutParams();
            params.setMarginStart(0);
            mBottomDivider.setLayoutParams(params);
        } else {
            LayoutParams params = (LayoutParams) mBottomDivider.getLayoutParams();
            params.setMarginStart(DensityUtils.dp2px(20f));
            mBottomDivider.setLayoutParams(params);
        }
    }

    /**
     * Sets the layout manager, without which the RecyclerView lays out no items, so this should
     * run before holdings need to appear.
     */
    public void init(boolean isStock, List<MMFStatus.MMFHoldingExtra> extras) {
        mIsStock = isStock;
        mHoldingExtras = extras;
        checkShowDivider();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
    }

    public void setMMFData(int status, List<MMFHold> data) {
        // mData is replaced before the divider check so that the check sees the new holdings.
        mData = data;
        mStatus = status;
        checkShowDivider();
        if (mAdapterMMF != null) {
            mAdapterMMF.setNewData(data);
        }
    }
}
