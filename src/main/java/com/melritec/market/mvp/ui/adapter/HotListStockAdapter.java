/*
 * Binds hot-list stock rows, each a horizontally scrollable stock item view with an optional
 * article link. While any row scrolls, a follow area slides out of every tracked row, and it
 * slides back in when scrolling stops. Holders seen in convert() are kept in holders, and an index
 * in that list keys followStates and both animator maps, so one row's scroll callbacks animate all
 * tracked rows. A watchlist callback registered in the constructor rebinds the visible rows
 * through convert(), and each new holder's scroller joins the shared ScrollSyncManager.
 */
package com.melritec.market.mvp.ui.adapter;

import app.watchlist.ListResultCallback;
import app.watchlist.WatchListRouter;
import app.watchlist.WatchlistType;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.android.mdmarket.export.entity.HotListArticleBean;
import com.melritec.android.mdmarket.export.entity.HotListBean;
import com.melritec.common.router.RouterTable;
import com.melritec.market.R;
import com.melritec.market.widget.StockListItemView;
import com.melritec.watchlist.export.router.WatchListManagerService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotListStockAdapter extends BaseQuickAdapter<HotListBean, HotListStockAdapter.LBHotListStockViewHolder> {

    /**
     * Every holder ever bound, in first-bind order; entries are never removed, not even by
     * clear().
     */
    private final List<LBHotListStockViewHolder> holders;
    /**
     * Keyed by index in holders: true or absent means the follow area is shown, and false means it
     * has slid out.
     */
    private final HashMap<Integer, Boolean> followStates;
    /**
     * Per holders index, the slide-in and slide-out sets are built once and then reused; clear()
     * drops them, so the next call builds fresh ones.
     */
    private final HashMap<Integer, AnimatorSet> showAnimators;
    private final HashMap<Integer, AnimatorSet> hideAnimators;
    private final boolean scrollEnabled = true;
    /**
     * Pixels the follow area moves along translationX: 140 when slid out, 0 when shown.
     */
    private final int translationDistance = 140;
    /**
     * Gates only onScrollStart; onScrollEnd still slides areas back in while this is false.
     */
    private boolean listenerActive = true;
    private WatchListManagerService watchListService;
    private IndustryCompareDataContentAdapter.ScrollListener scrollListener;
    private static final int ITEM_TYPE_STOCK = 1;
    private static final int ITEM_TYPE_ARTICLE = 2;
    private ScrollSyncManager scrollHelper;

    public HotListStockAdapter(Fragment fragment, RecyclerView recyclerView,
                               @Nullable List<HotListBean> data,
                               ScrollSyncManager scrollHelper ) {
        super(R.layout.market_item_hot_list_stock, data);
        followStates = new HashMap<>();
        showAnimators = new HashMap<>();
        hideAnimators = new HashMap<>();
        watchListService =
                WatchListRouter.instance.getManagerService().get();
        holders = new ArrayList<>();
        // mContext is the base adapter's context field, taken from the fragment, which must
        // already be attached or the value is null.
        this.mContext = fragment.getContext();
        this.scrollHelper = scrollHelper;
        // Rebind the visible rows whenever the watchlist changes
        watchListService.registerFollowListCallBack(fragment, new ListResultCallback() {
            @Override
            public boolean isSilent() {
                return false;
            }
            @Override
            public void onResult(boolean isFollow, @NonNull WatchlistType watchList, @NonNull List<String> counterIdList) {
                // Assumes a LinearLayoutManager or a subclass; any other manager type fails the
                // cast. On an empty list both positions are NO_POSITION (-1), the loop runs once
                // for -1, finds no holder and rebinds nothing.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
                        if (viewHolder instanceof LBHotListStockViewHolder) {
                            // Reads the adapter's current data; rows past its end are skipped
                            // rather than risk an out-of-range get.
                            List<HotListBean> current = HotListStockAdapter.this.getData();
                            if (i < current.size()) {
                                convert((LBHotListStockViewHolder) viewHolder, current.get(i));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Restarts the slide-in set for this holders index, building it on first use as 900 ms from
     * translationX 140 to 0. The view is made visible first, and any slide-out for the same index
     * is cancelled before the start.
     */
    private void slideIn(final View view, int position) {
        view.setVisibility(View.VISIBLE);
        AnimatorSet set = showAnimators.get(position);
        AnimatorSet hide = hideAnimators.get(position);
        boolean newSet = false;
        if (set == null) {
            newSet = true;
        }
        if (newSet) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", translationDistance, 0);
            set = new AnimatorSet();
            set.play(objectAnimator);
        }
        set.setDuration(900);
        // The listener is added once, when the set is created, and reused with the set.
        if (newSet) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                    // Cancelling a running hide set ends it, and its end listener sets GONE, so
                    // visibility is set again when this set starts.
                    view.setVisibility(View.VISIBLE);
                }
            });
        }
        if (hide != null) {
            hide.cancel();
        }
        set.start();
        if (newSet) {
            showAnimators.put(position, set);
        }
    }

    /**
     * Collects the counter id of every data item in list order, keeping nulls, so index i matches
     * data position i.
     */
    private ArrayList<String> getCounterIds() {
        ArrayList<String> ids = new ArrayList<>();
        List<HotListBean> data = getData();
        for (int i = 0; i < data.size(); i++) {
            ids.add(data.get(i).getCounter_id());
        }
        return ids;
    }

    /**
     * Mirrors slideIn. Once per index it builds a 900 ms set from translationX 0 to 140 that hides
     * the view when it ends. It then cancels the slide-in set for that index and starts.
     */
    private void slideOut(final View view, int position) {
        AnimatorSet set = showAnimators.get(position);
        AnimatorSet hide = hideAnimators.get(position);
        boolean newSet = false;
        if (hide == null) {
            newSet = true;
        }
        if (newSet) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, translationDistance);
            hide = new AnimatorSet();
            hide.play(objectAnimator);
        }
        hide.setDuration(900);
        if (newSet) {
            hide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                }

                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    view.setVisibility(View.GONE);
                }
            });
        }
        if (set != null) {
            set.cancel();
        }
        hide.start();
        if (newSet) {
            hideAnimators.put(position, hide);
        }
    }


    @Override
    protected LBHotListStockViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // When a new holder has a scroller, it is registered with the shared scroll helper;
        // scrollHelper must be non-null in that case, or this throws.
        LBHotListStockViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        if (viewHolder.stockListItemView != null ) {
            if (viewHolder.stockListItemView.getScroller() != null) {
                scrollHelper.addScroll(viewHolder.stockListItemView.getScroller());
            }
        }
        return viewHolder;
    }

    public void setScrollListener(IndustryCompareDataContentAdapter.ScrollListener listener) {
        scrollListener = listener;
    }

    public void setListenerActive(boolean active) {
        this.listenerActive = active;
    }

    /**
     * Resets follow states and animators, keeps the data and holders, then rebinds every row.
     */
    public void clear() {
        followStates.clear();
        showAnimators.clear();
        hideAnimators.clear();
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull LBHotListStockViewHolder helper, HotListBean item) {
        if (!holders.contains(helper)) {
            holders.add(helper);
        }

        // Position is the first index whose item equals this one, found by a linear scan. Equal
        // duplicates all get the first one's index, and an item missing from the data gives -1.
        int position = getData().indexOf(item);

        HotListArticleBean article = item.getArticle();
        // A missing article, title or id hides the link; otherwise, tapping it opens the news
        // detail for the article id and reports the click.
        if (article == null || TextUtils.isEmpty(article.getTitle()) || TextUtils.isEmpty(article.getId())){
            helper.tvArticle.setVisibility(View.GONE);
        }else {
            helper.tvArticle.setVisibility(View.VISIBLE);
            helper.tvArticle.setText(article.getTitle());
            helper.tvArticle.setOnClickListener(view -> {
                RouterTable.INSTANCE.openNewsDetail(article.getId(), 0, "").navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // Set again on every bind. Whichever row starts scrolling, both loops walk all tracked
        // holders, not just this one.
        helper.stockListItemView.setOnScrollStatusListener(new StockListItemView.OnScrollStatusListener() {
            @Override
            public void onScrollStart() {
                if (!listenerActive) {
                    return;
                }
                for (int i = 0; i < holders.size(); i++) {
                    LBHotListStockViewHolder viewHolder = holders.get(i);
                    // Example: with three holders and no state yet, all three read null, are
                    // marked false and slide out; on scroll end all three read false, are marked
                    // true and slide back in.
                    Boolean isFollow = followStates.get(i);
                    if (isFollow == null || isFollow) {
                        followStates.put(i, false);
                        slideOut(viewHolder.stockListItemView.getFollowLayout(), i);
                    }
                }
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(false);
                }
            }

            @Override
            public void onScrollEnd() {
                for (int i = 0; i < holders.size(); i++) {
                    LBHotListStockViewHolder viewHolder = holders.get(i);
                    Boolean isFollow = followStates.get(i);
                    if (isFollow != null && !isFollow) {
                        followStates.put(i, true);
                        slideIn(viewHolder.stockListItemView.getFollowLayout(), i);
                    }
                }
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(true);
                }
            }
        });
        // Both calls get the position found above, and the click listeners also get every counter
        // id in the list.
        helper.stockListItemView.bindHotListItem(position, item, false);
        helper.stockListItemView.setClickListeners(position, getCounterIds());
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; ButterKnife.bind fills both
     * fields from the row layout, which must contain both ids.
     */
    public class LBHotListStockViewHolder extends BaseViewHolder {

        @BindView(R.id.lbhot_detail_stock_list_item_view)
        StockListItemView stockListItemView;
        @BindView(R.id.tv_article)
        TextView tvArticle;


        public LBHotListStockViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
