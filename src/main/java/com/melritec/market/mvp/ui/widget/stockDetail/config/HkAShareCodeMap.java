/*
 * Holds one table, shared by the whole process, that maps Hong Kong stock codes to the A-share
 * codes of the same companies, and answers whether a given code appears in that table. The static
 * block fills the map once, when the class is first initialized, so the table is complete before
 * isMappedHkCode or any direct reader of the field can see it. Keys take the form ST/HK/ followed
 * by a number, and values take the form ST/SH/ or ST/SZ/ followed by a numeric code.
 * isMappedHkCode accepts a code from either side, checking the keys first and then the values.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Hong Kong codes paired with the A-share codes of the same companies.
 */
public class HkAShareCodeMap {

    /**
     * Keyed by the Hong Kong code, with the A-share code as the value. The field is public and not
     * final, so other classes may read it, edit it or replace it, and each such change is seen by
     * later calls to isMappedHkCode. Lookups match exact strings only, so a code that differs in
     * case, spacing or prefix finds nothing.
     */
    public static Map<String, String> hkToAShareCodes;

    static {
        // HashMap gives constant-time key checks for the Hong Kong side, but it keeps no insertion
        // order, so iterating the map does not follow the order of the put calls below.
        hkToAShareCodes = new HashMap<>();

        // Each put adds one pair, stored exactly as written, for example ST/HK/386 with no leading
        // zeros; only a string equal to a key is found by containsKey. Putting a key that is
        // already present silently replaces its earlier value, so a new pair needs a key not yet
        // listed. Two keys may share one value without harm here, since isMappedHkCode only asks
        // whether a value exists.
        hkToAShareCodes.put("ST/HK/187", "ST/SH/600860");
        hkToAShareCodes.put("ST/HK/317", "ST/SH/600685");
        hkToAShareCodes.put("ST/HK/347", "ST/SZ/000898");
        hkToAShareCodes.put("ST/HK/350", "ST/SZ/000666");
        hkToAShareCodes.put("ST/HK/386", "ST/SH/600028");
        hkToAShareCodes.put("ST/HK/525", "ST/SH/601333");
        hkToAShareCodes.put("ST/HK/588", "ST/SH/601588");
        hkToAShareCodes.put("ST/HK/598", "ST/SH/601598");
        hkToAShareCodes.put("ST/HK/753", "ST/SH/601111");
        hkToAShareCodes.put("ST/HK/763", "ST/SZ/000063");
        hkToAShareCodes.put("ST/HK/902", "ST/SH/600011");
        hkToAShareCodes.put("ST/HK/2333", "ST/SH/601633");
        hkToAShareCodes.put("ST/HK/2338", "ST/SZ/000338");
        hkToAShareCodes.put("ST/HK/2218", "ST/SH/605198");
        hkToAShareCodes.put("ST/HK/568", "ST/SZ/002490");
        hkToAShareCodes.put("ST/HK/323", "ST/SH/600808");
        hkToAShareCodes.put("ST/HK/338", "ST/SH/600688");
        hkToAShareCodes.put("ST/HK/358", "ST/SH/600362");
        hkToAShareCodes.put("ST/HK/548", "ST/SH/600548");
        hkToAShareCodes.put("ST/HK/553", "ST/SH/600775");
        hkToAShareCodes.put("ST/HK/670", "ST/SH/600115");
        hkToAShareCodes.put("ST/HK/719", "ST/SZ/000756");
        hkToAShareCodes.put("ST/HK/857", "ST/SH/601857");
        hkToAShareCodes.put("ST/HK/874", "ST/SH/600332");
        hkToAShareCodes.put("ST/HK/2600", "ST/SH/601600");
        hkToAShareCodes.put("ST/HK/2628", "ST/SH/601628");
        hkToAShareCodes.put("ST/HK/2866", "ST/SH/601866");
        hkToAShareCodes.put("ST/HK/2883", "ST/SH/601808");
        hkToAShareCodes.put("ST/HK/2899", "ST/SH/601899");
        hkToAShareCodes.put("ST/HK/895", "ST/SZ/002672");
        hkToAShareCodes.put("ST/HK/1349", "ST/SH/688505");
        hkToAShareCodes.put("ST/HK/914", "ST/SH/600585");
        hkToAShareCodes.put("ST/HK/921", "ST/SZ/000921");
        hkToAShareCodes.put("ST/HK/981", "ST/SH/688981");
        hkToAShareCodes.put("ST/HK/991", "ST/SH/601991");
        hkToAShareCodes.put("ST/HK/995", "ST/SH/600012");
        hkToAShareCodes.put("ST/HK/1033", "ST/SH/600871");
        hkToAShareCodes.put("ST/HK/1053", "ST/SH/601005");
        hkToAShareCodes.put("ST/HK/1055", "ST/SH/600029");
        hkToAShareCodes.put("ST/HK/1065", "ST/SH/600874");
        hkToAShareCodes.put("ST/HK/1071", "ST/SH/600027");
        hkToAShareCodes.put("ST/HK/1072", "ST/SH/600875");
        hkToAShareCodes.put("ST/HK/1108", "ST/SH/600876");
        hkToAShareCodes.put("ST/HK/1138", "ST/SH/600026");
        hkToAShareCodes.put("ST/HK/1171", "ST/SH/600188");
        hkToAShareCodes.put("ST/HK/1211", "ST/SZ/002594");
        hkToAShareCodes.put("ST/HK/2318", "ST/SH/601318");
        hkToAShareCodes.put("ST/HK/1088", "ST/SH/601088");
        hkToAShareCodes.put("ST/HK/2727", "ST/SH/601727");
        hkToAShareCodes.put("ST/HK/1919", "ST/SH/601919");
        hkToAShareCodes.put("ST/HK/3328", "ST/SH/601328");
        hkToAShareCodes.put("ST/HK/939", "ST/SH/601939");
        hkToAShareCodes.put("ST/HK/2880", "ST/SH/601880");
        hkToAShareCodes.put("ST/HK/1057", "ST/SZ/002703");
        hkToAShareCodes.put("ST/HK/3988", "ST/SH/601988");
        hkToAShareCodes.put("ST/HK/3968", "ST/SH/600036");
        hkToAShareCodes.put("ST/HK/1398", "ST/SH/601398");
        hkToAShareCodes.put("ST/HK/1800", "ST/SH/601800");
        hkToAShareCodes.put("ST/HK/1898", "ST/SH/601898");
        hkToAShareCodes.put("ST/HK/3898", "ST/SH/688187");
        hkToAShareCodes.put("ST/HK/3993", "ST/SH/603993");
        hkToAShareCodes.put("ST/HK/998", "ST/SH/601998");
        hkToAShareCodes.put("ST/HK/811", "ST/SH/601811");
        hkToAShareCodes.put("ST/HK/390", "ST/SH/601390");
        hkToAShareCodes.put("ST/HK/1186", "ST/SH/601186");
        hkToAShareCodes.put("ST/HK/1812", "ST/SZ/000488");
        hkToAShareCodes.put("ST/HK/1766", "ST/SH/601766");
        hkToAShareCodes.put("ST/HK/2009", "ST/SH/601992");
        hkToAShareCodes.put("ST/HK/1339", "ST/SH/601319");
        hkToAShareCodes.put("ST/HK/2039", "ST/SZ/000039");
        hkToAShareCodes.put("ST/HK/6881", "ST/SH/601881");
        hkToAShareCodes.put("ST/HK/3996", "ST/SH/601868");
        hkToAShareCodes.put("ST/HK/6690", "ST/SH/600690");
        hkToAShareCodes.put("ST/HK/6127", "ST/SH/603127");
        hkToAShareCodes.put("ST/HK/6821", "ST/SZ/002821");
        hkToAShareCodes.put("ST/HK/1618", "ST/SH/601618");
        hkToAShareCodes.put("ST/HK/1988", "ST/SH/600016");
        hkToAShareCodes.put("ST/HK/2601", "ST/SH/601601");
        hkToAShareCodes.put("ST/HK/2208", "ST/SZ/002202");
        hkToAShareCodes.put("ST/HK/2238", "ST/SH/601238");
        hkToAShareCodes.put("ST/HK/1288", "ST/SH/601288");
        hkToAShareCodes.put("ST/HK/956", "ST/SH/600956");
        hkToAShareCodes.put("ST/HK/3618", "ST/SH/601077");
        hkToAShareCodes.put("ST/HK/1157", "ST/SZ/000157");
        hkToAShareCodes.put("ST/HK/2607", "ST/SH/601607");
        hkToAShareCodes.put("ST/HK/6030", "ST/SH/600030");
        hkToAShareCodes.put("ST/HK/1336", "ST/SH/601336");
        hkToAShareCodes.put("ST/HK/6837", "ST/SH/600837");
        hkToAShareCodes.put("ST/HK/2068", "ST/SH/601068");
        hkToAShareCodes.put("ST/HK/3948", "ST/SH/900948");
        hkToAShareCodes.put("ST/HK/2196", "ST/SH/600196");
        hkToAShareCodes.put("ST/HK/564", "ST/SH/601717");
        hkToAShareCodes.put("ST/HK/38", "ST/SH/601038");
        hkToAShareCodes.put("ST/HK/42", "ST/SZ/000585");
        hkToAShareCodes.put("ST/HK/107", "ST/SH/601107");
        hkToAShareCodes.put("ST/HK/168", "ST/SH/600600");
        hkToAShareCodes.put("ST/HK/177", "ST/SH/600377");
        hkToAShareCodes.put("ST/HK/728", "ST/SH/601728");
        hkToAShareCodes.put("ST/HK/1385", "ST/SH/688385");
        hkToAShareCodes.put("ST/HK/1963", "ST/SH/601963");
        hkToAShareCodes.put("ST/HK/3369", "ST/SH/601326");
        hkToAShareCodes.put("ST/HK/6818", "ST/SH/601818");
        hkToAShareCodes.put("ST/HK/1513", "ST/SZ/000513");
        hkToAShareCodes.put("ST/HK/6198", "ST/SH/601298");
        hkToAShareCodes.put("ST/HK/1330", "ST/SH/601330");
        hkToAShareCodes.put("ST/HK/1375", "ST/SH/601375");
        hkToAShareCodes.put("ST/HK/2202", "ST/SZ/000002");
        hkToAShareCodes.put("ST/HK/6116", "ST/SH/603157");
        hkToAShareCodes.put("ST/HK/6869", "ST/SH/601869");
        hkToAShareCodes.put("ST/HK/1816", "ST/SZ/003816");
        hkToAShareCodes.put("ST/HK/3606", "ST/SH/600660");
        hkToAShareCodes.put("ST/HK/1776", "ST/SZ/000776");
        hkToAShareCodes.put("ST/HK/6826", "ST/SH/688366");
        hkToAShareCodes.put("ST/HK/6886", "ST/SH/601688");
        hkToAShareCodes.put("ST/HK/1528", "ST/SH/601828");
        hkToAShareCodes.put("ST/HK/1456", "ST/SH/601456");
        hkToAShareCodes.put("ST/HK/3969", "ST/SH/688009");
        hkToAShareCodes.put("ST/HK/1533", "ST/SZ/002910");
        hkToAShareCodes.put("ST/HK/3908", "ST/SH/601995");
        hkToAShareCodes.put("ST/HK/6865", "ST/SH/601865");
        hkToAShareCodes.put("ST/HK/3866", "ST/SZ/002948");
        hkToAShareCodes.put("ST/HK/6196", "ST/SZ/002936");
        hkToAShareCodes.put("ST/HK/2016", "ST/SH/601916");
        hkToAShareCodes.put("ST/HK/3958", "ST/SH/600958");
        hkToAShareCodes.put("ST/HK/6178", "ST/SH/601788");
        hkToAShareCodes.put("ST/HK/1658", "ST/SH/601658");
        hkToAShareCodes.put("ST/HK/6099", "ST/SH/600999");
        hkToAShareCodes.put("ST/HK/6066", "ST/SH/601066");
        hkToAShareCodes.put("ST/HK/1635", "ST/SH/600635");
        hkToAShareCodes.put("ST/HK/2611", "ST/SH/601211");
        hkToAShareCodes.put("ST/HK/1787", "ST/SH/600547");
        hkToAShareCodes.put("ST/HK/1772", "ST/SZ/002460");
        hkToAShareCodes.put("ST/HK/6185", "ST/SH/688185");
        hkToAShareCodes.put("ST/HK/1877", "ST/SH/688180");
        hkToAShareCodes.put("ST/HK/2359", "ST/SH/603259");
        hkToAShareCodes.put("ST/HK/1839", "ST/SZ/301039");
        hkToAShareCodes.put("ST/HK/6806", "ST/SZ/000166");
        hkToAShareCodes.put("ST/HK/3759", "ST/SZ/300759");
        hkToAShareCodes.put("ST/HK/9989", "ST/SZ/002399");
        hkToAShareCodes.put("ST/HK/3347", "ST/SZ/300347");
    }

    /**
     * Returns true when the code is either a Hong Kong key or an A-share value in the table, so
     * the parameter name does not limit which side may be passed. For example, ST/HK/386 matches
     * as a key and ST/SH/600028 matches as a value, while ST/HK/5 matches neither and gives false.
     * A null argument gives false, since the map holds no null key or value.
     */
    public static boolean isMappedHkCode(String usCode){
        // The key check runs first because it is a hash lookup, so Hong Kong codes return without
        // any scan.
        if(hkToAShareCodes.containsKey(usCode)){
            return true;
        }

        // values() is a view with no index, so contains walks every entry and compares each with
        // equals; the cost grows with the size of the table.
        if(hkToAShareCodes.values().contains(usCode)){
            return true;
        }

        // Reached only when the code appears on neither side of the table.
        return false;
    }

}
