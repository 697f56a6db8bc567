/*
 * Shows a dedicated support-manager card that stays hidden until updateManagerInfo receives info
 * with a non-empty name, which fills the label and stores the phone number. Tapping the phone icon
 * dials that stored number. Tapping the message icon or anywhere else on the card opens the
 * support-manager web page and reports a behavior event. Each click logs a tracker event before it
 * acts.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.account.R
import com.melritec.account.databinding.LayoutAccountUserSpecialServiceBinding
import com.melritec.account.mvp.model.entity.SupportManagerInfo
import com.melritec.account.mvvm.ui.widget.BaseAccountView
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.DensityUtils
import telbenor.MineTabTracker

class AccountMineServiceView (context: Context?, attrs: AttributeSet?):BaseAccountView(context,attrs) {

    /**
     * Stays empty until updateManagerInfo shows the card, and dialPhone does nothing while it is
     * empty.
     */
    private var phone:String = ""

    private val binding: LayoutAccountUserSpecialServiceBinding = LayoutAccountUserSpecialServiceBinding.inflate(LayoutInflater.from(context),this,false)

    init {
        addView(binding.root)
        setPadding(0, 0, 0, DensityUtils.dp2px(12f))

        // Hidden by default, so the card appears only after updateManagerInfo gets a named
        // manager.
        this.visibility = View.GONE

        initView()
    }

    private fun initView() {
        binding.phoneIcon.setOnClickListener {
            MineTabTracker.trackClick("专属客户经理区","电话")
            dialPhone()
        }
        binding.messageIcon.setOnClickListener {
            MineTabTracker.trackClick("专属客户经理区","其他区域")
            openServiceChat()
        }

        this.setOnClickListener {
            MineTabTracker.trackClick("专属客户经理区","其他区域")
            openServiceChat()
        }
    }

    private fun dialPhone() {
        var num = phone
        // For numbers written as "prefix-number", dial only the part after the dash
        if (num.contains("-")) {
            val nums = num.split("-")
            // Example: "1-2-3" gives "2", the second part. A lone "-" splits into two empty parts,
            // so num becomes empty and nothing is dialed.
            if (nums.size >= 2) {
                num = nums[1]
            }
        }
        if (!TextUtils.isEmpty(num)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$num"))
                // ACTION_VIEW on a tel: URI opens the dialer without placing the call. Any
                // exception from starting the activity is caught and ignored.
                context.startActivity(intent)
            }catch (e:Exception){
            }
        }
    }

    private fun openServiceChat() {
        RouterTable.openWebviewApi(CommonConst.WebUrlConfig.supportManagerUrl, LBJsApi::class.java).navigation()

        LbTrackerManager.reportBehaviorDefault("40000", 9)
    }

    fun getMBinding(): LayoutAccountUserSpecialServiceBinding {
        return binding
    }

    fun updateManagerInfo(result:SupportManagerInfo?){
        // A null result or empty name hides the card but leaves the previously stored phone value
        // unchanged.
        if(result == null || TextUtils.isEmpty(result.name)){
            visibility = View.GONE
        }else{
            visibility = View.VISIBLE
            binding.serviceName.text = context.getString(R.string.account_mine_support_manager, result.name)
            phone = result.phone_number
        }
    }
}
