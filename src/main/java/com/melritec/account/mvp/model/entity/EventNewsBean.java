/*
 * Wrapper holding the activities list of EventNews items.
 */
package com.melritec.account.mvp.model.entity;

import java.util.List;

public class EventNewsBean {
    public List<EventNews> activities;
}
