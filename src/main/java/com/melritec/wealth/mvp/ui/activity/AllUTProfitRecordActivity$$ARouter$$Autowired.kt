package com.melritec.wealth.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's injector of AllUTProfitRecordActivity: each field takes its
 * route extra and keeps its value when the extra is absent.
 */
class `AllUTProfitRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AllUTProfitRecordActivity
        substitute.start = substitute.intent.extras?.getString("start", substitute.start) ?: substitute.start
        substitute.end = substitute.intent.extras?.getString("end", substitute.end) ?: substitute.end
        substitute.dateLabel = substitute.intent.extras?.getString("dateLabel", substitute.dateLabel) ?: substitute.dateLabel
    }
}
