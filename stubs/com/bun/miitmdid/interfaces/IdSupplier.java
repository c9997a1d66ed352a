package com.bun.miitmdid.interfaces;

/**
 * Stand-in of the MSA OAID SDK's IdSupplier: the device's advertising ids.
 */
public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
