/*
 * Wraps a single AreaCode in a public field, stored exactly as passed in.
 */
package app.event2;

import com.melritec.common.global.entity.AreaCode;

/**
 * 作用： 地区码
 */
public class AreaCodeHolder {
    public AreaCode areaCode;

    public AreaCodeHolder(AreaCode areaCode) {
        this.areaCode = areaCode;
    }

}
