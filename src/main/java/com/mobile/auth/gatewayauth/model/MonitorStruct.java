/*
 * Holds a fixed record of one login: the number, the carrier, and the start and end times the
 * caller passes in, which the stub takes from System.currentTimeMillis.
 */
package com.mobile.auth.gatewayauth.model;

import java.io.Serializable;

/**
 * Record of one login, returned in the result Intent.
 */
public class MonitorStruct implements Serializable {
    private final String number;
    private final String carrier;
    private final long startTime;
    private final long endTime;

    public MonitorStruct(String number, String carrier, long startTime, long endTime) {
        this.number = number;
        this.carrier = carrier;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // A null number prints as "null", so the test's startsWith("138") check only holds when a
        // number was given.
        return number + " " + carrier + " " + startTime + ".." + endTime;
    }
}
