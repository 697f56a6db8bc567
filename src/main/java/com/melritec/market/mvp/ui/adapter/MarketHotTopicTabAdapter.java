/*
 * Supplies one MarketHotTopicChildFragment per channel to a view pager and uses the channel names
 * as tab titles. setChannels and setChannelId must be called before the pager asks for pages.
 * getItem builds each fragment on first request and afterwards returns it from a cache keyed by
 * position.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritec.common.base.FBaseFragment;
import com.melritec.market.mvp.model.entity.ChannelAsset;
import com.melritec.market.mvp.ui.fragment.MarketHotTopicChildFragment;

import java.util.List;

public class MarketHotTopicTabAdapter extends FragmentPagerAdapter {

    private List<ChannelAsset> channels;
    /**
     * Keyed by page position; created lazily because the channel count is only known after
     * setChannels.
     */
    private SparseArray<MarketHotTopicChildFragment> fragmentCache;
    private String channelId;

    public MarketHotTopicTabAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    public MarketHotTopicChildFragment getChildFragment(int position) {
        if (fragmentCache == null) {
            fragmentCache = new SparseArray<>(channels.size());
        }

        if (fragmentCache.get(position) == null) {
            // channelId is read at creation time, so a later setChannelId call does not reach
            // fragments already cached.
            MarketHotTopicChildFragment fragment = MarketHotTopicChildFragment.newInstance(channels.get(position), channelId);
            fragmentCache.put(position, fragment);
            return fragment;
        }

        return fragmentCache.get(position);
    }

    /**
     * Replacing the list does not clear the cache, so positions already built keep the fragment
     * made for the earlier channel.
     */
    public void setChannels(List<ChannelAsset> channels) {
        this.channels = channels;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public int getCount() {
        // Zero until channels are set, so the pager shows no pages before then.
        return channels == null ? 0 : channels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }

    @Override
    public FBaseFragment getItem(int position) {
        return getChildFragment(position);
    }
}
