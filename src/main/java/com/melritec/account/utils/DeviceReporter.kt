package com.melritec.account.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.account.api.AccountApi
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.ISingularService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports the device's ids (amid, aifa, oaid, asid, andi from the Singular service) to the
 * server's member-device collection when a login page shows; the answer is not read.
 */
object DeviceReporter {

    @JvmStatic
    fun reportOnActivity(activity: ComponentActivity) {
        val singularService = RouterTable.openSingularService().navigation().get() as ISingularService
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val ids = singularService.getAllDeviceIds()
            AccountApi.api.collectMemberDevice(ids.amid, ids.aifa, ids.oaid, ids.asid, ids.andi).executeSuspend()
        }
    }
}
