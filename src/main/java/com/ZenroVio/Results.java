package com.ZenroVio;

/**
 * One row of the RESULTS table: who played, when, and the time (or a setting's value, for the
 * reserved TIME keys).
 */
public class Results {
    public String Who;
    public String Date;
    public long Time;
}
