package app.share

import com.google.gson.reflect.TypeToken
import com.melritec.common.manager.ConfigManager
import com.melritec.core.uitls.JsonUtils
import com.melritec.libshare.entity.MiniProgramConfig

/**
 * WeChat mini-program share settings per share kind ("news", "topic", "activity" ...), read from
 * the app config's mini-program share map.
 */
object ShareConfigs {
    private const val MINI_SHARE_CONFIG_KEY = "mini_program_share_config"

    /** The mini-program settings of this share kind, or null when the config holds none. */
    fun getMiniShareConfig(key: String?): MiniProgramConfig? {
        val json = ConfigManager.getInstance().getStringValue(MINI_SHARE_CONFIG_KEY)
        if (key.isNullOrEmpty() || json.isNullOrEmpty()) {
            return null
        }
        val configs: Map<String, MiniProgramConfig>? =
            JsonUtils.jsonToObjectByType(json, object : TypeToken<Map<String, MiniProgramConfig>>() {}.type)
        return configs?.get(key)
    }
}
