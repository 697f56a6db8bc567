/*
 * Wraps the third_info list that ThirdAccountBindPresenter scans to set its bound flags.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class ThirdList {
    public List<ThirdInfo> third_info;
}
