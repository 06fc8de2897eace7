package com.tuya.smart.commonbiz.api.family;

/** Stand-in for the host's family service: the home that the user is in. */
public abstract class AbsFamilyService {
    public abstract long getCurrentHomeId();
}
