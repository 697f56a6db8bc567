/*
 * Gives a ViewPager2 one fragment per entry of MainTabs.getTabs(), chosen by the tab's key. The
 * tab list is read once, when the adapter is built, and every position indexes into it. The home
 * and mine tabs get their routed fragment directly. The feed, portfolio and market tabs get a
 * LazyHolderFragment that carries only the routed class name.
 */
package global.melritec.android

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melritec.common.base.LazyHolderFragment
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.CollectionUtils

class MainTabPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val tabs = MainTabs.getTabs()

    override fun getItemCount() = CollectionUtils.sizeOf(tabs)

    override fun createFragment(position: Int): Fragment = createTabFragment(position)

    /**
     * The position must be a valid index into tabs; with the literal on the left, a null key just
     * yields false.
     */
    fun isFeedTab(position: Int): Boolean = "feed" == tabs[position].key

    fun isMarketTab(position: Int): Boolean = "market" == tabs[position].key

    private fun createTabFragment(position: Int): Fragment {
        return when (tabs[position].key) {
            "home" -> {
                // If the route target is null or not a Fragment, the tab shows a blank Fragment.
                RouterTable.openFollowTab()
                    .build()
                    .target() as? Fragment ?: Fragment()
            }
            "feed" -> {
                // The target is built only to read its class name; the holder receives the name,
                // not this instance.
                createLazyFragment(
                    RouterTable.openNewsTab()
                        .build()
                        .target()?.javaClass?.name
                )
            }
            "portfolio" -> {
                createLazyFragment(
                    RouterTable.openWealthTab()
                        .build()
                        .target()?.javaClass?.name
                )
            }
            "mine" -> {
                RouterTable.openAccountTab()
                    .build()
                    .target() as? Fragment ?: Fragment()
            }
            "market" -> {
                createLazyFragment(
                    RouterTable.openFindTab()
                        .build()
                        .target()?.javaClass?.name
                )
            }
            else -> {
                // Any key not listed here gives a blank page.
                Fragment()
            }
        }
    }

    // Wraps the given fragment class in a holder that attaches it after a delay
    private fun createLazyFragment(className: String?): Fragment {
        // A tab whose route is not in the app stays an empty page.
        className ?: return Fragment()
        val lazyHolderFragment = LazyHolderFragment()
        val bundle = Bundle()
        // The holder reads these two arguments under the keys "delayRun" and "attachFragment".
        bundle.putLong("delayRun", 1500)
        bundle.putString("attachFragment", className)
        lazyHolderFragment.arguments = bundle
        return lazyHolderFragment
    }

}
