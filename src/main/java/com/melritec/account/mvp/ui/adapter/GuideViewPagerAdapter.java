/*
 * Serves a fixed list of prepared views as ViewPager pages, using each view itself as its page
 * object, which is why isViewFromObject compares by identity. A null list counts as zero pages.
 * Each time a page is added to the container, a BaseAccountView page gets onRetry, so that call
 * runs on every instantiation and not only the first.
 */
package com.melritec.account.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.melritec.account.mvvm.ui.widget.BaseAccountView;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter {

    private final List<View> views;

    public GuideViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        if (view instanceof BaseAccountView) {
            ((BaseAccountView) view).onRetry();
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
