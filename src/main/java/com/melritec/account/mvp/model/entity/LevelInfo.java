/*
 * Holds the verify_info list and an int base, which is 0 when unset.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class LevelInfo {
    public List<VerifyInfo> verify_info;
    public int base;
}
