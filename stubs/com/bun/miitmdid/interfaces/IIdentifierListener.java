package com.bun.miitmdid.interfaces;

/**
 * Stand-in of the MSA OAID SDK's IIdentifierListener: gets the ids once they are known.
 */
public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
