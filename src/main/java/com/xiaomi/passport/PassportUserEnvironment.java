package com.xiaomi.passport;

import java.util.List;

/**
 * Device facts the passport SDK may send along with a sign-in; an app that gives none answers null.
 */
public abstract class PassportUserEnvironment {

    public abstract String getBluetoothId();

    /**
     * The lists are raw; their element type is set by the implementing app.
     */
    public abstract List getCellInfo();

    public abstract List getGpsLocationInfo();

    public abstract List getNetworkLocationInfo();
}
