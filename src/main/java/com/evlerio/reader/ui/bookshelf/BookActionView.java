/*
 * Renders one book's action as a labeled button, or as a checkbox in edit mode, inflated from a
 * layout that holds both children. setAction, setActionWithProgress and setActionWithChecked all
 * lead into applyAction. applyAction styles the label for the given action and records it as
 * currentAction, then derives enabled, clickable and which child is visible from that recorded
 * value. Progress and checked state are passed on each call rather than stored, and the wrappers
 * that take no progress pass -1.
 */
package com.evlerio.reader.ui.bookshelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlerio.reader.ui.general.DisplayUtils;
import com.evlerio.resources.ColorRes;
import com.evlerio.resources.LayoutIds;
import com.evlerio.resources.ResourceIds2;
import com.evlerio.resources.StringIds;

public class BookActionView extends FrameLayout {
    /**
     * The label that carries the action text, background and color in every state except edit.
     */
    private final TextView textView;
    /**
     * Visible only in the EDIT state; its checked value comes from setActionWithChecked.
     */
    private final CheckBox editCheckBox;

    /**
     * The last applied action. It is null until the first applyAction call, and it is what the
     * edit-mode and enabled checks read.
     */
    private BookActionAssistant$BookAction currentAction;

    public BookActionView(Context context) {
       this(context, null);
    }

    public BookActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both children are looked up right after inflation, so the layout must contain views with
     * these two ids, or the fields end up null.
     */
    public BookActionView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, LayoutIds.bookshelf__book_action_view, this);

        textView = (TextView) this.findViewById(ResourceIds2.bookshelf__book_action_view_v4__text);
        editCheckBox = (CheckBox) this.findViewById(ResourceIds2.bookshelf__book_action_view__edit);
     }

    @Override
    public void setEnabled(boolean enabled) {
        // Passes the flag to every direct child so the label and checkbox change their drawn state
        // along with this frame; deeper descendants are not touched.
        super.setEnabled(enabled);

        for (int index = 0; index < this.getChildCount(); ++index) {
            getChildAt(index).setEnabled(enabled);
        }
    }

    /**
     * Sends no progress and an unchecked box, which suits actions whose display ignores both.
     */
    public void setAction(BookActionAssistant$BookAction action) {
        applyAction(action,-1,false);
    }

    /**
     * Progress is a 0-to-1 fraction, and only DOWNLOADING turns it into visible text.
     */
    public void setActionWithProgress(BookActionAssistant$BookAction action,float progress){
        applyAction(action,progress,false);
    }

    /**
     * The checked flag matters only for EDIT; every other action ignores it.
     */
    public void setActionWithChecked(BookActionAssistant$BookAction action,boolean chekced){
        applyAction(action,-1,chekced);
    }

    /**
     * A paused state shows fixed paused text and ignores progress. Otherwise the fraction becomes
     * a truncated percent, so 0.456 shows 45%.
     */
    public void updateProgressText(float progress, boolean isPaused,boolean isBookSize) {
        if (isPaused) {
            textView.setText(this.getResources().getString(StringIds.bookshelf__book_action_view__download_paused));
        }else {
            textView.setText((int) (progress * 100) + "%");
        }
    }


    private boolean isEditMode() {
           return this.currentAction == BookActionAssistant$BookAction.EDIT;
    }

    /**
     * The exact negation of isEditMode; the pair decides whether the label or the checkbox is
     * visible.
     */
    private boolean isNotEditMode() {
        return this.currentAction != BookActionAssistant$BookAction.EDIT;
    }

    /**
     * True for every action except EDIT and CONNECTING, and false while currentAction is still
     * null. Those two states therefore leave the view and all its children disabled and not
     * clickable.
     */
    private boolean isActionEnabled(){
        return this.currentAction == BookActionAssistant$BookAction.DOWNLOAD_PAUSED
                || this.currentAction == BookActionAssistant$BookAction.UPLOAD_PAUSED
                || this.currentAction == BookActionAssistant$BookAction.READ
                || this.currentAction == BookActionAssistant$BookAction.CAN_UPDATE
                || this.currentAction == BookActionAssistant$BookAction.DOWNLOAD
                || this.currentAction == BookActionAssistant$BookAction.DOWNLOADING
                || this.currentAction == BookActionAssistant$BookAction.DOWNLOAD_FAILED
                || this.currentAction == BookActionAssistant$BookAction.CAN_UPLOAD
                || this.currentAction == BookActionAssistant$BookAction.UPLOADING
                || this.currentAction == BookActionAssistant$BookAction.UPLOAD_FAILED
                || this.currentAction == BookActionAssistant$BookAction.GIFI;
    }

    /**
     * The action must be non-null, because switching on a null enum throws NullPointerException.
     */
    private void applyAction(BookActionAssistant$BookAction action,float progress,boolean isChecked) {
        switch (action) {
            // EDIT only sets the checkbox. The label keeps whatever text and style the previous
            // action gave it, though it is hidden below.
            case EDIT: {
                this.editCheckBox.setChecked(isChecked);
            } break;

            case DOWNLOAD: {
                this.textView.setText(StringIds.bookshelf__book_action_view__download_book);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__3aac34_pressed));
            } break;

            case DOWNLOAD_PAUSED: {
                // Passes isPaused as true, so the label reads the paused text and the given
                // progress is not shown.
                this.updateProgressText(progress,true,action==BookActionAssistant$BookAction.DOWNLOAD_PAUSED);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__3aac34_pressed));
            } break;

            case DOWNLOADING: {
                // Here the progress fraction becomes the label text; for example, 0.3 shows 30%.
                this.updateProgressText(progress,false,action==BookActionAssistant$BookAction.DOWNLOADING);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__3aac34_pressed));
            } break;

            case DOWNLOAD_FAILED:{
                // Both failure states share a retry-style label and a color list different from
                // the download states.
                this.textView.setText(StringIds.bookshelf__shared__retry_download);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__d63737_pressed));
            } break;

            case CONNECTING:{
                this.textView.setText(StringIds.bookshelf__book_action_view__connecting);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                // Uses a single color rather than a state list, so the text does not change when
                // pressed; the view is disabled in this state anyway.
                this.textView.setTextColor(this.getResources().getColor(ColorRes.general__shared__888888));
            } break;

            case CAN_UPDATE:{
                this.textView.setText(StringIds.bookshelf__book_action_view__update);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__ff6518_pressed));
            } break;


            case CAN_UPLOAD:{
                this.textView.setText(StringIds.bookshelf__book_action_view__upload);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__ff6518_pressed));
            }break;

            case UPLOADING:{
                this.textView.setText(StringIds.bookshelf__book_action_view__uploading);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__ff6518_pressed));
            }break;

            case UPLOAD_PAUSED: {
                this.textView.setText(StringIds.bookshelf__book_action_view__upload_paused);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__ff6518_pressed));
            } break;

            case READ: {
                this.textView.setText(StringIds.bookshelf__book_action_view__read);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__4fabf1_pressed_selected));
            } break;
            // Shows the same text, background and colors as DOWNLOAD.
            case GIFI: {
                this.textView.setText(StringIds.bookshelf__book_action_view__download_book);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__3aac34_pressed));
            } break;
            case UPLOAD_FAILED:{
                this.textView.setText(StringIds.bookshelf__shared__retry_upload);
                DisplayUtils.setBackground(this.textView, com.evlerio.resources.DrawableIds.personal__purchased_book_download_button_bg);
                this.textView.setTextColor(this.getContext().getResources().getColorStateList(ColorRes.general__shared__d63737_pressed));
            }break;

            // Every current constant has its own case, so only constants added later reach this
            // point. For those, only the stored action, enabled state and visibility change.
            default:
                break;
        }

        // This must be stored before the checks below, since isActionEnabled, isEditMode and
        // isNotEditMode all read it. Setting it later would apply enabled state and visibility for
        // the previous action.
        this.currentAction = action;
        // Enabled and clickable follow the same rule, so both always change together.
        this.setEnabled(isActionEnabled());
        this.setClickable(isActionEnabled());
        // INVISIBLE rather than GONE keeps the hidden child in layout, so both children still
        // count toward the frame's size when switching in and out of edit mode.
        this.textView.setVisibility(this.isNotEditMode() ? View.VISIBLE : View.INVISIBLE);
        this.editCheckBox.setVisibility(this.isEditMode() ? View.VISIBLE : View.INVISIBLE);

    }
}
