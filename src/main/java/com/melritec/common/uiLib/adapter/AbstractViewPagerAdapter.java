package com.melritec.common.uiLib.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Caches one view per position and reuses it when the pager asks for that page again, so
 * createView runs at most once per position unless the cache is cleared.
 */
public abstract class AbstractViewPagerAdapter<T> extends PagerAdapter {

    protected List<T> items;
    protected SparseArray<View> views;

    public AbstractViewPagerAdapter(List<T> list) {
        this.items = list;
        views = new SparseArray<>(list.size());
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public SparseArray<View> getViews() {
        return views;
    }

    public void setItems(List<T> items) {
        this.items = items;
        views.clear();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page's view but keeps it in the cache, so a page scrolled back into range is
        // re-added rather than rebuilt.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // A page whose view left the cache (setItems) is rebuilt; cached pages stay.
        return views.indexOfValue((View) object) < 0 ? POSITION_NONE : POSITION_UNCHANGED;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        View view = views.get(position);
        // Only positions not in the cache reach createView; setItems clears the cache, so replaced
        // data gets new views.
        if (view == null) {
            view = createView(position);
            views.put(position, view);
        }
        container.addView(view);
        return view;
    }

    public abstract View createView(int position);

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        // Pages are the views themselves, so identity comparison is enough.
        return view == object;
    }
}
