/*
 * Sets up AvatarFaceViewBase for a 30 dp avatar. The constructor applies the small mask, insets
 * the face image by 4 dp on each side, sets the badge image, and gives the VIP icon a 3 dp right
 * margin and a 2 dp bottom margin. The overrides supply small drawable ids for the VIP icon and
 * for each account kind.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evlerio.resources.DrawableIds;

public class DkSmallFaceView extends AvatarFaceViewBase {

    public DkSmallFaceView(Context context, AttributeSet attrs) {
        super(context, attrs, DisplayUtils.dpToPx(context, 30.0f),
                DisplayUtils.dpToPx(context, 30.0f));

        maskView.setMaskDrawable(getResources().getDrawable(DrawableIds.personal__shared__avatar_small));

        // The cast needs faceView's params to be FrameLayout.LayoutParams by this point; any other
        // type throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) faceView.getLayoutParams();
        params.leftMargin = DisplayUtils.dpToPx(context, 4.0f);
        params.rightMargin = DisplayUtils.dpToPx(context, 4.0f);
        params.topMargin = DisplayUtils.dpToPx(context, 4.0f);
        params.bottomMargin = DisplayUtils.dpToPx(context, 4.0f);
        faceView.setLayoutParams(params);

        badgeView.setImageResource(DrawableIds.personal__shared__avatar_small);

        FrameLayout.LayoutParams vipParams = (FrameLayout.LayoutParams) vipIcon.getLayoutParams();
        vipParams.bottomMargin = DisplayUtils.dpToPx(context, 2.0f);
        vipParams.rightMargin = DisplayUtils.dpToPx(context, 3.0f);
        vipIcon.setLayoutParams(vipParams);
    }

    @Override
    protected ImageView createVipIcon(Context context) {
        ImageView vipIcon = new ImageView(context);
        vipIcon.setImageResource(DrawableIds.general__shared__vip_icon_small);
        return vipIcon;
    }

    @Override
    protected int getDkAccountFaceRes() {
        return DrawableIds.general__shared__dkuser_icon_small;
    }

    @Override
    protected int getMiAccountDefaultFaceRes() {
        // Mi and anonymous accounts share the mask's drawable as their default face.
        return DrawableIds.personal__shared__avatar_small;
    }

    @Override
    protected int getAnonymousAccountDefaultFaceRes() {
        return DrawableIds.personal__shared__avatar_small;
    }
}
