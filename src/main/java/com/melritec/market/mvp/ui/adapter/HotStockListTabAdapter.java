/*
 * Supplies the pages of a fragment pager for hot-stock lists, one page per distinct second-level
 * tag name. setTagList stores the first-level lists and groups their second tags by name.
 * rankType, normalized by toRankKey, picks the one list whose second-tag count gives the page
 * count and whose tag names give the titles. Fragments are built lazily per position and cached,
 * so listKey, tagFilter and subTag only affect fragments built after they are set. getCount is 0
 * until setTagList has run.
 */
package com.melritec.market.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritec.common.base.FBaseFragment;
import com.melritec.market.mvp.model.entity.HotRankTagBeanNew;
import com.melritec.market.mvp.model.entity.HotRankTagListBeanNew;
import com.melritec.market.mvp.ui.fragment.HotStockLBListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotStockListTabAdapter extends FragmentPagerAdapter {
    private String listKey;
    private String rankType;
    private String subTag;
    private String tagFilter;
    /**
     * Because tagGroups holds one group per name across all lists, its size can differ from the
     * page count of the selected list.
     */
    private List<HotRankTagListBeanNew> tagLists;
    /**
     * Rebuilt on each setTagList call; fragmentCache is kept, as the pager keeps the fragments
     * it already holds.
     */
    private List<ArrayList<HotRankTagBeanNew>> tagGroups = new ArrayList();
    /**
     * Created on the first getFragment call and never cleared, so a cached page keeps the tags it
     * was built with.
     */
    private SparseArray<HotStockLBListFragment> fragmentCache;

    public HotStockListTabAdapter(FragmentManager fm) {
        super(fm);
    }

    private int getTagCount(String rankKey) {
        // The first list whose key contains the normalized key decides the count; if none match,
        // the pager has no pages.
        rankKey = toRankKey(rankKey);
        for (HotRankTagListBeanNew list : tagLists) {
            if (list.getKey().contains(rankKey)) {
                return list.getSecond_tags().size();
            }
        }
        return 0;
    }

    /**
     * Maps any string containing a known fragment to its full key, tested in the order shown; a
     * null, empty or unknown value falls back to the watchlist-heat key. For example
     * "x_discuss_heat" becomes "ib_discuss_heat".
     */
    private String toRankKey(String rankT) {
        if (TextUtils.isEmpty(rankT)) {
            return "ib_watchlist_heat";
        }
        if (rankT.contains("watchlist_heat")) {
            return "ib_watchlist_heat";
        } else if (rankT.contains("discuss_heat")) {
            return "ib_discuss_heat";
        } else if (rankT.contains("trade_heat")) {
            return "ib_trade_heat";
        } else if (rankT.contains("hot_all")) {
            return "ib_hot_all";
        } else if (rankT.contains("hot_up")) {
            return "ib_hot_up";
        }
        return "ib_watchlist_heat";
    }

    public HotStockLBListFragment getFragment(int position) {
        if (fragmentCache == null)
            fragmentCache = new SparseArray<>(tagGroups.size());
        if (fragmentCache.get(position) == null) {
            final ArrayList<HotRankTagBeanNew> second_tags = tagGroups.get(position);
            // With no tagFilter, subTag is ignored; with a tagFilter, the tagged factory is used
            // only when subTag is also non-empty.
            if (TextUtils.isEmpty(tagFilter)) {
                fragmentCache.put(position, HotStockLBListFragment.newInstance(
                        listKey,
                        second_tags));
            } else {
                fragmentCache.put(position, TextUtils.isEmpty(subTag) ? HotStockLBListFragment.newInstance(
                        listKey,
                        second_tags) : HotStockLBListFragment.newInstanceWithTag(
                        listKey,
                        second_tags,
                        subTag
                ));
            }
            return fragmentCache.get(position);
        } else {
            return fragmentCache.get(position);
        }
    }

    public void setTagList(List<HotRankTagListBeanNew> tagLists) {
        this.tagLists = tagLists;
        // Groups are rebuilt from scratch, while fragmentCache keeps the fragments already made
        // for each position.
        tagGroups.clear();
        final Map<String, Integer> key2Index = new HashMap<>();
        int index = 0;
        for (HotRankTagListBeanNew hotRankTagListBean : tagLists) {
            final List<HotRankTagBeanNew> second_tags = hotRankTagListBean.getSecond_tags();
            // Groups keep first-seen order, and tags with the same name go into the same group.
            // Lists [a, b] and [b, c] give [[a], [b, b], [c]], so three groups.
            for (HotRankTagBeanNew key : second_tags) {
                if (!key2Index.containsKey(key.getName())) {
                    key2Index.put(key.getName(), index);
                    final ArrayList<HotRankTagBeanNew> value = new ArrayList<>();
                    value.add(key);
                    tagGroups.add(value);
                    index++;
                } else {
                    tagGroups.get(key2Index.get(key.getName())).add(key);
                }
            }
        }
    }

    public void setListKey(String key) {
        this.listKey = key;
    }

    public void setRankType(String rankKey) {
        this.rankType = rankKey;
        // The notify call makes the pager ask again for the count and titles of the newly selected
        // list.
        notifyDataSetChanged();
    }

    public void setSubTag(String subTag) {
        this.subTag = subTag;
        // subTag is also used as the rank type, but unlike setRankType this does not notify the
        // pager.
        this.rankType = subTag;
    }

    @Override
    public int getCount() {
        if (tagLists == null) return 0;
        return getTagCount(rankType);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int index = 0;
        for (int i = 0; i < tagLists.size(); i++) {
            // Uses the same first-match rule as getTagCount; if no key matches, the titles come
            // from the first list. tagLists must already be set.
            if (tagLists.get(i).getKey().contains(toRankKey(rankType))) {
                index = i;
                break;
            }
        }
        return tagLists.get(index).getSecond_tags().get(position).getName();
    }

    @Override
    public FBaseFragment getItem(int i) {
        return getFragment(i);
    }

    public void setTagFilter(String tagFilter) {
        this.tagFilter = tagFilter;
    }
}
