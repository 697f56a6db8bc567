package com.melritec.common.global.entity.js;

import java.util.List;

/**
 * An alert the web page asks for: type 0 is an action sheet (first action cancels), type 1 a
 * dialog with one, two or more actions. The chosen action goes back to the page as JSON.
 */
public class JsBridgeAlert {

    private int type;
    private String title;
    private String message;
    private List<AlertAction> actions;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public List<AlertAction> getActions() {
        return actions;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setActions(List<AlertAction> actions) {
        this.actions = actions;
    }

    public static class AlertAction {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
