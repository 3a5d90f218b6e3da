/*
 * Draws a button whose background switches between a default drawable and a shared
 * pressed-or-selected drawable, and opens a choice popup anchored to it. The choice adapter and
 * listener come from the ListViewImpl given by setListViewImpl; without one, both showPopup and
 * dismissPopup do nothing. showPopup marks the button selected so it keeps the pressed look while
 * the popup is open. dismissPopup clears that state, closes the popup and drops the reference.
 */
package com.evlerio.fiction.ui.general;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlerio.reader.R;
import com.evlerio.reader.ui.general.BubbleFloatingView.BubbleFloatingAnim;
import com.evlerio.reader.ui.general.SelectorItemDrawable;

public class SingleChoiceButton extends FrameLayout {
    private TextView textView;
    private ListViewImpl listViewImpl = null;
    SingleChoicePopup popup = null;

    public SingleChoiceButton(Context context) {
        this(context, null);
    }

    public void setText(int resId) {
        this.textView.setText(resId);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setListViewImpl(ListViewImpl v) {
        this.listViewImpl = v;
    }

    public void dismissPopup() {
        if (this.listViewImpl != null && this.popup != null && this.popup.isShowing()) {
            setSelected(false);
            this.popup.dismiss();
            this.popup = null;
        }
    }

    public SingleChoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable drawable = new StateListDrawable();
        // Pressed and selected states share one drawable.
        SelectorItemDrawable pressedDrawable = new SelectorItemDrawable(getResources().getColor(R.color.general_gray_e8));
        pressedDrawable.setBorderSides(false, false, false, true);
        pressedDrawable.setBorderColor(getResources().getColor(R.color.general_green_4f));
        drawable.addState(new int[]{16842919}, pressedDrawable);
        drawable.addState(new int[]{16842913}, pressedDrawable);
        SelectorItemDrawable defaultDrawable = new SelectorItemDrawable(getResources().getColor(R.color.general_green_2b));
        defaultDrawable.setBorderSides(true, false, false, false);
        defaultDrawable.setBorderColor(Color.rgb(43, 143, 166));
        // An empty state set matches every state, so it is added last as the fallback;
        // StateListDrawable uses the first entry that matches.
        drawable.addState(new int[0], defaultDrawable);
        setBackgroundDrawable(drawable);
        setOnClickListener(new SingleChoiceButtonClickListener(this));
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // setText relies on this lookup, so the button must be inflated from a layout holding this
        // text view before setText is called.
        this.textView = (TextView) findViewById(R.id.reading__single_choice_button__textview);
    }

    /**
     * Each call builds a new popup and points its dismiss listener at this button.
     */
    final void showPopup() {
        if (this.listViewImpl != null) {
            setSelected(true);
            this.popup = new SingleChoicePopup(getContext());
            this.popup.setOnDismissListener(new SingleChoiceButtonDismissListener(this));
            this.popup.setChoiceAdapter(this.listViewImpl.getChoiceAdapter());
            this.popup.setChoiceListener(this.listViewImpl.getChoiceListener());
            this.popup.show(this, BubbleFloatingAnim.NORMAL, 150);
        }
    }
}
