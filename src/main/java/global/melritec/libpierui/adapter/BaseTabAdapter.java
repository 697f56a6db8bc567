package global.melritec.libpierui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter for tabbed screens: subclasses create the page fragments; the tab titles, when
 * given, give the page count and the page titles.
 */
public abstract class BaseTabAdapter extends FragmentPagerAdapter {

    protected final Context context;
    protected final String[] titles;
    protected final String[] types;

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
        return createFragment(position);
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
