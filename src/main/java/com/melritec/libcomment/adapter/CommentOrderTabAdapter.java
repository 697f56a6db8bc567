package com.melritec.libcomment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritec.common.global.entity.Stock;
import com.melritec.libcomment.ui.fragment.CustomOrderSubFragment;
import com.melritec.libcomment.ui.fragment.RegularOrderRecommendSubFragment;

/**
 * The order picker's two pages: the regular recommendation (order_type 1) and the custom orders
 * (order_type 2). getItem hands back the same page each time, as OrderChooseFragment edits the page
 * it is given.
 */
public class CommentOrderTabAdapter extends FragmentPagerAdapter {

    private final Fragment[] pages;

    public CommentOrderTabAdapter(FragmentManager fm, Stock stock, boolean showNumber, boolean isLongRich) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pages = new Fragment[]{
                RegularOrderRecommendSubFragment.newInstance(stock, showNumber, isLongRich),
                CustomOrderSubFragment.newInstance(stock, showNumber)
        };
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }
}
