/*
 * Navigator registered as "fixFragment" that keeps one fragment alive per destination. Instead of
 * replacing, it hides the current primary navigation fragment, then shows the fragment tagged with
 * the destination id, or creates and adds it if none exists. Back stack entries are named
 * "index-destId" and kept in step with a deque of destination ids read from the superclass. It
 * returns the destination when a new entry is recorded and null otherwise.
 */
package com.melritec.common.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

/**
 * 按tag复用已添加的Fragment，用show/hide代替替换来切换页面的导航器
 */
@Navigator.Name("fixFragment")
class FixFragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    override fun navigate(
        destination: FragmentNavigator.Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // Once the manager has saved its state, a commit would throw, so navigation is refused and
        // null is returned.
        if (fragmentManager.isStateSaved) {
            return null
        }
        var className = destination.className
        // A class name beginning with a dot is relative to the app package, for example
        // ".HomeFragment" becomes the package name plus ".HomeFragment".
        if (className[0] == '.') {
            className = context.packageName + className
        }
        val ft = fragmentManager.beginTransaction()
        var enterAnim = navOptions?.enterAnim ?: -1
        var exitAnim = navOptions?.exitAnim ?: -1
        var popEnterAnim = navOptions?.popEnterAnim ?: -1
        var popExitAnim = navOptions?.popExitAnim ?: -1
        // -1 marks an unset animation. If any of the four is set, the unset ones become 0 because
        // setCustomAnimations needs all four; only an enter animation A gives (A, 0, 0, 0).
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = if (enterAnim != -1) enterAnim else 0
            exitAnim = if (exitAnim != -1) exitAnim else 0
            popEnterAnim = if (popEnterAnim != -1) popEnterAnim else 0
            popExitAnim = if (popExitAnim != -1) popExitAnim else 0
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }

        val primaryNavigationFragment = fragmentManager.primaryNavigationFragment
        if (primaryNavigationFragment != null) {
            ft.hide(primaryNavigationFragment)
        }

        // With the destination id as the tag, each destination has at most one fragment, and
        // returning to it shows the same instance with its state kept.
        val tag = destination.id.toString()
        var frag = fragmentManager.findFragmentByTag(tag)
        if (frag != null) {
            ft.show(frag)
        } else {
            frag = fragmentManager.fragmentFactory.instantiate(
                context.classLoader, className)
            // Arguments are applied only on creation; a reused fragment keeps the arguments it was
            // first given, so new args are not delivered.
            frag.arguments = args
            ft.add(containerId, frag, tag)
        }
        ft.setPrimaryNavigationFragment(frag)

        val destId = destination.id
        val mBackStack: ArrayDeque<Int>
        val initialNavigation: Boolean
        //通过反射获取父类的返回栈
        mBackStack = FragmentNavigator::class.java.getDeclaredField("d")
            .apply {
                this.isAccessible = true
            }.get(this) as ArrayDeque<Int>
        initialNavigation = mBackStack.isEmpty()
        // Single top applies only when this is not the first navigation, the options ask for it,
        // and the destination is already on top.
        val isSingleTopReplacement =
            (navOptions != null && !initialNavigation && navOptions.shouldLaunchSingleTop()
                    && mBackStack.peekLast() == destId)

        val isAdded: Boolean
        // Worked cases: on the first navigation nothing is added to the fragment back stack, but
        // the id is still recorded. With ids [1, 5], navigating to 7 adds entry "3-7" and the
        // deque becomes [1, 5, 7]. Navigating to 5 with single top pops "2-5" inclusively, adds a
        // new "2-5", leaves the deque unchanged and returns null.
        isAdded = if (initialNavigation) {
            true
        } else if (isSingleTopReplacement) {
            // Single Top means we only want one instance on the back stack
            if (mBackStack.size > 1) {
                // Remove the Fragment to be replaced from the back stack
                // and put our replacement on the back stack in its place
                fragmentManager.popBackStack(
                    backStackName(
                        mBackStack.size,
                        mBackStack.peekLast()
                    ), FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                ft.addToBackStack(backStackName(mBackStack.size, destId))
            }
            false
        } else {
            // Entry names are "index-destId", starting from 1, and must match the names popped
            // in the single-top case.
            ft.addToBackStack(backStackName(mBackStack.size + 1, destId))
            true
        }
        if (navigatorExtras is FragmentNavigator.Extras) {
            navigatorExtras.sharedElements.entries.forEach {
                ft.addSharedElement(it.key, it.value)
            }
        }
        // Reordering lets the hide, show and add inside one transaction be optimised together.
        ft.setReorderingAllowed(true)
        ft.commit()
        return if (isAdded) {
            mBackStack.add(destId)
            destination
        } else {
            null
        }
    }

    private val navigatorName = "FixFragmentNavigator"

    private fun backStackName(backIndex: Int, destid: Int): String {
        return "$backIndex-$destid"
    }
}
