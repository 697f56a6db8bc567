/*
 * A marker type with no fields; an instance carries nothing beyond its type.
 */
package com.melritec.common.global.entity;

public class LoadMemberInfoFinish {
    public LoadMemberInfoFinish() {
    }

}
