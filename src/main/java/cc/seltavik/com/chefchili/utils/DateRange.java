/*
 * Holds a start and an end ZonedDateTime given at construction and returns them through getters;
 * their order is not checked.
 */
package cc.seltavik.com.chefchili.utils;

import java.time.ZonedDateTime;

public class DateRange {

    private ZonedDateTime start;
    private ZonedDateTime end;

    public DateRange (ZonedDateTime start, ZonedDateTime end) {
        this.start = start;
        this.end = end;
    }

    public ZonedDateTime getEnd () {
        return end;
    }

    public ZonedDateTime getStart () {
        return start;
    }
}
