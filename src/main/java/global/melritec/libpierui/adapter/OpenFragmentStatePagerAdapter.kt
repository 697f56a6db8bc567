/*
 * Keeps each ViewPager page as a fragment paired with a snapshot of the data it was built from and
 * the index it belongs at, so pages can move or be dropped when the data changes. instantiateItem
 * and destroyItem queue add and remove operations on one shared pending transaction, and
 * finishUpdate commits it at once. destroyItem keeps the page's saved fragment state by index, and
 * a later instantiateItem at that index hands it back. getItemPosition checks stored data against
 * current data through the subclass's isSameData and findDataPosition, and notifyDataSetChanged
 * then moves items to their new indices.
 */
package global.melritec.libpierui.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

abstract class OpenFragmentStatePagerAdapter<T>(private val fragmentManager: FragmentManager) :
    PagerAdapter() {

    /**
     * Indexed by page position; a null slot means no state was kept for that page.
     */
    private val savedStates = ArrayList<Fragment.SavedState?>()

    /**
     * The list index is the page a fragment occupies; gaps hold null until rebuildItems reindexes
     * by each item's position field.
     */
    private var items: ArrayList<FragmentItem<T>?> = ArrayList()

    /**
     * Set by getItemPosition and cleared by rebuildItems, so a reindex runs only after positions
     * may have changed.
     */
    private var dataChanged = false

    /**
     * Created on the first add or remove and shared by every later one until finishUpdate commits
     * and clears it.
     */
    private var curTransaction: FragmentTransaction? = null

    private var currentPrimary: Fragment? = null

    /**
     * Blocks a nested commit if finishUpdate is re-entered while the transaction is running.
     */
    private var executingTransaction: Boolean = false

    /**
     * Moves each item to the index in its position field and drops items with a negative position.
     * For example, A at index 0 with position 1 and B at index 1 with position POSITION_NONE give
     * [null, A]. If two items claim one index, the later one in the list wins.
     */
    private fun rebuildItems() {
        if (dataChanged) {
            dataChanged = false
            val newItems = ArrayList<FragmentItem<T>?>(items.size)
            for (i in items.indices) {
                newItems.add(null)
            }
            for (item in items) {
                if (item != null && item.position >= 0) {
                    while (newItems.size <= item.position) {
                        newItems.add(null)
                    }
                    newItems[item.position] = item
                }
            }
            this.items = newItems
        }
    }

    protected fun getFragmentAt(position: Int): Fragment? {
        return if (items.size > position) items[position]?.fragment else null
    }

    protected fun getPrimaryFragment(): Fragment? {
        return currentPrimary
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    abstract fun getItem(position: Int): Fragment

    abstract fun getDataAt(position: Int): T?

    override fun startUpdate(container: ViewGroup) {
        if (container.id == View.NO_ID) {
            throw IllegalStateException("ViewPager with adapter $this requires a view id")
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // If we already have this item instantiated, there is nothing
        // to do.  This can happen when we are restoring the entire pager
        // from its saved state, where the fragment manager has already
        // taken care of restoring the fragments we previously had instantiated.
        // However, we also need to rebuild items if item positions have changed.
        if (items.size > position) {
            val ff: FragmentItem<T>? = items[position]
            if (ff != null) {
                if (ff.position == position) {
                    return ff
                }
                // getItemPosition has moved this item elsewhere, so reindex and then create a
                // fresh fragment for this index.
                rebuildItems()
            }
        }
        val fragment = getItem(position)
        // Restores the state that destroyItem kept for this index.
        if (savedStates.size > position) {
            val savedState = savedStates[position]
            if (savedState != null) {
                fragment.setInitialSavedState(savedState)
            }
        }
        while (items.size <= position) {
            items.add(null)
        }
        // New pages start hidden; setPrimaryItem makes only the current one visible.
        fragment.setMenuVisibility(false)
        fragment.userVisibleHint = false
        // The data snapshot taken here is what getItemPosition later compares against.
        val ff = FragmentItem<T>(fragment, getDataAt(position), position)
        items[position] = ff
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }
        curTransaction?.add(container.id, fragment)
        return ff
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` !is FragmentItem<*>) {
            return
        }
        val fragment = `object` as FragmentItem<T>
        while (savedStates.size <= position) {
            savedStates.add(null)
        }
        // Instance state can be saved only for a fragment that is still added; otherwise the slot
        // is cleared.
        savedStates[position] = if (fragment.fragment.isAdded) fragmentManager.saveFragmentInstanceState(
            fragment.fragment
        ) else null
        if (items.size > position) {
            items[position] = null
        }

        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction()
        }
        curTransaction?.remove(fragment.fragment)
    }

    protected fun findFragment(position: Int): Fragment? {
        if (position < 0 || position >= items.size) {
            return null
        }
        return items[position]?.fragment
    }

    /**
     * Moves menu visibility and the user-visible hint from the previous primary fragment to this
     * one.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` !is FragmentItem<*>) {
            return
        }
        val fragment = `object`.fragment
        if (fragment != currentPrimary) {
            currentPrimary?.let {
                it.setMenuVisibility(false)
                it.userVisibleHint = false
            }
            fragment.setMenuVisibility(true)
            fragment.userVisibleHint = true
            currentPrimary = fragment
        }
    }

    override fun finishUpdate(container: ViewGroup) {
        curTransaction?.let {
            if (!executingTransaction) {
                try {
                    executingTransaction = true
                    // Runs synchronously and tolerates the host's state having already been saved.
                    it.commitNowAllowingStateLoss()
                } finally {
                    executingTransaction = false
                }
            }
            // Cleared even when the commit was skipped, so the next update starts a new
            // transaction.
            curTransaction = null
        }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Compares by identity: a page matches only its own fragment's root view.
        return (`object` as? FragmentItem<*>)?.fragment?.view === view
    }

    /**
     * Flags the list for reindexing on every call. Take an item built with data X at index 2: if
     * getDataAt(2) now returns Y and findDataPosition(X) returns 5, the item's position becomes 5
     * and 5 is returned. If X is no longer found, the item gets POSITION_NONE, whose negative
     * value makes rebuildItems drop it.
     */
    override fun getItemPosition(`object`: Any): Int {
        dataChanged = true
        (`object` as? FragmentItem<T>)?.let { item ->
            val indexOf = items.indexOf(item)
            if (indexOf >= 0) {
                val data = item.data
                val newData = getDataAt(indexOf)
                return if (isSameData(data, newData)) {
                    POSITION_UNCHANGED
                } else {
                    val oldItem = items[indexOf]
                    val newPosition = findDataPosition(data)
                    val finalPosition = if (newPosition >= 0) {
                        newPosition
                    } else {
                        POSITION_NONE
                    }

                    oldItem?.position = finalPosition
                    finalPosition
                }
            } else {
                // An item no longer in the list, such as one already destroyed, is reported as
                // unchanged.
                return POSITION_UNCHANGED
            }
        }
        return POSITION_NONE
    }

    abstract fun isSameData(oldData: T?, newData: T?): Boolean

    /**
     * @return the position of [data], or a negative value if not found.
     */
    abstract fun findDataPosition(data: T?): Int

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // super.notifyDataSetChanged makes the pager query getItemPosition, which records the new
        // positions that the rebuild then applies.
        rebuildItems()
    }

    /**
     * Stores the saved states under "states" and each added fragment under "f" plus its index.
     * Returns null when there is nothing to store.
     */
    override fun saveState(): Parcelable? {
        var state: Bundle? = null
        if (savedStates.size > 0) {
            state = Bundle()
            state.putParcelableArray(
                "states",
                savedStates.toTypedArray() as Array<Parcelable?>
            )
        }
        for (i in items.indices) {
            val f = items[i]?.fragment
            if (f != null && f.isAdded) {
                if (state == null) {
                    state = Bundle()
                }
                val key = "f$i"
                fragmentManager.putFragment(state, key, f)
            }
        }
        return state
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        if (state != null) {
            val bundle = state as? Bundle ?: return
            bundle.classLoader = loader
            val fss = bundle.getParcelableArray("states")
            // Both lists are rebuilt from scratch, so nothing from before the restore survives.
            savedStates.clear()
            items.clear()
            // Null entries are kept as placeholders, so each saved state stays at its page index.
            if (fss != null)
                for (state in fss) {
                    savedStates.add(state as Fragment.SavedState?)
                }
            val keys = bundle.keySet()
            for (key in keys) {
                // Every key starting with "f" is read as an index that saveState wrote.
                if (key.startsWith("f")) {
                    val index = key.substring(1).toInt()
                    val f = fragmentManager.getFragment(bundle, key)
                    if (f != null) {
                        while (items.size <= index) {
                            items.add(null)
                        }
                        f.setMenuVisibility(false)
                        // The data snapshot is re-read from the current data at this index.
                        items[index] = FragmentItem(f, getDataAt(index), index)
                    }
                }
            }
        }
    }

    /**
     * The object handed to the pager for each page; position is changed by getItemPosition and
     * read by rebuildItems.
     */
    private class FragmentItem<D>(var fragment: Fragment, var data: D?, var position: Int)
}
