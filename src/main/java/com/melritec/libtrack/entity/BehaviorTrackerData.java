/*
 * Builds the JSON for one user-behavior event, with the type taken from the string codes declared
 * below. Each generateTraceJson call first runs tagLastAction, which reads and overwrites the
 * process-wide HighlightInfo.INSTANCE, so the event records the previous action as its from ids
 * and then becomes the previous action for the next event. Serializing the same object twice
 * therefore advances that shared state twice and can change its own from ids.
 */
package com.melritec.libtrack.entity;

import android.text.TextUtils;

import tracker.HighlightInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class BehaviorTrackerData extends BaseTrackerData {

    public static final String SEARCH = "0";
    public static final String CLICK = "1";
    public static final String SCROLL = "2";
    public static final String DRAG = "3";
    public static final String STAY = "4";
    public static final String INPUT = "5";
    public static final String PAGE_ENTER = "6";
    public static final String PAGE_EXIT = "7";
    public static final String DID_LAUNCH = "8";
    public static final String ENTER_BACKGROUND = "9";
    public static final String ENTER_FOREGROUND = "10";

    private String type = "";
    private String object = "";
    private String ext_object_id;
    /**
     * An int, so zero is the unset state; values of zero or below are left out of the JSON.
     */
    private int control_id;
    private String ext_control_id;
    private String value = "";
    private String controllerValueExt = "";
    private String from_object_id; //上一次行为的 object id
    private String from_control_id; //上一次行为的 control id

    public BehaviorTrackerData() {
    }

    //记录上一次行为的 object/control id，并把当前行为记为最近一次
    private void tagLastAction() {
        // Launch, background and foreground events neither read nor update the last-action state,
        // so they carry no from ids and the link between the surrounding actions passes over them.
        if (DID_LAUNCH.equals(type) || ENTER_BACKGROUND.equals(type) || ENTER_FOREGROUND.equals(type)) {
            return;
        }
        HighlightInfo info = HighlightInfo.INSTANCE;
        from_object_id = info.getLastObjectId();
        from_control_id = info.getLastControllerId();
        // The main object id wins over the ext pair; when both object and ext_object_id are empty,
        // the stored last action is left unchanged. With object "A" and control_id 12, the next
        // event sees from_object_id "A" and from_control_id "12".
        if (!TextUtils.isEmpty(object)) {
            info.setLastObjectId(object);
            info.setLastControllerId(String.valueOf(control_id));
        } else {
            if (!TextUtils.isEmpty(ext_object_id)) {
                info.setLastObjectId(ext_object_id);
                info.setLastControllerId(ext_control_id);
            }
        }

    }

    @Override
    public String generateTraceJson() {
        tagLastAction();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("object_id", object);
            // A control_id of 0 is omitted, while 7 is written as the string "7".
            if (control_id > 0) {
                jsonObject.put("control_id", String.valueOf(control_id));
            }
            // Null and empty values both become "", so these two keys appear even when unset.
            jsonObject.put("control_value", TextUtils.isEmpty(value) ? "" : value);
            jsonObject.put("control_value_ext", TextUtils.isEmpty(controllerValueExt) ? "" : controllerValueExt);
            // The nested ext object is added only when at least one of these five strings is
            // non-empty; otherwise the output has no ext key.
            if (!TextUtils.isEmpty(ext_object_id) || !TextUtils.isEmpty(ext_control_id)
                    || !TextUtils.isEmpty(from_object_id)
                    || !TextUtils.isEmpty(from_control_id)
                    || !TextUtils.isEmpty(controllerValueExt)) {
                JSONObject extJson = new JSONObject();
                if (!TextUtils.isEmpty(ext_object_id)) {
                    extJson.put("object_id_ext", ext_object_id);
                }
                if (!TextUtils.isEmpty(ext_control_id)) {
                    extJson.put("control_id_ext", ext_control_id);
                }
                if (!TextUtils.isEmpty(from_object_id)) {
                    extJson.put("from_object_id", from_object_id);
                }
                if (!TextUtils.isEmpty(from_control_id)) {
                    extJson.put("from_control_id", from_control_id);
                }
                jsonObject.put("ext", extJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public String getTrackerType() {
        return LbTrackerData.BEHAVIOR;
    }

    public int getController_id() {
        return control_id;
    }

    public String getObject() {
        return object;
    }


    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setController_id(int control_id) {
        this.control_id = control_id;
    }

    public void setObject(String object) {
        this.object = object;
    }


    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setExtObjectId(String extObjectId) {
        ext_object_id = extObjectId;
    }

    public void setExtControllerId(String extControllerId) {
        ext_control_id = extControllerId;
    }

    public void setValueExt(String valueExt) {
        this.controllerValueExt = valueExt;
    }
}
