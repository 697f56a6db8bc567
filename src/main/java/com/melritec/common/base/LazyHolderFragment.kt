/*
 * Holds a placeholder layout and, after a delay, when idle or on first visibility, puts a child
 * fragment in it. The child's class comes from the KEY_ATTACH_FRAGMENT argument and is built by
 * reflection. It is cached and shares the holder's arguments. initViews and onVisibleFirst both
 * lead to loadChildFragment, which checks arguments so a second call does not replace an equal
 * child. Destroying the view removes the holder from its parent and removes its children.
 */
package com.melritec.common.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.kotlin.extends_.runWhenIdle
import com.melritec.common.mvp.IPresenter

class LazyHolderFragment : BaseVisibilityFragment<IPresenter<*>>() {

    override fun getLayoutId() = R.layout.frag_lazy_holder

    override fun initParams(bundle: Bundle?) {
    }

    override fun initViews() {
        // A positive KEY_DELAY_RUN, for example 300, takes the delayed path; a missing or zero
        // value uses runWhenIdle with the KEY_IDLE_RUN flag.
        val delayTime = arguments?.getLong(KEY_DELAY_RUN) ?: 0L
        if (delayTime > 0) {
            runDelayed(this, delayTime) { loadChildFragment() }
        } else {
            runWhenIdle(isIdleRun(), this) { loadChildFragment() }
        }
    }

    /**
     * A second trigger for loading; the argument check in loadChildFragment stops a repeat from
     * swapping in a new child when the arguments match.
     */
    override fun onVisibleFirst() {
        super.onVisibleFirst()

        loadChildFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // commitAllowingStateLoss lets these removals go ahead even after the host's state has
        // been saved.
        parentFragment?.childFragmentManager?.apply {
            beginTransaction().remove(this@LazyHolderFragment).commitAllowingStateLoss()
        }

        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.beginTransaction().apply {
                childFragmentManager.fragments.forEach {
                    remove(it)
                }
            }.commitAllowingStateLoss()
        }
    }

    private fun loadChildFragment() {
        // The child is replaced only when some key in its arguments maps to a different value in
        // the holder's arguments; if it has no arguments, the method returns.
        if (childFragmentManager.fragments.isNotEmpty()) {
            // Skip reloading when the existing child already has the same arguments
            if (childFragmentManager.fragments[0].arguments?.keySet()?.any {
                        arguments?.get(it) != childFragmentManager.fragments[0].arguments?.get(it)
                    } != true) {
                return
            } else {
                childFragmentManager.fragments[0]
            }
        }

        // Copies the child's arguments into the holder's bundle, then stamps the idle flag onto
        // the child's arguments.
        fun Fragment.mergeArguments() {
            // map属性进行merge
            this@LazyHolderFragment.arguments?.putAll(arguments)

            val running = isIdleRun()
            arguments?.apply {
                putBoolean(KEY_IDLE_RUN, running)
            } ?: run {
                /*另一种情形这个arguments是空，需要creat。*/
                if (!isStateSaved) {
                    arguments = Bundle().apply {
                        putBoolean(KEY_IDLE_RUN, running)
                    }
                }
            }
        }

        val containerRoot = R.id.container_root

        // A null result, when the named class is not a Fragment, means nothing is loaded.
        createAttachedFragment()?.apply {
            mergeArguments()

            this@LazyHolderFragment.childFragmentManager.beginTransaction().replace(containerRoot, this).commitAllowingStateLoss()
        }
    }

    private var cachedFragment: Fragment? = null

    private fun createAttachedFragment(): Fragment? {
        // Built once per holder instance; later calls reuse the same object and its arguments.
        if (cachedFragment == null) {
            val attachClz = arguments?.getString(KEY_ATTACH_FRAGMENT) ?: ""
            // Needs a public no-argument constructor on the named class.
            val fragment = Class.forName(attachClz).newInstance()
            if (fragment is Fragment) {
                cachedFragment = fragment
                cachedFragment?.arguments = arguments
            }
        }
        return cachedFragment
    }

    private fun isIdleRun(): Boolean {
        // Missing arguments or a missing key both give false.
        return arguments?.getBoolean(KEY_IDLE_RUN) ?: false
    }

    companion object {
        const val KEY_DELAY_RUN = "delayRun"
        const val KEY_ATTACH_FRAGMENT = "attachFragment"
        const val KEY_IDLE_RUN = "idleRun"
    }
}
