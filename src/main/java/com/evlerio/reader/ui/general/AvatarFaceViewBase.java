package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evlerio.reader.domain.account.MiAccount;
import com.evlerio.reader.domain.account.User;

/**
 * A user's face at a fixed size: the face picture (the user's icon, or a default that tells the
 * kind of account), a mask ring drawn over it, a badge and a VIP mark. Subclasses give the size,
 * the art and the VIP icon.
 */
public abstract class AvatarFaceViewBase extends FrameLayout {
    protected final FaceMaskView maskView;
    protected final ImageView faceView;
    protected final ImageView badgeView;
    protected final ImageView vipIcon;
    private final int faceWidth;
    private final int faceHeight;
    private boolean ready = false;

    /**
     * width and height are fixed pixel sizes that onMeasure forces, whatever the parent asks.
     */
    protected AvatarFaceViewBase(Context context, AttributeSet attrs, int width, int height) {
        super(context, attrs);
        faceWidth = width;
        faceHeight = height;
        faceView = new ImageView(context);
        faceView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Children stack in the order they are added: the face, the mask over it, the badge, then
        // the VIP mark on top.
        addView(faceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new FaceMaskView(context);
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badgeView = new ImageView(context);
        badgeView.setVisibility(View.GONE);
        addView(badgeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // This is called from the constructor, before the subclass's own fields are set, so an
        // override must not read them.
        vipIcon = createVipIcon(context);
        vipIcon.setVisibility(View.GONE);
        addView(vipIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.BOTTOM));
        // The view starts on the anonymous face, but ready stays false until setUser or
        // setMiAccount runs.
        faceView.setImageResource(getAnonymousAccountDefaultFaceRes());
    }

    protected abstract ImageView createVipIcon(Context context);

    protected abstract int getDkAccountFaceRes();

    protected abstract int getMiAccountDefaultFaceRes();

    protected abstract int getAnonymousAccountDefaultFaceRes();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are EXACTLY, so the layout params can't change the size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(faceWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(faceHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Shows the user's icon when it has one, else the Mi account default; null shows the
     * anonymous face.
     */
    public void setUser(User user) {
        if (user == null) {
            showFace(getAnonymousAccountDefaultFaceRes());
        } else if (TextUtils.isEmpty(user.mIconUrl)) {
            showFace(getMiAccountDefaultFaceRes());
        } else {
            // isReady stays false until onFaceLoaded runs.
            ready = false;
            // The default shows at once, so a previous user's icon is not left visible while the
            // new one loads.
            faceView.setImageResource(getMiAccountDefaultFaceRes());
            Glide.with(getContext()).load(user.mIconUrl).placeholder(getMiAccountDefaultFaceRes())
                    .into(new FaceTarget(this));
        }
    }

    public void setMiAccount(MiAccount account) {
        // An empty account counts as signed out and gets the anonymous face, not the Mi default.
        if (account == null || account.isEmpty()) {
            showFace(getAnonymousAccountDefaultFaceRes());
        } else {
            setUser(account.getUserAccount().getUser());
        }
    }

    public void setVipVisible(boolean visible) {
        vipIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** True once the face shown is final: a default, or the user's icon after it loaded or failed. */
    public boolean isReady() {
        return ready;
    }

    private void showFace(int resId) {
        faceView.setImageResource(resId);
        ready = true;
    }

    final void onFaceLoaded(Drawable drawable) {
        // A null drawable keeps the default face but still marks the view ready, so a failed load
        // ends the wait.
        if (drawable != null) {
            faceView.setImageDrawable(drawable);
        }
        ready = true;
    }

    /** The ring laid over the face. */
    public static class FaceMaskView extends ImageView {
        public FaceMaskView(Context context) {
            super(context);
            // FIT_XY stretches the ring over the whole view, whatever the picture's aspect.
            setScaleType(ScaleType.FIT_XY);
        }

        public void setMaskDrawable(Drawable drawable) {
            setImageDrawable(drawable);
        }
    }
}
