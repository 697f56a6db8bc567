/*
 * Reports JSON errors and picks the active selector, both keyed on FastJsonSwitch.isEnabled().
 * reportError tags each message with the engine name, then logs it and, unless it contains an
 * ignored substring, also passes it to errorCallback.
 */
package com.melritec.core.uitls.json

import android.text.TextUtils
import com.melritec.core.uitls.LogUtils2
import net.calranix.StringConsumer

object JsonEngine {
    var errorCallback: StringConsumer? = null
    
    var legacySelector: LegacyJsonSelector = LegacyJsonSelector()
    var fastJson2Selector: FastJson2Selector = FastJson2Selector()
    var gsonSelector: GsonSelector = GsonSelector()
    
    fun reportError(error: String?) {
        // Null or empty errors are dropped without logging.
        if (TextUtils.isEmpty(error)) return
        val isFast2 = FastJsonSwitch.isEnabled()
        // E.g. with the switch on, error "x" becomes "fastJson2:x".
        val errorMsg = (if (isFast2) "fastJson2" else "fastJson") + ":" + error
        
        val ignoreErrorList: MutableList<String> = FastJsonSwitch.ignoreErrorMessages
        for (errorItem in ignoreErrorList) {
            if (error != null && error.contains(errorItem)) {
                // 忽略的错误也要打印
                LogUtils2.i("JsonSelector", errorMsg)
                return
            }
        }
        if (errorCallback != null) {
            errorCallback?.accept(errorMsg)
        }
        LogUtils2.i("JsonSelector", errorMsg)
    }

    fun reportUrlError(url: String?, error: String?) {
        // Joins url and error into one message, so it goes through the same ignore filter.
        reportError("url = $url" + "error  = " + error)
    }
    fun getCurrentSelector(): FastJsonLegacyCreator {
        return if (FastJsonSwitch.isEnabled()) {
            fastJson2Selector
        } else legacySelector
    }
}
