package com.module.common.data.entity;

/**
 * A tracking rule of the config (reyun): the event datatype is sent on the numlimit-th call within
 * numday.
 */
public class Tracking {
    public int numday;
    public int numlimit;
    public String datatype;
}
