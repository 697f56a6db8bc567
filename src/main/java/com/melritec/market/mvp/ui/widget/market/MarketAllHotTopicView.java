/*
 * Shows a paged list of hot market topic cards with live quotes for the stocks and ETFs each card
 * lists. loadData requests the focus list on the IO executor through the API cache.
 * FocusListCallback then trims each board's lists, refills the shared boards list and updates the
 * header, and finally collects counter ids and fetches their quotes. The quote listener hands
 * QuoteDataCenter the same counterIds set and redraws through refreshIfVisible, which acts only
 * while the parent fragment is visible.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.span.CenteredImageSpan;
import com.melritec.android.mdnews.export.entity.News;
import com.melritec.common.base.FBaseFragment;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.track.TrackReporter;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.Concept;
import com.melritec.market.mvp.model.entity.FocusBoard;
import com.melritec.market.mvp.model.entity.FocusListBean;
import com.melritec.market.mvp.ui.activity.HotBoardActivity;
import com.melritec.market.mvp.ui.adapter.MarketTopicTagAdapter;
import com.melritec.market.mvp.ui.fragment.market.MarketAllNewFragment;

import global.longbridge.libpierui.scroll.JellyLayout;

import app.loader.DataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

@SuppressLint({"NonConstantResourceId"})
public class MarketAllHotTopicView extends SkinCompatLinearLayout implements DataLoader {
    // One list shared with the adapter, which is built from this same instance below; the callback
    // clears and refills it in place so the adapter sees new boards after notifyDataSetChanged.
    private List<FocusBoard> boards = new ArrayList();
    // Holds the deduplicated counter ids of every shown stock and ETF; the quote listener returns
    // this live set to QuoteDataCenter as its subscription list.
    private Set<String> counterIds = new HashSet();
    private Fragment fragment;
    @BindView(13481)
    TextView tvTitle;
    @BindView(13615)
    TextView tvUpdateTime;
    @BindView(13065)
    TextView curPosTv;
    @BindView(11293)
    RecyclerView recyclerView;
    @BindView(10182)
    JellyLayout jellyLayout;
    // Guards against overlapping loads; set in loadData and reset in both callback outcomes.
    private boolean loading;
    private int curPos = 0;
    // Must stay declared after boards so the initializer receives the already-created list rather
    // than null.
    private MarketAllTopicAdapter adapter = new MarketAllTopicAdapter(boards);

    private QuoteSubListener quoteListener;

    public MarketAllHotTopicView(Context context) {
        this(context, null);
    }

    public MarketAllHotTopicView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MarketAllHotTopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void loadData() {
        // A second call while a request is pending is dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        RequestCall call = MarketApi2.instance.getFocusList("market");
        // The request is tied to an activity lifecycle only when the view's context is an
        // AppCompatActivity; other contexts load without that binding.
        if (getContext() instanceof AppCompatActivity) {
            call.bindLifecycle((AppCompatActivity) getContext());
        }
        TaskExecutor.ioExecutor.submit(() -> {
            loadCachedData(call);
        });
    }

    private void loadCachedData(RequestCall call) {
        // 使用默认的缓存策略加载
        ApiCache.loadWithDefaultStrategy(call, new FocusListCallback(this));
    }

    // Opens the board's detail screen and reports the click twice. The behaviour map carries the
    // zero-based position as order_id, while the module report uses a one-based card label, so a
    // tap on the first card sends order_id "0" and "card-1".
    private void onBoardClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= boards.size()) {
            return;
        }
        FocusBoard focusBoard = boards.get(position);
        HotBoardActivity.Companion.start(focusBoard.id, getContext());
        Map<String, String> param = new HashMap<>();
        param.put("order_id", String.valueOf(position));
        TrackReporter.INSTANCE.reportModuleElementClick("hotspot", "card-" + (position + 1), null, focusBoard.id);
        LbTrackerManager.reportBehaviorMap("20117", 70, focusBoard.id, param);


    }

    // Redraws every card, but only while the parent fragment reports itself visible and at least
    // one board exists; otherwise the update is skipped and the cards keep their old values.
    private void refreshIfVisible() {
        if (!getUserVisibleHint()) {
            return;
        }
        if (CollectionUtils.isEmpty(boards)) {
            return;
        }

        adapter.notifyDataSetChanged();
    }

    // Rebuilds counterIds from the current boards, so it must run after the callback has replaced
    // them. Stocks and ETFs shared by several boards appear once because the target is a set, and
    // an empty board list leaves the set empty, which makes getQuote do nothing.
    private void getAllCounterIdSet() {
        counterIds.clear();
        if (CollectionUtils.isEmpty(boards)) {
            return;
        }
        for (FocusBoard board : boards) {
            List<Concept> top_stocks = board.top_stocks;
            if (CollectionUtils.isEmpty(top_stocks)) {
                // ignore
            } else {
                for (Concept concept : top_stocks) {
                    counterIds.add(concept.counter_id);
                }
            }
            List<Concept> top_etfs = board.top_etfs;
            if (CollectionUtils.isEmpty(top_etfs)) {
                // ignore
            } else {
                for (Concept concept : top_etfs) {
                    counterIds.add(concept.counter_id);
                }
            }
        }
    }

    private void registerQuoteListener() {
        quoteListener = new QuoteSubListener() {
            @Override
            public void onSymbolUpdated(String counterId) {
            }

            @Override
            public void onRefresh3() {
                refreshIfVisible();
            }

            @Override
            public Set<String> getSubQuoteList() {
                // Returns the live set, not a copy, so the ids rebuilt by getAllCounterIdSet are
                // the ones later subscriptions see.
                return counterIds;
            }

            @Override
            public void onClear() {
                getQuote();
            }
        };
        QuoteDataCenter.getInstance().addStockQuoteListener(quoteListener);
    }

    // Builds one quote request per non-blank counter id, each with line number and index zero, and
    // redraws the cards when the fetch completes; blank ids are skipped, and with no ids nothing
    // is requested.
    private void getQuote() {
        if (CollectionUtils.isEmpty(counterIds)) {
            return;
        }
        List<StockQuoteParam> stockQuoteParams = new ArrayList<>();
        for (String counterId : counterIds) {
            if (TextUtils.isEmpty(counterId)) {
                continue;
            }
            StockQuoteParam p = new StockQuoteParam();
            p.setCounter_id(counterId);
            p.setLast_line_no(0);
            p.setIndex(0);
            stockQuoteParams.add(p);
        }
        QuoteDataCenter.getInstance().fetchStockQuotes(stockQuoteParams, () -> {
            refreshIfVisible();
        });
    }

    // Visibility comes only from the parent fragment: no fragment, or a detached one, counts as
    // hidden.
    private boolean getUserVisibleHint() {
        if (fragment != null && !fragment.isDetached()) {
            return fragment.getUserVisibleHint();
        }
        return false;
    }

    private void initView() {
        // Inflates into this view itself and binds afterwards, so every bound field exists before
        // the adapter, pager and jelly layout are set up below.
        LayoutInflater.from(getContext()).inflate(R.layout.market_layout_market_all_hot_topic, this, true);
        ButterKnife.bind(this, this);

        setOrientation(VERTICAL);

        recyclerView.setAdapter(adapter);
        setupPager();
        registerQuoteListener();
        jellyLayout.setStartView(new View(getContext()));
        jellyLayout.setEndView(new View(getContext()));

        // Starts hidden; the callback shows the section only once a response with items arrives.
        setVisibility(GONE);
    }

    // Registers the card click handler and attaches a snap helper. On each fling the helper
    // updates curPos and the "n/total" label, then returns its own choice unchanged.
    private void setupPager() {
        adapter.setOnItemClickListener(this::onBoardClick);

        // 有可能滑动到下一页，监听页面变化和位置
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int pos = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);

                // Snapping to index 2 of 5 boards shows "3/5"; if the helper finds no position
                // (RecyclerView.NO_POSITION, -1), the label reads "0/5".
                curPos = pos;
                curPosTv.setText(String.format(Locale.getDefault(), "%d/%d", curPos + 1, CollectionUtils.isEmpty(boards) ? 0 : boards.size()));

                return pos;
            }
        }.attachToRecyclerView(recyclerView);
    }

    @Override
    public void start() {
        // Re-adds the quote listener when the host restarts; stop and detaching from the window
        // remove it again.
        QuoteDataCenter.getInstance().addStockQuoteListener(quoteListener);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        refreshIfVisible();
    }

    @Override
    public void stop() {
        QuoteDataCenter.getInstance().removeStockQuoteListener(quoteListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        QuoteDataCenter.getInstance().removeStockQuoteListener(quoteListener);
    }

    public void setViewData(List<FocusBoard> floatBoards) {
        // Takes the total from the boards field, which the callback has just refilled; curPos is
        // not reset here, so the label keeps the last snapped page against the new total.
        curPosTv.setText(String.format(Locale.getDefault(), "%d/%d", curPos + 1, CollectionUtils.isEmpty(boards) ? 0 : boards.size()));
        adapter.notifyDataSetChanged();
    }

    public void setParentFragment(FBaseFragment parentFragment) {
        fragment = parentFragment;
    }

    // Receives the focus list for loadData, treating cached and network responses alike, and holds
    // a direct reference to the view it updates.
    static class FocusListCallback implements RequestCallback3<FocusListBean> {

        final MarketAllHotTopicView outer;

        FocusListCallback(MarketAllHotTopicView view) {
            outer = view;
        }

        @Override
        public void onReqSuccess(boolean isFromCache, FocusListBean data) {
            // The loading flag is released before any early return, so even a null response allows
            // the next loadData.
            outer.loading = false;
            if (data == null) {
                return;
            }
            if (CollectionUtils.isEmpty(data.items)) {
                outer.setVisibility(GONE);
                return;
            } else {
                outer.setVisibility(VISIBLE);
            }
            List<FocusBoard> dt = new ArrayList<>();

            for (FocusBoard datum : data.items) {
                List<Concept> top_stocks = datum.top_stocks;
                List<Concept> top_etfs = datum.top_etfs;
                // Trims each board in place. Boards without stocks keep their lists untouched,
                // stocks alone keep the first 7, and stocks with ETFs keep the first 3 stocks and
                // the first 2 ETFs. For example, 10 stocks with 4 ETFs become 3 and 2, while 5
                // stocks without ETFs stay at 5.
                if (CollectionUtils.isEmpty(top_stocks)) {
                    // ignore
                } else {
                    if (CollectionUtils.isEmpty(top_etfs)) {
                        if (top_stocks.size() <= 7) {
                            // ignore
                        } else {
                            List<Concept> tmp = new ArrayList<>();
                            for (int i = 0; i < 7; i++) {
                                tmp.add(top_stocks.get(i));
                            }
                            datum.top_stocks = tmp;
                        }
                    } else {
                        if (top_stocks.size() <= 3) {
                            // ignore
                        } else {
                            List<Concept> tmp = new ArrayList<>();
                            for (int i = 0; i < 3; i++) {
                                tmp.add(top_stocks.get(i));
                            }
                            datum.top_stocks = tmp;
                        }
                        if (top_etfs.size() <= 2) {
                            // ignore
                        } else {
                            List<Concept> tmp = new ArrayList<>();
                            for (int i = 0; i < 2; i++) {
                                tmp.add(top_etfs.get(i));
                            }
                            datum.top_etfs = tmp;
                        }
                    }
                }

                dt.add(datum);
            }
            if (CollectionUtils.isEmpty(dt)) {
                outer.setVisibility(GONE);
                return;
            } else {
                outer.setVisibility(VISIBLE);
            }
            // The multiplication by 1000L is done in long arithmetic, so a large released_at does
            // not overflow int.
            outer.tvUpdateTime.setText(outer.getContext().getString(R.string.common_update_s, DateUtils.formatDateTime(data.released_at * 1000L)));
            // Clears and refills the list the adapter already holds instead of assigning a new
            // one, so the adapter keeps reading the current boards.
            outer.boards.clear();
            outer.boards.addAll(dt);
            outer.tvTitle.setText(data.title);
            outer.setViewData(outer.boards);

            // Ids are collected only after boards is replaced, and quotes are fetched for them
            // afterwards; swapping these two calls would request the previous set.
            outer.getAllCounterIdSet();
            outer.getQuote();
        }

        @Override
        public void onReqFailed(int code, String msg) {
            outer.loading = false;
        }
    }

    // Renders one FocusBoard per card. Holders are recycled, so convert resets every optional part
    // before filling it.
    static class MarketAllTopicAdapter extends BaseQuickAdapter<FocusBoard, MarketAllTopicAdapter.TopicViewHolder> {

        public MarketAllTopicAdapter(@Nullable List<FocusBoard> data) {
            super(R.layout.market_item_banner_hot_topic, data);
        }

        @Override
        protected void convert(@NonNull TopicViewHolder holder, FocusBoard item) {
            MarketAllNewFragment.applyTabLayout(holder.getLayoutPosition(), holder.itemView);

            // Both tag grids are hidden and llContent is emptied first because a recycled holder
            // may still show the previous board's content; setupTagList turns a grid visible only
            // when it has items.
            holder.recyclerViewTag.setVisibility(View.GONE);
            holder.recyclerViewSubTag.setVisibility(View.GONE);
            holder.llContent.removeAllViews();

            holder.tvName.setText(item.title);
            holder.tvDescription.setText(item.intro);

            News news = item.news;
            if (news == null) {
                holder.tvNews.setVisibility(View.GONE);
            } else {
                holder.tvNews.setVisibility(View.VISIBLE);
                String title = TextUtils.isEmpty(news.getTitle()) ? news.getDescription() : news.getTitle();
                // Two leading spaces: the image span replaces the first and the second separates
                // the icon from the text.
                SpannableString spannableString = new SpannableString("  " + title);
                final Drawable d = SkinCompatResources.getDrawable(holder.itemView.getContext(), R.mipmap.market_mv_follow_dynamic_left_icon);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                spannableString.setSpan(new CenteredImageSpan(d), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvNews.setText(spannableString);
                holder.tvNews.setOnClickListener(v -> {
                    RouterTable.INSTANCE.openNewsDetail(news.getId(), news.getContent_via(), news.getSource_url()).navigate();
                    LbTrackerManager.reportBehaviorWithDetail("20117", 71, news.getId());
                });
            }

            List<Concept> top_stocks = item.top_stocks;
            if (CollectionUtils.isEmpty(top_stocks)) {
                // ignore
            } else {
                // The first stock fills the large view and the rest go to the tag grid, so 3
                // stocks give one large entry and 2 tags; a single stock leaves an empty sublist
                // and the grid stays hidden.
                Concept concept = top_stocks.get(0);

                holder.stockLargeView.setData(concept);

                holder.stockLargeView.setOnClickListener(v -> {
                    String counterId = concept.counter_id;
                    // Only counter ids in the listed set open stock detail, but the click is
                    // reported either way.
                    if (StockMarketUtils.isInListedSet(counterId)) {
                        ArrayList<String> stocks = new ArrayList<>();
                        stocks.add(counterId);
                        RouterTable.INSTANCE.openStockDetailPlain(0, stocks).navigate();
                    }
                    LbTrackerManager.reportBehaviorWithDetail("20117", 72, counterId);
                });

                setupTagList(top_stocks.subList(1, top_stocks.size()), holder.recyclerViewTag);
            }

            List<Concept> top_etfs = item.top_etfs;
            if (CollectionUtils.isEmpty(top_etfs)) {
                holder.llSub.setVisibility(View.GONE);
            } else {
                holder.llSub.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setText("ETFs");
                setupTagList(top_etfs, holder.recyclerViewSubTag);
            }
        }

        /**
         * Lays the concepts out two per row, with a fresh adapter on every bind; an empty list
         * leaves the grid hidden as convert set it.
         */
        private void setupTagList(List<Concept> concepts, RecyclerView recyclerView) {
            if (CollectionUtils.isEmpty(concepts)) {
                // ignore
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));

                MarketTopicTagAdapter adapter = new MarketTopicTagAdapter(concepts);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    String counterId = concepts.get(position).counter_id;
                    if (StockMarketUtils.isInListedSet(counterId)) {
                        ArrayList<String> stocks = new ArrayList<>();
                        stocks.add(counterId);
                        RouterTable.INSTANCE.openStockDetailPlain(0, stocks).navigate();
                    }

                    LbTrackerManager.reportBehaviorWithDetail("20117", 72, counterId);
                });
            }
        }


        /**
         * ButterKnife binds this holder from its item view in the constructor, so all nine fields
         * are filled before convert runs.
         */
        static class TopicViewHolder extends BaseViewHolder {

            @BindView(12882)
            TextView tvName;
            @BindView(12446)
            TextView tvDescription;
            @BindView(11809)
            MarketTopicStockLargeView stockLargeView;
            @BindView(12932)
            TextView tvNews;
            @BindView(13430)
            TextView tvSubTitle;
            @BindView(11311)
            RecyclerView recyclerViewTag;
            @BindView(11310)
            RecyclerView recyclerViewSubTag;
            @BindView(10552)
            LinearLayout llSub;
            @BindView(10383)
            LinearLayout llContent;


            public TopicViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
