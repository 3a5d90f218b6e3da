/*
 * Passport user environment that supplies no device data: the Bluetooth id, cell info and both
 * location lists all come back null.
 */
package com.evlerio.reader.domain.account;

import com.xiaomi.passport.PassportUserEnvironment;

import java.util.ArrayList;
import java.util.List;

public class LocationEnvironment extends PassportUserEnvironment {
    @Override
    public String getBluetoothId() {
        return null;
    }

    @Override
    public List getCellInfo() {
        return null;
    }

    @Override
    public List getGpsLocationInfo() {
        return getGpsLocationList();
    }

    /**
     * getGpsLocationInfo returns whatever this gives, so a subclass can supply GPS locations here.
     */
    public ArrayList getGpsLocationList() {
        return null;
    }

    @Override
    public List getNetworkLocationInfo() {
        return getNetworkLocationList();
    }

    public ArrayList getNetworkLocationList() {
        return null;
    }
}
