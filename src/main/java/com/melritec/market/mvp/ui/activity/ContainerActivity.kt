/*
 * Hosts one fragment whose fully qualified class name arrives as a string extra under
 * containerClassKey. initViews creates that fragment by reflection, gives it all of the activity's
 * extras as arguments, and adds it to group_container under the tag "container". If a fragment
 * with that tag already exists, as it does after the fragment manager restores state, the method
 * returns early so no second copy is added.
 */
package com.melritec.market.mvp.ui.activity

import androidx.fragment.app.Fragment

import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.AcContainerBinding

class ContainerActivity : MBaseActivity<AcContainerBinding>() {

    companion object {
        const val containerClassKey = "container_class"
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_container
    }

    override fun initViews() {
        if (supportFragmentManager.findFragmentByTag("container") != null) {
            return
        }
        // The !! throws if the extra is missing, and Class.forName throws if no class has that
        // name.
        val fragmentCls = getStringExtra(containerClassKey)
        val target = Class.forName(fragmentCls!!).newInstance()
        // A class that isn't a Fragment leaves the container empty without raising an error.
        if (target !is Fragment) {
            return
        }

        target.arguments = intent.extras
        // commitAllowingStateLoss lets the transaction commit even after the activity's state has
        // been saved, instead of throwing.
        supportFragmentManager.beginTransaction().add(
            R.id.group_container,
            target,
            "container"
        ).commitAllowingStateLoss()
    }
}
