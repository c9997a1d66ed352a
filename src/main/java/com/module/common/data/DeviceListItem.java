/*
 * Holds one device row: a name, an address, a scan state and a selection flag, all public and
 * mutable.
 */
package com.module.common.data;

public class DeviceListItem {
    public enum State {
        WAITING,
        SCANING,
        SCAN_COMPLETE
    }

    public String deviceName;
    public String deviceAddress;
    public DeviceListItem.State state;
    public boolean selected;
}
