package com.evlerio.reader.ui.general;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evlerio.core.ui.BaseDialog;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.resources.AnimResources;

/**
 * A dialog in the middle of the screen that scales in and out.
 */
public class CenterDialog extends BaseDialog {

    public CenterDialog(Context context) {
        super(context);
        // Centre gravity matches the scale-centre animations, which grow and shrink about the
        // middle.
        setGravity(Gravity.CENTER);
        setEnterAnimation(AnimResources.general__shared__scale_center_in);
        setExitAnimation(AnimResources.general__shared__scale_center_out);
    }

    /** A title bar inside a centred dialog: no line under it. */
    public static void initCenterDialogHeaderStyle(HeaderView header) {
        header.setBottomLineHeight(0);
    }

    /**
     * A dialog showing a web page takes the screen less a margin of 20 dp around, since the page has no
     * size of its own to wrap.
     */
    public static void initWebViewCenterDialog(CenterDialog dialog, WebView webView) {
        View content = dialog.getContentView();
        // Without a content view there is nothing to size, and the web view's params are left
        // untouched too.
        if (content == null) {
            return;
        }
        // 20 dp in pixels for this screen's density; the content then fills the window less that
        // margin on each side.
        int margin = ViewUtils.dpToPixels(dialog.getContext(), 20f);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        lp.setMargins(margin, margin, margin, margin);
        content.setLayoutParams(lp);
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
