/*
 * Plain record pairing a numeric label id with its display name.
 */
package com.melritec.libnews.entity;

public class FollowNewsLabel {
    public int id;
    public String name;
}
