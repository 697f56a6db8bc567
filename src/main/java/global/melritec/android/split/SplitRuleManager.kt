/*
 * Switches the app's activity-embedding split rules at runtime from a saved preference. When split
 * screen is enabled, the rules are parsed from the main_split_config XML and set on the
 * RuleController. Otherwise an empty rule set is set.
 */
package global.melritec.android.split

import android.app.Application

import androidx.window.embedding.RuleController

import app.account.AppPreferences

import com.melritec.core.uitls.logMessage
import com.melritec.core.uitls.Utils

import global.melritec.android.R

import java.util.TreeSet

/**
 * @desc : 用于动态化切换分屏规则
 */
object SplitRuleManager {


    fun apply() {
        val context: Application = Utils.getApp()
        val splitController = RuleController.getInstance(context)

        // 分屏开关
        if (AppPreferences.isSplitScreenEnabled()) {
            // 动态添加分屏规则
            val staticRules =
                RuleController.parseRules(context, R.xml.main_split_config)
            splitController.setRules(staticRules)

            logMessage("测试折叠屏", "设置成分屏")
        } else {
            // 动态移除分屏规则
            splitController.setRules(TreeSet())
            logMessage("测试折叠屏", "设置成通屏")
        }
    }


}
