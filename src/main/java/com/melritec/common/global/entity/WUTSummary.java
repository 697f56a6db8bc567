/*
 * Pairs an account_channel string with a list of WUTHold entries.
 */
package com.melritec.common.global.entity;

import java.util.List;

public class WUTSummary {
    public String account_channel;
    public List<WUTHold> list;
}
