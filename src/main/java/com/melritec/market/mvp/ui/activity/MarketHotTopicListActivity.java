/*
 * Shows one hot-topic channel: a header with cover image, name and foldable description, and below
 * it a tab strip and a ViewPager with one page per asset list of the channel. launch passes the
 * channel as a Serializable extra, initParams unpacks it into channel, assets and channelId, and
 * initViews reads those fields, so it relies on initParams having run first. The tab indicator and
 * the pager follow each other both ways. currentPosition tracks the selected page so that the
 * title bar's right button can refresh that page's fragment.
 */
package com.melritec.market.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.textview.FoldTextView;
import com.melritec.common.base.FBaseTrackActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.core.image.ImageLoader2;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.ChannelAsset;
import com.melritec.market.mvp.model.entity.HotChannel;
import com.melritec.market.mvp.ui.adapter.MarketHotTopicTabAdapter;
import com.melritec.market.mvp.ui.fragment.MarketHotTopicChildFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/market/hotTopicList")
public class MarketHotTopicListActivity extends FBaseTrackActivity implements TabPageIndicator.OnTabChangeListener {
    /**
     * Extra key shared by launch, which writes the channel, and initParams, which reads it.
     */
    private static final String EXTRA_HOT_CHANNEL = "param_hot_channel";

    @BindView(R2.id.custom_title_bar)
    CustomTitleBar customTitleBar;
    @BindView(R2.id.market_tl_stock_rank)
    TabPageIndicator stockRankTb;
    @BindView(R2.id.market_vp_stock_rank)
    ViewPager stockRankVp;
    @BindView(R2.id.market_iv_subject_item_group_cover)
    ImageView coverIv;
    @BindView(R2.id.market_tv_rank_item_group_name)
    TextView nameTv;
    @BindView(R2.id.market_iv_subject_item_group_desc)
    FoldTextView descTv;
    private HotChannel channel;
    private List<ChannelAsset> assets;
    private MarketHotTopicTabAdapter tabAdapter;
    private String channelId;
    /**
     * Changed only by the first page listener. It starts at 0, which matches the pager's first
     * page until the user selects another.
     */
    private int currentPosition;

    public static void launch(Context activity, HotChannel channel) {
        Intent intent = new Intent(activity, MarketHotTopicListActivity.class);
        intent.putExtra(EXTRA_HOT_CHANNEL, channel);
        activity.startActivity(intent);
    }

    private void releaseResources() {
    }

    @Override
    public void finish() {
        super.finish();
        releaseResources();
    }

    @Override
    public String getControlValue() {
        // The channel id as a string, or null when no channel was passed.
        return channel != null ? String.valueOf(channel.getId()) : null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.market_activity_market_hot_topic_list;
    }

    @Override
    public String getPageId() {
        return "20020";
    }

    @Override
    protected void initParams() {
        Intent intent = getIntent();
        // With no intent, the method returns and assets stays null. When the intent has no channel
        // extra, assets is instead set to an empty list.
        if (intent == null) {
            return;
        }
        channel = (HotChannel) intent.getSerializableExtra(EXTRA_HOT_CHANNEL);
        if (channel != null) {
            assets = channel.getAsset_lists();
            channelId = channel.getId();
        } else {
            assets = new ArrayList<>();
        }
    }

    @Override
    protected void initViews() {
        customTitleBar.getTitleBarLeftBtn().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Refreshes only the fragment at currentPosition, and only when the adapter already holds
        // one there.
        customTitleBar.getTitleBarRightBtn().setOnClickListener(v -> {
            if (tabAdapter != null) {
                MarketHotTopicChildFragment childFragment = tabAdapter.getChildFragment(currentPosition);
                if (childFragment != null) {
                    childFragment.refreshData();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (channel != null) {
            AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
            // A missing account service counts as light mode. The chosen cover is loaded with a
            // corner radius of 8.
            boolean isDark = accountService != null && accountService.isDarkMode();
            ImageLoader2.loadCornerRadius(coverIv, isDark ? channel.getCover_img_dark() : channel.getCover_img_light(), 8);
            descTv.setText(channel.getDescription());
            descTv.setOnClickListener(v -> {
                // The report is sent before toggling, so the label it sends reflects the text's
                // state before the click.
                LbTrackerManager.reportBehaviorWithDetail("20004", 3, descTv.isExpanded() ? "收起文字" : "展开文字");
                descTv.toggle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The name view is hidden for a null or empty name, so no blank line takes space in
            // the header.
            if (TextUtils.isEmpty(channel.getName())) {
                nameTv.setVisibility(View.GONE);
            } else {
                nameTv.setVisibility(View.VISIBLE);
                nameTv.setText(channel.getName());
            }
        }
        tabAdapter = new MarketHotTopicTabAdapter(getSupportFragmentManager(), this);
        // The channel id is given to the adapter before its channels.
        tabAdapter.setChannelId(channelId);
        tabAdapter.setChannels(assets);
        // The tab indicator is shown only for more than one asset list; for example, a single list
        // hides it. With null or empty assets, the indicator keeps its default setting.
        if (!CollectionUtils.isEmpty(assets)) {
            stockRankTb.setShowIndicator(assets.size() > 1);
        }
        stockRankVp.setAdapter(tabAdapter);
        stockRankVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Reports the selected tab's title together with this page's id.
                LbTrackerManager.reportBehaviorWithDetail(getPageId(), 2, String.valueOf(tabAdapter.getPageTitle(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps up to 3 pages on each side of the current one alive, so switching between nearby
        // tabs does not rebuild their fragments.
        stockRankVp.setOffscreenPageLimit(3);
        stockRankTb.setPagerAdapter(tabAdapter);
        stockRankTb.setOnTabChangeListener(this);
        // Second listener: it moves the indicator whenever the pager changes page, for example
        // after a swipe.
        stockRankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                stockRankTb.setCurrentItem(position);
            }
        });
    }

    @Override
    public void onTabChanged(int position) {
        // Moving the pager makes the page listeners above fire when the page actually changes,
        // which updates currentPosition and sends the report.
        stockRankVp.setCurrentItem(position);
    }
}
