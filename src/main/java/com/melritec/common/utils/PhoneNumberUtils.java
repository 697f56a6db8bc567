package com.melritec.common.utils;

public class PhoneNumberUtils {


    /**
     * @param areaCode The area code of the phone number, for example 86 for China or 852 for Hong Kong
     * @param phone    The phone number
     * @return The phone number unchanged if it already starts with "+", otherwise "+", the area code,
     * a no-break space and the phone number
     */
    public static String addCountryCode(int areaCode, String phone) {
        // Throws NullPointerException for a null phone.
        if (phone.startsWith("+")) {
            return phone;
        }

        return "+" + areaCode + "\u00A0" + phone;
    }


}
