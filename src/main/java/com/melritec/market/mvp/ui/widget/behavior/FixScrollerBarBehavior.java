package com.melritec.market.mvp.ui.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behavior of a page whose lower half is a ViewPager of scrolling lists under a
 * collapsing header. The pager's adapter ({@link FixScrollerBarPagerAdapter}) lets only the
 * shown page take part in nested scrolling, so the app bar follows the list the user sees and not
 * a list kept alive offscreen.
 */
public class FixScrollerBarBehavior extends AppBarLayout.Behavior {

    public FixScrollerBarBehavior() {
        super();
    }

    public FixScrollerBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pager adapter that turns nested scrolling on for the views of the primary page and off for
     * the page shown before it.
     */
    public abstract static class FixScrollerBarPagerAdapter extends FragmentPagerAdapter {
        private Fragment primary;

        public FixScrollerBarPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            if (object == primary || !(object instanceof Fragment)) {
                return;
            }
            if (primary != null) {
                setNestedScrolling(primary.getView(), false);
            }
            primary = (Fragment) object;
            setNestedScrolling(primary.getView(), true);
        }

        private static void setNestedScrolling(View view, boolean enabled) {
            if (view == null) {
                return;
            }
            ViewCompat.setNestedScrollingEnabled(view, enabled);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    setNestedScrolling(group.getChildAt(i), enabled);
                }
            }
        }
    }
}
