package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evlerio.reader.domain.account.MiAccount;

/**
 * The account's avatar in the account summary: a plain solid placeholder, blue for a signed-in
 * Xiaomi account and grey when there is none.
 */
public class AvatarView extends ImageView {
    /**
     * Opaque ARGB colors; the 0xff top byte means full alpha.
     */
    private static final int SIGNED_IN_COLOR = 0xff3d7fd6;
    private static final int EMPTY_COLOR = 0xffbbbbbb;

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so the view never starts blank.
        reset();
    }

    public void setMiAccount(MiAccount account) {
        // A null or empty account shows grey; any other account shows blue, whatever its user.
        if (account == null || account.isEmpty()) {
            reset();
        } else {
            setImageDrawable(new ColorDrawable(SIGNED_IN_COLOR));
        }
    }

    public void reset() {
        setImageDrawable(new ColorDrawable(EMPTY_COLOR));
    }
}
