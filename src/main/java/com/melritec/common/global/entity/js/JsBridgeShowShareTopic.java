/*
 * Serializable topic data with id, title, description and an integer media kind.
 */
package com.melritec.common.global.entity.js;

import java.io.Serializable;

public class JsBridgeShowShareTopic implements Serializable {
    public String id;
    public String title;
    public String description;
    public int media_kind;
}
