/*
 * Inflates one layout and keeps handles to its parts; each part is shown only while it has
 * content. Check boxes and buttons sit in lists kept in the same order as their frames' children.
 * The add methods return list indexes that later calls such as isChecked and setButtonText take.
 * Subclasses insert buttons and override onButtonClicked to map indexes to actions.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evlerio.core.ui.BaseDialog;
import com.evlerio.resources.AnimResources;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;

import java.util.ArrayList;
import java.util.List;

/**
 * A centred dialog with a title, a prompt, optional extra content, check boxes and a row of buttons.
 * A pressed button goes to the listener by its index, or closes the dialog when there is none.
 */
public class CommonDialog extends BaseDialog {
    private final TextView titleView;
    private final TextView promptView;
    private final ViewGroup extraFrame;
    private final ViewGroup checkFrame;
    private final ViewGroup buttonFrame;
    private final List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
    /**
     * Kept aligned with buttonFrame's children, so a list index is also the button's position in
     * the row.
     */
    private final List<TextView> buttons = new ArrayList<TextView>();
    /**
     * While null, any button press just dismisses the dialog.
     */
    private OnButtonClickedListener buttonListener = null;

    public CommonDialog(Context context) {
        super(context);
        setContentView(LayoutIds.general__common_dialog_view);
        titleView = (TextView) findViewById(ResourceIds2.general__common_dialog_view__title);
        promptView = (TextView) findViewById(ResourceIds2.general__common_dialog_view__prompt);
        extraFrame = (ViewGroup) findViewById(ResourceIds2.general__common_dialog_view__extra_content_frame);
        checkFrame = (ViewGroup) findViewById(ResourceIds2.general__common_dialog_view__check_frame);
        buttonFrame = (ViewGroup) findViewById(ResourceIds2.general__common_dialog_view__button_frame);
        // Title and prompt start hidden until given non-empty text.
        setTitle((String) null);
        setPrompt((String) null);
        setEnterAnimation(AnimResources.general__shared__scale_center_in);
        setExitAnimation(AnimResources.general__shared__scale_center_out);
    }

    public void setTitle(int stringId) {
        setTitle(getContext().getString(stringId));
    }

    public void setTitle(String title) {
        titleView.setText(title);
        // Null or empty text hides the view so it leaves no blank gap.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setPrompt(int stringId) {
        setPrompt(getContext().getString(stringId));
    }

    public void setPrompt(CharSequence prompt) {
        promptView.setText(prompt);
        promptView.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
    }

    public View setExtraContentResource(int layoutId) {
        // The frame is passed only to get fitting layout params; setExtraContentView attaches the
        // view.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, extraFrame, false);
        setExtraContentView(view);
        return view;
    }

    public void setExtraContentView(View view) {
        // Any earlier extra content is replaced; null leaves the frame hidden.
        extraFrame.removeAllViews();
        if (view != null) {
            extraFrame.addView(view);
        }
        extraFrame.setVisibility(view == null ? View.GONE : View.VISIBLE);
    }

    public int addCheckBoxView(int stringId) {
        return addCheckBoxView(getContext().getString(stringId));
    }

    public int addCheckBoxView(String text) {
        CheckBox box = (CheckBox) LayoutInflater.from(getContext()).inflate(LayoutIds.general__common_check_box_view, checkFrame, false);
        box.setText(text);
        checkFrame.addView(box);
        // The frame appears with the first box and stays shown.
        checkFrame.setVisibility(View.VISIBLE);
        checkBoxes.add(box);
        // The first box gets 0, the next 1, and so on.
        return checkBoxes.size() - 1;
    }

    public boolean isChecked(int index) {
        // An index never returned by addCheckBoxView throws IndexOutOfBoundsException.
        return checkBoxes.get(index).isChecked();
    }

    public void setChecked(int index, boolean checked) {
        checkBoxes.get(index).setChecked(checked);
    }

    public int addButtonView(int stringId) {
        return addButtonView(getContext().getString(stringId));
    }

    public int addButtonView(String text) {
        // Appending means inserting at the current count, e.g. 2 when two buttons exist.
        return insertButtonView(buttons.size(), text);
    }

    /** Puts a button at the given place of the row; the buttons after it move one index on. */
    protected final int insertButtonView(int index, String text) {
        TextView button = (TextView) LayoutInflater.from(getContext()).inflate(LayoutIds.general__common_dialog_view__button, buttonFrame, false);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, so an insertion is reflected. With OK at 0
                // and Cancel at 1, inserting at 1 makes Cancel report 2.
                onButtonClicked(buttons.indexOf(v));
            }
        });
        // List and frame get the same index so they stay aligned.
        buttons.add(index, button);
        buttonFrame.addView(button, index);
        // Indexes returned earlier at or after this one are now one higher; callers holding them
        // must adjust.
        return index;
    }

    public void setButtonText(int index, int stringId) {
        buttons.get(index).setText(stringId);
    }

    protected final TextView getButtonView(int index) {
        return buttons.get(index);
    }

    public int getButtonCount() {
        return buttons.size();
    }

    public void setOnButtonClickedListener(OnButtonClickedListener listener) {
        buttonListener = listener;
    }

    protected void onButtonClicked(int index) {
        if (buttonListener != null) {
            buttonListener.onButtonClicked(index);
        } else {
            // Without a listener, a press closes the dialog.
            dismiss();
        }
    }

    public void close() {
        dismiss();
    }
}
