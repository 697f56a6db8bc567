// Stand-in for Qiyu customer service (com.qiyukf.unicorn:unicorn), which no registry serves; it answers as a device without the service.
package com.qiyukf.unicorn.api.event.entry;

import java.util.ArrayList;
import java.util.List;

/** The SDK asks for these permissions in this scene. */
public class RequestPermissionEventEntry {
    private List<String> permissionList = new ArrayList<>();
    private int scenesType;

    public List<String> getPermissionList() {
        return permissionList;
    }

    public int getScenesType() {
        return scenesType;
    }
}
