/*
 * Wrapper holding the devices list, which is null until set.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class DevicesList {
    public List<DevicesInfo> devices;
}
