/*
 * Single-flag response object whose result defaults to false when it is never set.
 */
package com.melritec.wealth.mvp.model.entity;

public class Questionnaire {
    public boolean result;
}
