package com.evlerio.reader.common.webservices.evlerio;

/** An ad of the store, as the sign panel shows it beside a sign-in reward. */
public class DkStoreAdInfo extends DkStoreBaseInfo {
}
