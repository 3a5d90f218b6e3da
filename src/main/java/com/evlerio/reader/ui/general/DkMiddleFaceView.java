/*
 * Sizes and dresses AvatarFaceViewBase for a 60 dp avatar. The constructor sets the mask, insets
 * the face image, sets the badge image and places the VIP icon. The overrides hand the base class
 * drawable ids for the VIP icon and for each account kind. setMaskDrawable lets a caller swap the
 * mask afterwards.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlerio.resources.DrawableIds;

public class DkMiddleFaceView extends AvatarFaceViewBase {

    public DkMiddleFaceView(Context context, AttributeSet attrs) {
        // Both size arguments are the same 60 dp, converted to pixels for this display.
        super(context, attrs, DisplayUtils.dpToPx(context, 60.0f), DisplayUtils.dpToPx(context, 60.0f));
        maskView.setMaskDrawable(getResources().getDrawable(DrawableIds.personal__shared__avatar_middle));

        // The cast requires faceView's layout params to already be FrameLayout.LayoutParams, and
        // any other type throws ClassCastException. Editing the params and setting them back
        // insets the face by 5 dp on each side.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) faceView.getLayoutParams();
        params.leftMargin = DisplayUtils.dpToPx(context, 5.0f);
        params.rightMargin = DisplayUtils.dpToPx(context, 5.0f);
        params.topMargin = DisplayUtils.dpToPx(context, 5.0f);
        params.bottomMargin = DisplayUtils.dpToPx(context, 5.0f);
        faceView.setLayoutParams(params);

        badgeView.setImageResource(DrawableIds.personal__shared__avatar_middle);

        FrameLayout.LayoutParams vipParams = (FrameLayout.LayoutParams) vipIcon.getLayoutParams();
        vipParams.rightMargin = DisplayUtils.dpToPx(context, 0.0f);
        vipParams.bottomMargin = DisplayUtils.dpToPx(context, 2.0f);
        vipIcon.setLayoutParams(vipParams);
    }

    @Override
    protected ImageView createVipIcon(Context context) {
        ImageView vipIcon = new ImageView(context);
        vipIcon.setImageResource(DrawableIds.general__shared__vip_icon_normal);
        return vipIcon;
    }

    @Override
    protected int getDkAccountFaceRes() {
        return DrawableIds.general__shared__dkuser_icon_middle;
    }

    @Override
    protected int getMiAccountDefaultFaceRes() {
        // Mi and anonymous accounts both default to the same drawable used for the mask and the
        // badge.
        return DrawableIds.personal__shared__avatar_middle;
    }

    @Override
    protected int getAnonymousAccountDefaultFaceRes() {
        return DrawableIds.personal__shared__avatar_middle;
    }

    public void setMaskDrawable(int id) {
        Resources resources = getResources();
        maskView.setMaskDrawable(resources.getDrawable(id));
    }
}
