/*
 * Hosts the hashtag list fragment under a title bar, either for browsing or for picking a hashtag,
 * as chosen by actionType. The title uses the add text when actionType is "select" and the plaza
 * text for any other value. The same actionType goes to the fragment and to the hashtag search
 * opened from tvClose. A completed-selection event on the event bus closes the activity, and the
 * page name set in initParams is later written into trace properties.
 */
package com.melritec.libcomment.ui.activity

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.base.MBaseActivity
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActContainerHashtagListBinding
import com.melritec.libcomment.ui.fragment.ContainerHashTagFindListFragment

@Route(group = "community", path = "/hashtag/list")
class ContainerHashTagListActivity : MBaseActivity<ActContainerHashtagListBinding>(), TraceInfoListener {

    @JvmField
    @Autowired(name = "tab")
    var tab = "find"

    @JvmField
    @Autowired(name = "actionType")
    var actionType = "open"

    override fun getLayoutId(): Int {

        return R.layout.act_container_hashtag_list
    }

    override fun initObserver() {
        super.initObserver()
        // Any value posted to "container_select_completed" while this activity is observing
        // finishes it; the flag itself is never checked.
        LiveEventBus.get("container_select_completed", Boolean::class.javaObjectType)
            .observe(this, Observer<Boolean> { flag ->
                onSelectCompleted(flag)
            })
    }

    private fun onSelectCompleted(flag: Boolean) {
        finish()
    }

    override fun initParams() {
        super.initParams()
        // Must be set before onTraceInfo reads it as the tracking key.
        pageName = "lb_community_square"
    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarTitle.text = context.getString(
            if (actionType == "select") {
                R.string.comment_hashtag_add_title
            } else {
                R.string.comment_hashtag_plaza
            }
        )
        mBinding.tvClose.setOnClickListener { RouterTable.openHashtagSearch(null, actionType).navigate() }

        val hashtagFragment = ContainerHashTagFindListFragment.newInstance(actionType)
        // The fragment is added into fragment_container under the tag "topic_list".
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, hashtagFragment, "topic_list")
            .commit()

    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        properties?.apply {
            key = pageName
        }
    }
}
