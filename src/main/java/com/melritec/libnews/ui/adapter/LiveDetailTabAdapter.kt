/*
 * Pages fragments that a subclass builds from the titles list, and can force every page to be
 * rebuilt. After setNotifyForce(true) and a data-change notice, getItemPosition reports every page
 * as gone. The next instantiateItem then removes each fragment whose tag matches one this adapter
 * would create, and clears the flag.
 */
package com.melritec.libnews.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import global.melritec.libpierui.adapter.BaseTabAdapter

//加入fragmentManager不然删除fragment后，tab标签的中的数据不会更新
open class LiveDetailTabAdapter(val fragmentManager: FragmentManager, behavior: Int, val titles:List<String>) : BaseTabAdapter(fragmentManager, behavior) {

    /**
     * Subclasses override this to map a title to its fragment; the default returns null.
     */
    open fun createFragmentForTitle(title: String): Fragment?{
        return null
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    override fun createFragment(position: Int): Fragment? {
        return createFragmentForTitle(titles[position])
    }

    override fun getItemPosition(obj: Any): Int {
        // 根据forceNotify的状态决定是否告知fragmentManager重新创建fragment，-2告知重新创建，其它则返回父类方法
        return if(forceNotify) {
            PagerAdapter.POSITION_NONE
        } else {
            super.getItemPosition(obj)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if(forceNotify) {
            val transaction = fragmentManager.beginTransaction()
            for (i in 0 until count) {
                val itemId = getItemId(i)
                val name = makeFragmentName(container.id, itemId)
                fragmentManager.findFragmentByTag(name)?.let {
                    transaction.remove(it)
                }
            }
            // Executing the pending transactions right away means the removals are finished before
            // super.instantiateItem runs.
            transaction.commit()
            fragmentManager.executePendingTransactions()
            forceNotify = false
        }
        return super.instantiateItem(container, position)
    }

    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    private var forceNotify = false

    fun setNotifyForce(isNotifyForce: Boolean) {
        forceNotify = isNotifyForce
    }
}
