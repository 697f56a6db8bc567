/*
 * Shows one follow list in a single fragment container, under a title bar that includes the list's
 * total. The fields come from ARouter injection or from initParams, which reads the same extras.
 * initViews picks the follow type, titles the page, and adds a FollowUserListFragment once. The
 * companion start opens the followers of an institute account with an explicit Intent rather than
 * a route.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.User
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActFollowUserListBinding
import com.melritec.libcomment.ui.fragment.FollowUserListFragment

/**
 * One follow list of a member or an account (its followers by default), titled with its total.
 */
@Route(path = "/community/comment/follow_user_list")
class FollowUserListActivity : MBaseActivity<ActFollowUserListBinding>() {

    @JvmField
    @Autowired(name = "followId")
    var followId: String? = null

    @JvmField
    @Autowired(name = "followType")
    var followType: String? = null

    @JvmField
    @Autowired(name = "memberType")
    var memberType: String? = null

    @JvmField
    @Autowired(name = "followTotal")
    var followTotal: String? = null

    override fun getLayoutId(): Int = R.layout.act_follow_user_list

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    /**
     * Reading the extras here means start(), which uses an explicit Intent, still fills every
     * field.
     */
    override fun initParams() {
        intent?.let {
            followId = it.getStringExtra("followId") ?: followId
            followType = it.getStringExtra("followType") ?: followType
            memberType = it.getStringExtra("memberType") ?: memberType
            followTotal = it.getStringExtra("followTotal") ?: followTotal
        }
    }

    override fun initViews() {
        // A missing followType means followers; for the title, any value other than
        // User.TYPE_FOLLOWING gets the followers string, with a missing total shown as "0".
        val type = followType ?: User.TYPE_FOLLOWERS
        mBinding.titleBar.titleBarTitle.text = getString(
            if (type == User.TYPE_FOLLOWING) R.string.comment_follow_tab_following else R.string.comment_follow_tab_followers,
            followTotal ?: "0"
        )
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener { finish() }
        // After recreation the fragment manager restores the fragment it held, so adding only to
        // an empty container keeps a second list from stacking on the first.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container,
                    FollowUserListFragment.newInstance(memberType ?: User.TYPE_MEMBER, type, followId ?: ""))
                .commit()
        }
    }

    companion object {
        /**
         * The followers of an account (a container), whose total the caller already shows.
         */
        @JvmStatic
        fun start(context: Context, followId: String, followTotal: String) {
            // The follow type is fixed to followers and the member type to institute; initParams
            // reads all four extras back under these same keys.
            context.startActivity(Intent(context, FollowUserListActivity::class.java)
                .putExtra("followId", followId)
                .putExtra("followType", User.TYPE_FOLLOWERS)
                .putExtra("memberType", User.TYPE_INSTITUTE)
                .putExtra("followTotal", followTotal))
        }
    }
}
