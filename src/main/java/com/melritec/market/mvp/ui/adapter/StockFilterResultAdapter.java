/*
 * Lists screener result stocks, with each row a horizontally scrollable item view whose scroller
 * is registered with a shared sync manager. Each bind records its holder. While any row scrolls,
 * every recorded row's follow layout slides 140 pixels to the right and is hidden, then slides
 * back in when scrolling ends. Per-row state lives in maps keyed by the holder's index in the
 * recorded list: whether the follow layout is shown, plus cached show and hide animator sets.
 * clear resets only the shown flags before a full refresh.
 */
package com.melritec.market.mvp.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.mvp.model.entity.ScreenerResultItem;
import com.melritec.market.widget.StockListItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockFilterResultAdapter extends BaseQuickAdapter<ScreenerResultItem,
        StockFilterResultAdapter.StockFilterResultViewHolder> {

    /**
     * The shared manager that receives each row's scroller in convert, so horizontal scrolling
     * stays in step across rows.
     */
    private ScrollSyncManager scrollHelper;

    public StockFilterResultAdapter(Context context, @Nullable List<ScreenerResultItem> data, ScrollSyncManager scrollHelper) {
        super(R.layout.market_item_stock_filter_result, data);
        this.scrollHelper = scrollHelper;
    }

    /**
     * Each distinct holder seen by convert, in order of first bind; a holder's index here is its
     * key in the three maps below.
     */
    private final List<StockFilterResultViewHolder> holderList = new ArrayList<>();
    private final int slideWidth = 140;
    private boolean animationEnabled = true;

    /**
     * A missing entry counts as shown. The value becomes false when a hide starts and true when a
     * show starts.
     */
    private final HashMap<Integer, Boolean> scrollStates = new HashMap<>();
    private final HashMap<Integer, AnimatorSet> showAnimators = new HashMap<>();
    private final HashMap<Integer, AnimatorSet> hideAnimators = new HashMap<>();

    /**
     * Reuses the cached hide set for key, or builds one on first use that moves translationX from
     * 0 to slideWidth. Any running show for the same key is cancelled before the hide starts.
     */
    private void animateHide(View target, int key) {
        AnimatorSet show = showAnimators.get(key);
        AnimatorSet hide = hideAnimators.get(key);
        // Animators are cached per key and reused; the end listener is added only when the set is
        // created.
        boolean needCreateNew = hide == null;
        if (needCreateNew) {
            hide = new AnimatorSet();
            ObjectAnimator move = ObjectAnimator.ofFloat(target, "translationX", 0f, slideWidth);
            hide.play(move);
        }
        hide.setDuration(900);
        if (needCreateNew) {
            hide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {

                }

                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    // The hide ends with GONE so the slid-out layout takes no space.
                    target.setVisibility(View.GONE);
                }
            });
        }
        if (show != null) {
            show.cancel();
        }
        hide.start();
        if (needCreateNew) {
            hideAnimators.put(key, hide);
        }
    }

    private void animateShow(View target, int key) {
        // Made visible before animating so the slide back can be seen even if an earlier hide set
        // the layout to GONE.
        target.setVisibility(View.VISIBLE);
        AnimatorSet show = showAnimators.get(key);
        AnimatorSet hide = hideAnimators.get(key);
        boolean needCreateNew = show == null;
        if (needCreateNew) {
            show = new AnimatorSet();
            ObjectAnimator move = ObjectAnimator.ofFloat(target, "translationX", slideWidth, 0f);
            show.play(move);
        }
        show.setDuration(900);
        if (needCreateNew) {
            show.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation, boolean isReverse) {
                    target.setVisibility(View.VISIBLE);
                }
            });
        }
        if (hide != null) {
            hide.cancel();
        }
        show.start();
        if (needCreateNew) {
            showAnimators.put(key, show);
        }
    }

    /**
     * Forgets all shown flags, so the next scroll start treats every row as shown and hides it.
     * Cached animators and recorded holders are kept.
     */
    public void clear() {
        scrollStates.clear();
        notifyDataSetChanged();
    }

    /**
     * Rebuilt from the whole data list on every bind; every row is handed this same list instance.
     */
    private ArrayList<String> counterIds = new ArrayList<>();


    @Override
    protected void convert(@NonNull StockFilterResultViewHolder helper, ScreenerResultItem item) {

        // Registers this row's scroller with the sync manager on every bind.
        scrollHelper.addScroll(helper.stockListItemView.getScroller());
        helper.stockListItemView.setData(item);

        if (!holderList.contains(helper)) {
            holderList.add(helper);
        }
        // Collects every item's counter id in data order, so the row at position 3 pairs with
        // entry 3 of this list.
        counterIds.clear();
        for (int i = 0; i < getData().size(); i++) {
            counterIds.add(getData().get(i).counter_id);
        }

        helper.stockListItemView.setClickListeners(helper.getLayoutPosition(), counterIds);
        helper.stockListItemView.setOnScrollStatusListener(new StockListItemView.OnScrollStatusListener() {
            @Override
            public void onScrollStart() {
                // With animation off, scroll start does nothing. onScrollEnd has no such check,
                // but it only acts on rows already marked hidden.
                if (!animationEnabled) {
                    return;
                }
                for (int i = 0; i < holderList.size(); i++) {
                    StockFilterResultViewHolder holder = holderList.get(i);
                    Boolean show = scrollStates.get(i);
                    // A row with no entry yet counts as shown, so the first scroll hides every
                    // recorded row. Rows that are already hidden are skipped, so their animations
                    // are not restarted.
                    if (show == null || show) {
                        scrollStates.put(i, false);
                        animateHide(holder.stockListItemView.getFollowLayout(), i);
                    }
                }
            }

            @Override
            public void onScrollEnd() {
                for (int i = 0; i < holderList.size(); i++) {
                    StockFilterResultViewHolder holder = holderList.get(i);
                    Boolean show = scrollStates.get(i);
                    // Only rows hidden by a scroll start are shown again; rows with no entry are
                    // left as they are.
                    if (show != null && !show) {
                        scrollStates.put(i, true);
                        animateShow(holder.stockListItemView.getFollowLayout(), i);
                    }
                }
            }
        });


    }

    /**
     * Holder whose item view is assigned by ButterKnife.bind through the matching binding class.
     */
    public static class StockFilterResultViewHolder extends BaseViewHolder {

        @BindView(R2.id.filter_detail_list_item)
        StockListItemView stockListItemView;

        public StockFilterResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
