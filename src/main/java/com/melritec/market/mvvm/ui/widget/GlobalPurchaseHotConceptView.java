/*
 * Feature view for a market's leading concept boards, hidden until data arrives. The constructors
 * inflate the layout, bind titleTv and hotConceptView through ButterKnife, and then wire the
 * listeners. The load-result listener stores the board and shows this view only when the board has
 * items. Each click listener reports a behavior event with the market field. loadData takes the
 * market from the arguments, passes it to the inner view and asks it to load; attachFragment sets
 * the inner view's market as well, but not the market field.
 */
package com.melritec.market.mvvm.ui.widget;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.base.FBaseFragment;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.re.ReConceptBoard;
import com.melritec.market.mvp.ui.activity.NewMarketIndustryActivity;
import com.melritec.market.mvp.ui.widget.market.MarketHotConceptView;
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GlobalPurchaseHotConceptView extends BaseFeatureView {


    /**
     * Filled by ButterKnife.bind in initView through the generated binding class.
     */
    @BindView(13481)
    TextView titleTv;
    @BindView(11306)
    MarketHotConceptView hotConceptView;
    private Fragment parentFragment;
    private String market;

    /**
     * Last result from the inner view. While it is null, a title click is only tracked and opens
     * nothing.
     */
    private ReConceptBoard board;

    public GlobalPurchaseHotConceptView(Context context) {
        this(context, null);
    }

    public GlobalPurchaseHotConceptView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GlobalPurchaseHotConceptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // init view
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_market_all_hot_plate, this, true);
        // Binding must follow inflation, because the lookups need the inflated children. The view
        // then stays hidden until the load listener finds items.
        ButterKnife.bind(this, this);
        setOrientation(LinearLayout.VERTICAL);
        setVisibility(GONE);
        titleTv.getPaint().setFakeBoldText(true);
        // When a board is loaded, the click reports the event with the market and opens the
        // industry screen for that market. Both paths end by passing the click to analytics.
        titleTv.setOnClickListener(v -> {
            //用户行为上报
            if (board == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put("market", market);
            LbTrackerManager.reportBehaviorMap("70013", 20, "领涨概念", map);
            NewMarketIndustryActivity.Companion.start(getContext(), market, "1", "heating_power");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        hotConceptView.setOnLoadDataResultListener(new MarketHotConceptView.OnLoadDataResultListener() {
            @Override
            public void onLoaded(ReConceptBoard reConceptBoard) {
                // The result is stored even when null, but a null result leaves the visibility
                // unchanged. Empty items hide the whole view.
                board = reConceptBoard;
                if (reConceptBoard == null) return;
                //概念为空，ui整体都不显示
                if (CollectionUtils.isEmpty(reConceptBoard.items)) setVisibility(GONE);
                else setVisibility(VISIBLE);
            }
        });
        // Each handler reports the same event code with its own action number per click kind,
        // together with the clicked code and the market.
        hotConceptView.setOnConceptItemClickListener(new MarketHotConceptView.OnConceptItemClickListener() {
            @Override
            public void onTagClick(String tagCode) {
                //用户行为上报
                ArrayMap<String, String> map = new ArrayMap<>();
                map.put("market", market);
                LbTrackerManager.reportBehaviorMap("70013", 23, tagCode, map);
            }

            @Override
            public void onBoardClick(String boardCode) {
                //用户行为上报
                ArrayMap<String, String> map = new ArrayMap<>();
                map.put("market", market);
                LbTrackerManager.reportBehaviorMap("70013", 21, boardCode, map);
            }

            @Override
            public void onNewsClick(String newsCode) {
                //用户行为上报
                ArrayMap<String, String> map = new ArrayMap<>();
                map.put("market", market);
                LbTrackerManager.reportBehaviorMap("70013", 22, newsCode, map);
            }
        });
    }


    public void attachFragment(FBaseFragment parentFragment, String market) {
        this.parentFragment = parentFragment;
        hotConceptView.setMarket(market);

    }

    /**
     * False when no fragment is attached or the fragment is detached; otherwise it returns the
     * fragment's own hint.
     */
    private boolean getUserVisibleHint() {
        if (parentFragment != null && !parentFragment.isDetached())
            return parentFragment.getUserVisibleHint();
        else return false;
    }


    @Override
    public String getModuleName() {
        return "领涨概念";
    }

    @Override
    public void loadData() {
        // Without arguments the inner view still loads, using whatever market it was given before,
        // for example by attachFragment.
        if (getArguments() != null) {
            market = getArguments().getString("market");
            hotConceptView.setMarket(market);
        }
        hotConceptView.loadData();
    }

    @Override
    public boolean isTrackable() {
        return true;
    }

}
