/*
 * Merges resume and pause, setUserVisibleHint and onHiddenChanged into one visibility flag, and
 * fires the VisibilityCallback hooks only when that flag really changes. A fragment counts as
 * visible only when it is resumed, not hidden, has a true user-visible hint, and its parent, if it
 * is also a BaseVisibilityFragment, is visible. Becoming visible or invisible is then passed on to
 * child fragments of this type. The first visible change calls onVisibleFirst and later ones call
 * onVisibleExceptFirst. Every step can be logged when DebugConfig is enabled.
 */
package com.melritec.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.DebugConfig
import com.melritec.core.uitls.LogUtils2

/**
 * 重载VisibilityCallback的方法，在onVisible()中更新界面
 */
abstract class BaseVisibilityFragment<T : IPresenter<*>> : FBaseFragment<T>(), VisibilityCallback {
    /**
     * The last reported state. Several lifecycle signals can arrive for one real change, for
     * example onResume and setUserVisibleHint(true), and this flag ensures onVisible and
     * onInvisible each fire only once per change.
     */
    private var mIsFragmentVisible = false
    /**
     * Cleared on the first visible change and never set again, so onVisibleFirst runs at most once
     * per instance.
     */
    private var mIsFragmentVisibleFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DebugConfig.enabled) {
            printFragmentVisible("onCreate")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (DebugConfig.enabled) {
            printFragmentVisible("onCreateView")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (DebugConfig.enabled) {
            printFragmentVisible("onViewCreated")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (DebugConfig.enabled) {
            printFragmentVisible("onResume")
        }
        // A hint or unhide that arrived before resume did nothing because isResumed was false;
        // this call catches up on it.
        determineFragmentVisible()
    }

    override fun onPause() {
        super.onPause()
        if (DebugConfig.enabled) {
            printFragmentVisible("onPause")
        }
        determineFragmentInvisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (DebugConfig.enabled) {
            LogUtils2.debug("WatchX", "onFragmentVisibleChange " + javaClass.simpleName + " setUserVisibleHint isVisibleToUser:" + isVisibleToUser)
            printFragmentVisible("setUserVisibleHint")
        }
        // In a pager, a page may resume with a false hint, which reports nothing. When the user
        // swipes to it and the hint becomes true, onVisible fires here, followed by onVisibleFirst
        // on that first occasion.
        if (isVisibleToUser) {
            determineFragmentVisible()
        } else {
            determineFragmentInvisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (DebugConfig.enabled) {
            printFragmentVisible("onHiddenChanged")
        }
        if (hidden) {
            determineFragmentInvisible()
        } else {
            determineFragmentVisible()
        }
    }

    private fun printFragmentVisible(location: String) {
        LogUtils2.debug("WatchX", "onFragmentVisibleChange " + javaClass.simpleName
                + " " + location
                + " isResumed:" + isResumed
                + " UserVisibleHint:" + userVisibleHint
                + " isHidden:" + isHidden
                + " isVisible:" + isVisible
                + " isAdd:" + isAdded
                + " isDetached:" + isDetached
                + " mIsFragmentVisible:" + mIsFragmentVisible)
    }

    /**
     * 确定Fragment的布局已创建并对用户可见
     */
    private fun determineFragmentVisible() {
        if (DebugConfig.enabled) {
            printFragmentVisible("determineFragmentVisible")
        }
        val parentFragment = parentFragment
        // A child cannot become visible under an invisible parent. The parent revisits its
        // children through determineChildFragmentVisible once it turns visible, so the skipped
        // child is not lost.
        if (parentFragment != null && parentFragment is BaseVisibilityFragment<*>) {
            val visibleCallback = parentFragment
            if (!visibleCallback.isVisibleToUser()) {
                if (DebugConfig.enabled) {
                    LogUtils2.debug("WatchX", "onFragmentVisibleChange " + javaClass.simpleName + " determineFragmentVisible Parent Fragment is invisible, child fragment must be invisible")
                }
                return
            }
        }
        // All four conditions must hold together, and the flag test makes a second call while
        // already visible do nothing.
        if (isResumed && !isHidden && userVisibleHint && !mIsFragmentVisible) {
            mIsFragmentVisible = true
            onVisible()
            if (mIsFragmentVisibleFirst) {
                mIsFragmentVisibleFirst = false
                onVisibleFirst()
            } else {
                onVisibleExceptFirst()
            }
            // Children are handled after this fragment's own callbacks, so the parent's
            // isVisibleToUser is already true when each child checks it.
            determineChildFragmentVisible()
        }
    }

    /**
     * 确定Fragment的布局已隐藏并对用户不可见
     */
    private fun determineFragmentInvisible() {
        if (DebugConfig.enabled) {
            printFragmentVisible("determineFragmentInvisible")
        }
        // Hiding needs no parent check: any visible fragment that loses visibility reports it and
        // pushes the change down to its children.
        if (mIsFragmentVisible) {
            mIsFragmentVisible = false
            onInvisible()
            determineChildFragmentInvisible()
        }
    }

    private fun determineChildFragmentVisible() {
        // Only direct children are visited; deeper levels are reached because each child runs the
        // same method on its own children.
        val childFragments = childFragmentManager.fragments
        for (childFragment in childFragments) {
            if (childFragment is BaseVisibilityFragment<*>) {
                val fragment = childFragment
                fragment.determineFragmentVisible()
            }
        }
    }

    private fun determineChildFragmentInvisible() {
        val childFragments = childFragmentManager.fragments
        for (childFragment in childFragments) {
            if (childFragment is BaseVisibilityFragment<*>) {
                val fragment = childFragment
                fragment.determineFragmentInvisible()
            }
        }
    }

    override fun isVisibleToUser(): Boolean {
        return mIsFragmentVisible
    }

    override fun onInvisible() {
        super<VisibilityCallback>.onInvisible()
        if (DebugConfig.enabled) {
            printFragmentVisible("onInvisible")
        }
    }

    override fun onVisible() {
        super<VisibilityCallback>.onVisible()
        if (DebugConfig.enabled) {
            printFragmentVisible("onVisible")
        }
    }

    override fun onVisibleExceptFirst() {
        super<VisibilityCallback>.onVisibleExceptFirst()
    }

    override fun onVisibleFirst() {
        super<VisibilityCallback>.onVisibleFirst()
    }

    /**
     * True only while the fragment is attached, has a rootView and is currently visible by the
     * rules above.
     */
    fun isAlive(): Boolean {
        return isAdded && rootView != null && isVisibleToUser()
    }
}
