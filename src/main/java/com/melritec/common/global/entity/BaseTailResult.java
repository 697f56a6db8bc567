package com.melritec.common.global.entity;

import java.util.List;

/**
 * A page of a list paged by tail mark: the items and the mark that asks the server for the next
 * page (sent back as the tail_mark parameter).
 */
public class BaseTailResult<T> {
    public List<T> data;
    public String tail_mark;
}
