/*
 * Fills a list with one row per environment in EnvManager.envList and shows the current
 * environment's name with EnvConstants.defaultCnUrl. A tap on a row passes its config to select,
 * which writes EnvManager.currentFlag, calls EnvConstants.initConfig and then refreshes the
 * current-host text. The binding, set once in onCreate, is shared by every method.
 */
package global.longbridge.android.urlConfig.view

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.env.EnvConfig
import com.melritec.common.env.EnvManager
import com.melritec.common.global.constant.EnvConstants
import global.melritec.android.R
import global.melritec.android.databinding.DebugActivityChangeHostBinding
import global.melritec.android.databinding.DebugItemChangeHostBinding

/**
 * Debug screen (/app/change_host): the server environment in use and one button per environment
 * of EnvManager; a tap switches the app's addresses (EnvConstants) to that environment.
 */
@Route(path = "/app/change_host")
class ChangeHostActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before showCurrentHost or any row click can read it.
     */
    private lateinit var binding: DebugActivityChangeHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DebugActivityChangeHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.customTitleBar.titleBarTitle.setText(R.string.debug_change_host_title)
        binding.configRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.configRecyclerView.adapter = HostAdapter(EnvManager.envList)
        showCurrentHost()
    }

    private fun showCurrentHost() {
        val config = EnvManager.getEnvConfig(EnvManager.currentFlag)
        // Looks up the config for the flag as it is at call time, so calling it again after select
        // shows the newly chosen environment.
        binding.tvCurrentHost.text = getString(R.string.debug_change_host_current, config.getName(), EnvConstants.defaultCnUrl)
    }

    private fun select(config: EnvConfig) {
        // The flag is written before EnvConstants is set up again and before showCurrentHost runs,
        // so the refreshed text names the new environment.
        EnvManager.currentFlag = config.flag.flag
        EnvConstants.initConfig()
        showCurrentHost()
    }

    /**
     * Inner so that rows can use the activity's layoutInflater and select. The list is fixed when
     * the adapter is created, and choosing an environment leaves the rows unchanged.
     */
    private inner class HostAdapter(private val configs: List<EnvConfig>) : RecyclerView.Adapter<HostHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HostHolder(DebugItemChangeHostBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = configs.size

        override fun onBindViewHolder(holder: HostHolder, position: Int) {
            val config = configs[position]
            holder.binding.button.text = config.getName()
            // Each bind replaces the listener, so a recycled row always selects the config at its
            // current position.
            holder.binding.button.setOnClickListener { select(config) }
        }
    }

    private class HostHolder(val binding: DebugItemChangeHostBinding) : RecyclerView.ViewHolder(binding.root)
}
