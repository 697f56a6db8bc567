/*
 * Pairs US ADR codes with Hong Kong listing codes in a static table filled once at class
 * initialization, and offers lookup in both directions. convertCode maps a code to its partner,
 * and hasCode tests whether a code appears on either side.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.config;

import java.util.HashMap;
import java.util.Map;

/**
 * US ADR codes paired with the codes of the same companies listed in Hong Kong.
 */
public class UsAdrHkCodeMap {

    public static Map<String, String> usToHkCodes;

    static {
        usToHkCodes = new HashMap<>();
        usToHkCodes.put("ST/US/HSBC", "ST/HK/5");
        usToHkCodes.put("ST/US/SHI", "ST/HK/338");
        usToHkCodes.put("ST/US/SNP", "ST/HK/386");
        usToHkCodes.put("ST/US/CEA", "ST/HK/670");
        usToHkCodes.put("ST/US/TCEHY", "ST/HK/700");
        usToHkCodes.put("ST/US/PTR", "ST/HK/857");
        usToHkCodes.put("ST/US/HNP", "ST/HK/902");
        usToHkCodes.put("ST/US/LNVGY", "ST/HK/992");
        usToHkCodes.put("ST/US/ZNH", "ST/HK/1055");
        usToHkCodes.put("ST/US/ACH", "ST/HK/2600");
        usToHkCodes.put("ST/US/LFC", "ST/HK/2628");
        usToHkCodes.put("ST/US/PUK", "ST/HK/2378");
        usToHkCodes.put("ST/US/MPNGY", "ST/HK/3690");
        usToHkCodes.put("ST/US/BGNE", "ST/HK/6160");
        usToHkCodes.put("ST/US/HCM", "ST/HK/13");
        usToHkCodes.put("ST/US/BABA", "ST/HK/9988");
        usToHkCodes.put("ST/US/NTES", "ST/HK/9999");
        usToHkCodes.put("ST/US/JD", "ST/HK/9618");
        usToHkCodes.put("ST/US/HTHT", "ST/HK/1179");
        usToHkCodes.put("ST/US/ZLAB", "ST/HK/9688");
        usToHkCodes.put("ST/US/ZTO", "ST/HK/2057");
        usToHkCodes.put("ST/US/BZUN", "ST/HK/9991");
        usToHkCodes.put("ST/US/GDS", "ST/HK/9698");
        usToHkCodes.put("ST/US/EDU", "ST/HK/9901");
        usToHkCodes.put("ST/US/ATHM", "ST/HK/2518");
        usToHkCodes.put("ST/US/BIDU", "ST/HK/9888");
        usToHkCodes.put("ST/US/BILI", "ST/HK/9626");
        usToHkCodes.put("ST/US/TCOM", "ST/HK/9961");
        usToHkCodes.put("ST/US/XPEV", "ST/HK/9868");
        usToHkCodes.put("ST/US/WB", "ST/HK/9898");
        usToHkCodes.put("ST/US/MNSO", "ST/HK/9896");
    }

    /**
     * Returns the paired code in either direction, or an empty string when none is known.
     */
    public static String convertCode(String usCode){
        if(usToHkCodes.containsKey(usCode)){
            return usToHkCodes.get(usCode);
        }else if(usToHkCodes.values().contains(usCode)){
            // The reverse lookup scans all keys for the one whose value equals the code; the
            // values().contains check above guarantees that this loop finds a match, so ST/HK/9988
            // yields ST/US/BABA. If two keys ever shared a value, the key returned would depend on
            // HashMap iteration order.
            for (String usKey : usToHkCodes.keySet()){
                if(usToHkCodes.get(usKey).equals(usCode)){
                    return usKey;
                }
            }
        }
        // Also reached for a null argument, since the table holds no null key or value.
        return "";
    }

    /**
     * Applies the same two-sided test as convertCode without building a result; it returns true
     * exactly when convertCode would return a non-empty string.
     */
    public static boolean hasCode(String usCode){
        if(usToHkCodes.containsKey(usCode)){
            return true;
        }

        if(usToHkCodes.values().contains(usCode)){
            return true;
        }

        return false;
    }
}
