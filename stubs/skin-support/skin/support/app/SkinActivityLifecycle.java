// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.SkinCompatManager;
import skin.support.observe.SkinObservable;
import skin.support.observe.SkinObserver;

/** One skin delegate per context; re-skins all of them when the skin changes. */
public class SkinActivityLifecycle implements SkinObserver {
    private static volatile SkinActivityLifecycle sInstance;
    private final Map<Context, SkinCompatDelegate> mDelegates = new WeakHashMap<>();

    /**
     * Unlike the library's class, an activity lifecycle callback set up with the Application, this
     * one takes no Application and hooks no lifecycle; it only joins the manager as observer.
     */
    public static SkinActivityLifecycle getInstance() {
        if (sInstance == null) {
            synchronized (SkinActivityLifecycle.class) {
                if (sInstance == null) {
                    sInstance = new SkinActivityLifecycle();
                    SkinCompatManager.getInstance().addObserver(sInstance);
                }
            }
        }
        return sInstance;
    }

    public SkinCompatDelegate getSkinDelegate(Context context) {
        synchronized (mDelegates) {
            SkinCompatDelegate delegate = mDelegates.get(context);
            if (delegate == null) {
                delegate = new SkinCompatDelegate();
                mDelegates.put(context, delegate);
            }
            return delegate;
        }
    }

    /** Drops the finished screen's skinnable views. */
    public void onActivityDestroyed(Activity activity) {
        synchronized (mDelegates) {
            mDelegates.remove(activity);
        }
    }

    @Override
    public void updateSkin(SkinObservable observable, Object o) {
        ArrayList<SkinCompatDelegate> delegates;
        synchronized (mDelegates) {
            delegates = new ArrayList<>(mDelegates.values());
        }
        for (SkinCompatDelegate delegate : delegates) delegate.applySkin();
    }
}
