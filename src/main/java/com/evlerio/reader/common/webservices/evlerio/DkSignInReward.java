package com.evlerio.reader.common.webservices.evlerio;

/** One gift of the daily sign-in: its name, its value and the local file of its image. */
public class DkSignInReward {
    public String mName = "";
    public String mValue = "";
    /**
     * A file path on the device, not a web address. Empty when there is none.
     */
    public String mImage = "";
}
