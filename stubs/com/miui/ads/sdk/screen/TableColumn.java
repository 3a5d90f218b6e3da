// Stand-in for the screen-ad SDK's table column description.
package com.miui.ads.sdk.screen;

public class TableColumn {
    public final int mIndex;
    public final String mName;
    public final String mColumType;

    public TableColumn(int index, String name, String type) {
        mIndex = index;
        mName = name;
        mColumType = type;
    }
}
