/*
 * Builds the calling-code list from the country_code.json asset, using the array stored under the
 * current language code. Entries that lack a code or dial code, or that appear in the configured
 * blacklist, are skipped. Each kept entry is also cached in a static map that getDialCode reads,
 * and getDialCode loads the list first if the map is still empty.
 */
package com.melritec.common.global.constant;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.melritec.common.global.entity.AreaCode;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.utils.AssetFileUtils;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AreaCodeHelper {

    //dialCodeMap : key = countryCode, value = dialCode
    private static HashMap<String, String> dialCodeMap = new HashMap<>();

    public static List<AreaCode> loadAreaCodes() {
        List<AreaCode> areaCodes = new ArrayList<>();
        String json = AssetFileUtils.readAssetText("country_code.json");
        JSONObject jsonObject = JsonUtils.stringToJsonObject(json);
        try {
            String languageCode = LanguageUtils.getLanguageCode();
            String jsonAreaCode = jsonObject.getString(languageCode);
            List<AreaCode> codes = (List<AreaCode>) JsonUtils.jsonToObjectByType(jsonAreaCode, new TypeReference<ArrayList<AreaCode>>() {
            }.getType());
            String result = ConfigManager.getInstance().getFullUrl("dial_code_blacklist");
            // Spaces are stripped and the test is a substring match, e.g. "US, CN" becomes
            // "US,CN", and area code CN is then skipped.
            String dialCodeToLocalCode = result.replace(" ", "");
            for (AreaCode areaCode : codes) {
                if (TextUtils.isEmpty(areaCode.getCode()) || TextUtils.isEmpty(areaCode.getDial_code())) {
                    continue;
                }
                if (dialCodeToLocalCode.contains(areaCode.getCode())) {
                    continue;
                }
                areaCodes.add(areaCode);
                // Keys are upper-cased so lookups ignore case; the map is never cleared, so a
                // repeated load only overwrites the same keys.
                dialCodeMap.put(areaCode.getCode().toUpperCase(), areaCode.getDial_code());
            }
        } catch (Throwable throwable) {
            // Any failure, such as a missing language key, is reported, and the entries gathered
            // so far are still returned.
            LbTrackerManager.reportInAppError("5", "-1", throwable.getMessage());
        }
        return areaCodes;
    }

    public static String getDialCode(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        // If loading leaves the map empty, every later call tries to load again.
        if (dialCodeMap.isEmpty()) {
            loadAreaCodes();
        }
        countryCode = countryCode.toUpperCase();
        if (dialCodeMap.containsKey(countryCode)) {
            // Only the plus sign is removed, e.g. "+44" gives "44"; unknown codes give an empty
            // string.
            return dialCodeMap.get(countryCode).replace("+", "");
        }
        return "";
    }
}
