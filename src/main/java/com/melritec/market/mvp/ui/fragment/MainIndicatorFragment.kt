/*
 * Shows K-line indicator groups in a vertical list, taking either the main set or the deputy set
 * from the IndicatorConfigRepository singleton according to a boolean argument. initParams must
 * run before initViews because initViews reads the flag to choose the data. When the view is
 * destroyed, the repository's selected and unselected caches for that same set are cleared.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.base.FBaseFragment
import com.melritec.common.mvp.BasePresenter
import com.melritec.market.R
import com.melritec.market.config.IndicatorConfigRepository
import com.melritec.market.mvp.ui.adapter.IndicatorGroupAdapter
import kotlin.properties.Delegates

class MainIndicatorFragment : FBaseFragment<BasePresenter<*, *>>() {

    private var listRecyclerView: RecyclerView? = null
    private lateinit var rv_indicator_group: RecyclerView
    private lateinit var indicatorAdapter: IndicatorGroupAdapter
    /**
     * Delegates.notNull throws IllegalStateException if this is read before initParams assigns it.
     */
    private var isMainIndicator by Delegates.notNull<Boolean>()

    companion object {
        fun newInstance(isMain: Boolean): Fragment {
            val fragment = MainIndicatorFragment()
            val bd = Bundle()
            bd.putBoolean("isMain", isMain)
            fragment.arguments = bd
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_indicator_main

    override fun initParams(bundle: Bundle?) {
        // A missing bundle or key yields false, which selects the deputy groups.
        isMainIndicator = bundle?.getBoolean("isMain") ?: false
    }

    override fun initViews() {
        rv_indicator_group = rootView.findViewById(R.id.rv_indicator_group)
        val data = if (isMainIndicator) {
            IndicatorConfigRepository.getInstance().getKlineMainGroups()
        } else {
            IndicatorConfigRepository.getInstance().getKlineDeputyGroups()
        }
        // The adapter gets the same flag, so it knows which set it is editing.
        indicatorAdapter = IndicatorGroupAdapter(data!!, isMainIndicator)
        rv_indicator_group.layoutManager = LinearLayoutManager(context)
        rv_indicator_group.adapter = indicatorAdapter

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears only the set this fragment showed. An open main-indicator instance and an open
        // deputy instance each clear their own caches.
        IndicatorConfigRepository.getInstance().clearSelectedCache(isMainIndicator)
        IndicatorConfigRepository.getInstance().clearUnselectedCache(isMainIndicator)
    }


}
