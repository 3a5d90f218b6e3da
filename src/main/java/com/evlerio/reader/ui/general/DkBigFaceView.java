/*
 * Builds the 90 dp square face on the base view. It puts the middle avatar drawable over it as a
 * mask and insets the face 7 dp on every side, leaving a 76 dp picture. The overrides supply the
 * VIP icon and the account face resources the base class asks for.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlerio.resources.DrawableIds;

/**
 * The large (90dp) user face, as on gift and redeem cards.
 */
public class DkBigFaceView extends AvatarFaceViewBase {

    public DkBigFaceView(Context context, AttributeSet attrs) {
        super(context, attrs, DisplayUtils.dpToPx(context, 90.0f), DisplayUtils.dpToPx(context, 90.0f));
        maskView.setMaskDrawable(getResources().getDrawable(DrawableIds.personal__shared__avatar_middle));
        // The face's existing params are changed and set back so the new margins cause a fresh
        // layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) faceView.getLayoutParams();
        int inset = DisplayUtils.dpToPx(context, 7.0f);
        params.setMargins(inset, inset, inset, inset);
        faceView.setLayoutParams(params);
    }

    @Override
    protected ImageView createVipIcon(Context context) {
        ImageView icon = new ImageView(context);
        icon.setImageResource(DrawableIds.general__shared__vip_icon_normal);
        return icon;
    }

    @Override
    protected int getDkAccountFaceRes() {
        return DrawableIds.general__shared__dkuser_icon_big;
    }

    @Override
    protected int getMiAccountDefaultFaceRes() {
        // This and the anonymous default return the same drawable that serves as the mask.
        return DrawableIds.personal__shared__avatar_middle;
    }

    @Override
    protected int getAnonymousAccountDefaultFaceRes() {
        return DrawableIds.personal__shared__avatar_middle;
    }
}
