/*
 * Holds a shared property-key constant used in analytics events.
 */
package com.melritec.common.utils.trackdata;

public class PropertyKeys {
    public static final String PROPERTY = "某个属性";
}
