/*
 * Shows a horizontally paged strip of hot concept-board cards for one market. Each card has a live
 * change rate, a mini intraday chart, a news line and up to two top-stock tags. loadData fetches a
 * board group through ApiCache on the IO executor, and ReConceptBoardCallback refills the shared
 * conceptBoards list, rebuilds counterIds from it and requests quotes; the quote reply then
 * redraws the adapter. The quote listener hands counterIds to QuoteDataCenter as its subscription
 * set; it is added at construction, re-added on attach and removed on detach. Snap positions can
 * be remembered per market and restored after each load.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.RequestCallback3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.span.CenteredImageSpan;
import com.melritec.android.mdnews.export.entity.News;
import com.melritec.common.global.entity.Stock;
import com.melritec.common.global.entity.StockMinutes;
import com.melritec.common.global.entity.StockQuoteParam;
import com.melritec.common.quoteCenter.QuoteDataCenter;
import com.melritec.common.quoteCenter.QuoteSubListener;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ColorUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.market.R;
import com.melritec.market.api.MarketApi2;
import com.melritec.market.mvp.model.entity.Concept;
import com.melritec.market.mvp.model.entity.ConceptBoard;
import com.melritec.market.mvp.model.entity.re.ReConceptBoard;
import com.melritec.market.mvp.ui.adapter.MarketHotPlateTagAdapter;
import com.melritec.market.mvp.ui.fragment.market.MarketAllNewFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import skin.support.recycle.SkinCompatRecyclerView;

/**
 * 市场tab        热点概念板块
 */
public class MarketHotConceptView extends SkinCompatRecyclerView {
  public MarketHotConceptView(Context context) {
    this(context, null);
  }

  public MarketHotConceptView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public MarketHotConceptView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * The adapter was constructed with this same list, and the list is only cleared and refilled, so
   * adapter positions index it directly in onItemClick.
   */
  private List<ConceptBoard> conceptBoards = new ArrayList<>();
  /**
   * Returned as is by the quote listener's getSubQuoteList, so that call always sees whatever
   * getAllCounterIdSet last built.
   */
  private Set<String> counterIds = new HashSet<>();

  /**
   * Key for both the request group name and scrollPositions; an empty value selects the plain
   * "market" group.
   */
  private String market = "";
  /**
   * Last snap target per market, written only while restoreLastSelectPos is true.
   */
  private Map<String, Integer> scrollPositions = new HashMap<>();
  private boolean restoreLastSelectPos = false;

  private QuoteSubListener quoteListener;
  private OnLoadDataResultListener loadDataListener;
  private HotPlateAdapter hotPlateAdapter;
  private OnConceptItemClickListener conceptItemClickListener;

  /**
   * Collects each board's own concept id and its top_stocks ids. The set drops duplicates, so a
   * stock that tops two boards is queried once. A null counter_id can still enter the set, and
   * getQuote skips empty ids.
   */
  private void getAllCounterIdSet() {
    counterIds.clear();
    if (!CollectionUtils.isEmpty(conceptBoards)) {
      for (ConceptBoard board : conceptBoards) {
        List<Concept> top_stocks = board.top_stocks;
        Concept concept = board.concept;
        if (concept != null) {
          counterIds.add(concept.counter_id);
        }
        if (!CollectionUtils.isEmpty(top_stocks)) {
          for (Concept topConcept : top_stocks) {
            counterIds.add(topConcept.counter_id);
          }
        }
      }
    }
  }

  /**
   * Set by loadData and cleared by both callback outcomes, so loadData calls made while a request
   * is pending are dropped.
   */
  private boolean loading;

  /**
   * Makes one quote parameter per non-empty counter id and asks QuoteDataCenter for all of them in
   * one batch. On completion every card is rebound, and each card reads its prices from the quote
   * cache. Nothing is requested when counterIds is empty.
   */
  private void getQuote() {
    if (!CollectionUtils.isEmpty(counterIds)) {
      List<StockQuoteParam> quoteParams = new ArrayList<>();
      for (String counterId : counterIds) {
        if (TextUtils.isEmpty(counterId)) {
          continue;
        }
        StockQuoteParam param = new StockQuoteParam();
        param.setCounter_id(counterId);
        param.setLast_line_no(0);
        param.setIndex(0);
        quoteParams.add(param);
      }
      QuoteDataCenter.getInstance().fetchStockQuotes(quoteParams, this::refreshAdapter);
    }
  }

  private void initView() {
    // Wraps the snap target lookup so each fling records the page it settles on under the current
    // market, then returns that page unchanged.
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper() {
      @Override
      public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (restoreLastSelectPos) {
          scrollPositions.put(market, targetSnapPosition);
        }
        return targetSnapPosition;
      }
    };
    pagerSnapHelper.attachToRecyclerView(this);

    setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    hotPlateAdapter = new HotPlateAdapter(conceptBoards);
    // conceptItemClickListener is still null during construction; setOnConceptItemClickListener
    // pushes the real listener later.
    hotPlateAdapter.setItemClickListener(conceptItemClickListener);
    hotPlateAdapter.setOnItemClickListener(this::onItemClick);
    setHasFixedSize(true);
    setAdapter(hotPlateAdapter);
    // The listener is registered at construction. It is removed in onDetachedFromWindow and
    // registered again in onAttachedToWindow.
    registerQuoteListener();
  }

  /**
   * A skin change alters theme colors, so the cards are rebound to pick them up.
   */
  @Override
  public void applySkin() {
    super.applySkin();
    refreshAdapter();
  }

  /**
   * Card click. Boards without a concept are ignored. A listed concept opens its stock detail page
   * with a one-item watch list, and the board-click callback fires whether or not the concept was
   * listed.
   */
  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Concept concept = conceptBoards.get(position).concept;
    if (concept == null) {
      return;
    }
    if (StockMarketUtils.isInListedSet(concept.counter_id)) {
      ArrayList<String> watchList = new ArrayList<>();
      watchList.add(concept.counter_id);
      RouterTable.INSTANCE.openStockDetailPlain(0, watchList).navigate();
    }
    if (conceptItemClickListener != null) {
      conceptItemClickListener.onBoardClick(concept.name);
    }
  }

  /**
   * Builds the group name from market, so "HK" gives "market_hk" and "" gives "market", then
   * starts the cached load on the IO executor. While loading is true, further calls return at
   * once. When the host is an AppCompatActivity, the request is tied to that activity's lifecycle.
   */
  public void loadData() {
    if (loading) {
      return;
    }
    String group = TextUtils.isEmpty(market) ? "market" : String.format("market_%s", market.toLowerCase());
    loading = true;
    final RequestCall requestCall = MarketApi2.instance.getConceptGroup(group, 0, 10);
    TaskExecutor.IO_EXECUTOR.execute(() -> loadFromCache(requestCall));
    if (getContext() instanceof AppCompatActivity) {
      requestCall.bindLifecycle(((AppCompatActivity) getContext()));
    }
  }

  private void loadFromCache(RequestCall requestCall) {
    ApiCache.loadWithDefaultStrategy(requestCall, new ReConceptBoardCallback(this));
  }

  private void refreshAdapter() {
    // Skipped when there are no boards yet, for example when a quote push arrives before the first
    // load.
    if (CollectionUtils.isEmpty(conceptBoards)) {
      return;
    }
    hotPlateAdapter.notifyDataSetChanged();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The constructor already added the listener, so it is removed first and only one registration
    // of it stands after attaching.
    QuoteDataCenter.getInstance().removeStockListener(quoteListener);
    QuoteDataCenter.getInstance().addStockListener(quoteListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Removing the listener on detach stops quote pushes from redrawing a strip that is off
    // screen.
    QuoteDataCenter.getInstance().removeStockListener(quoteListener);
  }

  private void registerQuoteListener() {
    // Pushes only trigger a full redraw, and per-symbol updates are ignored. onClear refetches
    // quotes for the current counterIds.
    quoteListener = new QuoteSubListener() {
      @Override
      public void onSymbolUpdated(String symbol) {

      }

      @Override
      public void onRefresh3() {
        refreshAdapter();
      }

      @Override
      public Set<String> getSubQuoteList() {
        return counterIds;
      }

      @Override
      public void onClear() {
        getQuote();
      }
    };
    QuoteDataCenter.getInstance().addStockListener(quoteListener);
  }

  public void setMarket(String market) {
    this.market = market;
  }

  /**
   * Works only when restoreLastSelectPos is set. A stored position is used only if it is below the
   * board count, so a stored 7 with 5 boards scrolls nowhere. A market that has never been snapped
   * starts at the first card.
   */
  private void restoreScrollPosition() {
    if (restoreLastSelectPos) {
      if (scrollPositions.containsKey(this.market)) {
        Integer position = scrollPositions.get(this.market);
        if (position != null && position < conceptBoards.size()) {
          scrollToPosition(position);
          return;
        }
      } else if (!CollectionUtils.isEmpty(conceptBoards)) {
        scrollToPosition(0);
      }
    }
  }

  /**
   * The adapter hands the listener to each holder when it binds, so cards already on screen keep
   * the old listener until they are rebound.
   */
  public void setOnConceptItemClickListener(OnConceptItemClickListener conceptItemClickListener) {
    this.conceptItemClickListener = conceptItemClickListener;
    if (hotPlateAdapter == null) {
      return;
    }
    hotPlateAdapter.setItemClickListener(conceptItemClickListener);
  }

  public void setOnLoadDataResultListener(OnLoadDataResultListener loadDataResultListener) {
    this.loadDataListener = loadDataResultListener;
  }

  public void setRestoreLastSelectPos(boolean restoreLastSelectPos) {
    this.restoreLastSelectPos = restoreLastSelectPos;
  }

  public interface OnConceptItemClickListener {
    void onTagClick(String code);

    void onNewsClick(String id);

    void onBoardClick(String conceptName);
  }

  private static class ReConceptBoardCallback implements RequestCallback3<ReConceptBoard> {

    final MarketHotConceptView owner;

    ReConceptBoardCallback(MarketHotConceptView owner) {
      this.owner = owner;
    }

    @Override
    public void onReqSuccess(boolean isCache, ReConceptBoard reConceptBoard) {
      owner.loading = false;
      if (reConceptBoard == null) {
        return;
      }
      if (owner.loadDataListener != null) {
        owner.loadDataListener.onLoaded(reConceptBoard);
      }
      if (CollectionUtils.isEmpty(reConceptBoard.items)) {
        owner.setVisibility(GONE);
        return;
      }
      owner.setVisibility(VISIBLE);
      owner.conceptBoards.clear();
      owner.conceptBoards.addAll(reConceptBoard.items);
      owner.hotPlateAdapter.notifyDataSetChanged();
      owner.getAllCounterIdSet();
      owner.getQuote();
      owner.restoreScrollPosition();
    }

    @Override
    public void onReqFailed(int errorCode, String errorMsg) {
      owner.loading = false;
    }
  }

  public static class HotPlateAdapter extends BaseQuickAdapter<ConceptBoard, HotPlateAdapter.MarketAllHotPlateViewHolder> {
    private OnConceptItemClickListener itemClickListener;
    /**
     * Supplies the user's rise and fall colors to every card.
     */
    AccountService accountService = RouterTable.INSTANCE.openAccountService().get();

    HotPlateAdapter(@Nullable List<ConceptBoard> data) {
      super(R.layout.market_item_banner_hot_plate, data);
    }

    @Override
    protected void convert(MarketAllHotPlateViewHolder helper, ConceptBoard item) {
      // Set on every bind because holders are reused and the listener may have changed since the
      // last bind.
      helper.setItemClickListener(itemClickListener);
      MarketAllNewFragment.applyTabLayout(helper.getLayoutPosition(), helper.itemView);
      helper.bindBoard(item, accountService);
    }

    public void setItemClickListener(OnConceptItemClickListener itemClickListener) {
      this.itemClickListener = itemClickListener;
    }

    static class MarketAllHotPlateViewHolder extends BaseViewHolder {
      @BindView(R.id.tv_name)
      TextView tvName;//名称
      @BindView(R.id.tv_stock_rate)
      TextView tvRate;//涨跌幅百分比
      @BindView(R.id.chart_item)
      MinutesChartView minutesChartView;//mini分时图
      @BindView(R.id.tv_description)
      TextView tvDescription;//描述
      @BindView(R.id.tv_news)
      TextView tvNews;
      @BindView(R.id.recycler_view_tag)
      RecyclerView recyclerViewTag;

      /**
       * Color for unchanged or missing quotes, read once from the holder's context.
       */
      private final int defaultColor;
      private OnConceptItemClickListener itemClickListener;

      public MarketAllHotPlateViewHolder(View itemView) {
        super(itemView);
        // The fields must be bound before the chart call below uses minutesChartView.
        ButterKnife.bind(this, itemView);
        minutesChartView.setLinePaintStrokeWidth(1);
        defaultColor = ContextCompat.getColor(itemView.getContext(), R.color.color_C8D0D6);
      }

      /**
       * Holders are recycled, so state left by a previous board is reset here: the tags are
       * hidden, the chart stroke is turned off, and the news click is replaced or cleared. A
       * positive change uses the rise color, a negative one the fall color, and zero the default
       * color. The chart gets a stroke at 35% alpha only when the color is not the default.
       * Without a cached quote or cached minutes, the chart gets no lines and the default color.
       */
      public void bindBoard(ConceptBoard conceptBoard, AccountService accountService) {
        if (conceptBoard == null) {
          return;
        }
        tvName.getPaint().setFakeBoldText(true);
        recyclerViewTag.setVisibility(View.GONE);
        Concept concept = conceptBoard.concept;
        if (concept != null) {
          String counterId = concept.counter_id;
          String marketCode = StockMarketUtils.getMarketCode(counterId);
          tvName.setText(conceptBoard.concept.name);
          tvDescription.setText(conceptBoard.concept.intro);
          Stock stock = QuoteDataCenter.getInstance().getCachedStock(counterId);
          minutesChartView.setStroke(false);
          if (stock != null) {
            String lastDone = stock.getLast_done();
            String prevClose = stock.getPrev_close();
            int tradeStatus = stock.getTrade_status();
            boolean isSpecialSession = StockMarketUtils.isSpecialSessionStatus(tradeStatus);
            double changeRate = StockMarketUtils.getScaledChange(prevClose, lastDone);
            int changeColor;
            if (changeRate != 0) {
              changeColor = changeRate > 0 ? accountService.getRiseColor() : accountService.getFallColor();
            } else {
              changeColor = defaultColor;
            }
            tvRate.setText(StockMarketUtils.formatSignedPercent2(changeRate));
            List<StockMinutes> intradayLines = QuoteDataCenter.getInstance().getMinutes2(counterId);
            if (!CollectionUtils.isEmpty(intradayLines)) {
              long stockStamp = stock.getTimestamp();
              boolean isDelisting = StockMarketUtils.isDeletedStatus(tradeStatus);
              if (changeColor != defaultColor) {
                minutesChartView.setStroke(true);
                minutesChartView.setStrokeColor(ColorUtils.withAlphaFraction(changeColor, 0.35F));
              }
              minutesChartView.setMinutes(intradayLines,
                      NumberUtils.toFloat(prevClose),
                      NumberUtils.toFloat(lastDone),
                      stockStamp,
                      isDelisting,
                      changeColor,
                      StockMarketUtils.getLimitCount(marketCode, isSpecialSession)
              );
            } else {
              minutesChartView.setMinutes(null, 0f, 0f, 0, false,
                      defaultColor, StockMarketUtils.getLimitCount(marketCode, isSpecialSession));
            }
            tvRate.setTextColor(changeColor);
          } else {
            tvRate.setText(R.string.market_text_placeholder);
            tvRate.setTextColor(defaultColor);
            minutesChartView.setMinutes(null, 0f, 0f, 0, false,
                    defaultColor, StockMarketUtils.getLimitCount(marketCode, false));
          }
        } else {
          minutesChartView.setMinutes(null, 0f, 0f, 0, false,
                  defaultColor, StockMarketUtils.getLimitCount("", false));
          tvDescription.setText("");
        }
        News news = conceptBoard.news;
        if (news != null) {
          String title = news.getTitle();
          if (TextUtils.isEmpty(title)) {
            title = conceptBoard.news.getDescription();
          }
          // Two leading spaces: the image span covers index 0 to 1 and replaces the first space
          // with the news icon, while the second space leaves a gap, so "AB" shows as icon, space,
          // "AB".
          SpannableString spannableString = new SpannableString("  " + title);
          Drawable drawable = skin.support.content.res.SkinCompatResources.getDrawable(itemView.getContext(), R.mipmap.market_mv_follow_dynamic_left_icon);
          // The drawable is sized to its own minimum width and height so the span has bounds to
          // draw and center it with.
          drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
          CenteredImageSpan centeredImageSpan = new CenteredImageSpan(drawable);
          spannableString.setSpan(centeredImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          tvNews.setText(spannableString);
          // On click, opens the news detail page, then notifies the listener with the news id,
          // then reports the click to the analytics helper.
          tvNews.setOnClickListener(v -> {
            String newsId = conceptBoard.news.getId();
            int contentVia = conceptBoard.news.getContent_via();
            String url = conceptBoard.news.getSource_url();
            RouterTable.INSTANCE.openNewsDetail(newsId, contentVia, url).navigate();
            if (itemClickListener != null) {
              itemClickListener.onNewsClick(newsId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
          });
        } else {
          // Clearing both the text and the click listener keeps a recycled card from showing or
          // opening the previous board's news.
          tvNews.setText("");
          tvNews.setOnClickListener(null);
        }
        bindTags(conceptBoard.top_stocks, recyclerViewTag);
      }

      /**
       * Shows at most the first two top stocks, so five stocks become a vertical list of entries 0
       * and 1. An empty list leaves the tags hidden, as bindBoard set them. A new layout manager
       * and adapter are made on every bind.
       */
      private void bindTags(List<Concept> conceptList, RecyclerView recyclerViewTag) {
        if (CollectionUtils.isEmpty(conceptList)) {
          return;
        }
        recyclerViewTag.setVisibility(VISIBLE);
        recyclerViewTag.setLayoutManager(new LinearLayoutManager(recyclerViewTag.getContext(), RecyclerView.VERTICAL, false));
        // show at most the first two stocks as tags
        List<Concept> tagList = conceptList;
        if (conceptList.size() > 2) {
          tagList = conceptList.subList(0, 2);
        }
        MarketHotPlateTagAdapter marketHotPlateTagAdapter = new MarketHotPlateTagAdapter(tagList);
        recyclerViewTag.setAdapter(marketHotPlateTagAdapter);
        marketHotPlateTagAdapter.setOnItemClickListener((adapter, view, position) -> onConceptTagClick(conceptList, adapter, view, position));
      }

      /**
       * position comes from the tag adapter but indexes the full list; the two agree because the
       * tags are the list's first entries. Ids outside the listed set do nothing. For listed ids
       * the tag callback fires before navigation, the opposite order to a board click.
       */
      private void onConceptTagClick(List<Concept> conceptList, BaseQuickAdapter adapter, View view, int position) {
        Concept item = conceptList.get(position);
        String counterId = item.counter_id;
        if (StockMarketUtils.isInListedSet(counterId)) {
          if (itemClickListener != null) {
            itemClickListener.onTagClick(counterId);
          }
          ArrayList<String> watchList = new ArrayList<>();
          watchList.add(counterId);
          RouterTable.INSTANCE.openStockDetailPlain(0, watchList).navigate();
        }
      }

      public void setItemClickListener(OnConceptItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
      }
    }
  }

  public interface OnLoadDataResultListener {
    void onLoaded(ReConceptBoard board);
  }
}
