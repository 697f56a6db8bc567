package global.melritec.libpierui.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter for tabbed screens: subclasses create the page fragments, once a position (getItem
 * answers the page made for it, as its callers read the current page); the tab titles, when given,
 * give the page count and the page titles.
 */
public abstract class BaseTabAdapter extends FragmentPagerAdapter {

    protected final Context context;
    protected final String[] titles;
    protected final String[] types;
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public BaseTabAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.context = null;
        this.titles = null;
        this.types = null;
    }

    public BaseTabAdapter(FragmentManager fm, Context context) {
        this(fm, context, null, null);
    }

    public BaseTabAdapter(FragmentManager fm, Context context, String[] titles, String[] types) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.titles = titles;
        this.types = types;
    }

    protected abstract Fragment createFragment(int position);

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment page = pages.get(position);
        if (page == null) {
            page = createFragment(position);
            pages.put(position, page);
        }
        return page;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
