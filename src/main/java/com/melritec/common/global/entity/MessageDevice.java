/*
 * Holds one public int, first_bind, which is 0 until set.
 */
package com.melritec.common.global.entity;

public class MessageDevice {

    /**
     * first_bind : 0
     */

    public int first_bind;

}
