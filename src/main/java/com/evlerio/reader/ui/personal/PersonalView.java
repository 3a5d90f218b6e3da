/*
 * Page that shows reading statistics and the list of read books. It acts as the bookshelf edit
 * target by forwarding selection and edit-mode calls to its ReadedBooksView. Activation loads
 * books, back is offered to the content first, and deletion goes through a confirm dialog whose OK
 * hands off to ReadBookDeleteAction. Static helpers build highlighted text, percentages and
 * durations from string resources.
 */
package com.evlerio.reader.ui.personal;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.DkApp;
import com.evlerio.reader.ui.bookshelf.BookshelfEditable;
import com.evlerio.reader.ui.general.ConfirmDialog;
import com.evlerio.reader.ui.general.ManagedPage;
import com.evlerio.resources3.ColorRes;
import com.evlerio.resources3.ResourceIds;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PersonalView extends ManagedPage implements BookshelfEditable {
    private final PersonalStatsProvider personalInfo;
    final ReadedBooksView content;

    public PersonalView(ControllerContext context) {
        super(context);
        this.personalInfo = new PersonalInfoProvider();
        this.content = new ReadedBooksView(getContext(), this.personalInfo, this);
        setContentView(this.content);
    }

    @Override
    protected void onActive(boolean enteringActive) {
        super.onActive(enteringActive);
        if (enteringActive) {
            // Runs on every activation, not only the first, with arguments 0 and 30.
            this.content.loadBooks(0, 30);
        }
    }

    @Override
    protected boolean onBack() {
        // The content gets back first; the page handles it only when the content is null or
        // returns false.
        return this.content != null && this.content.handleBack() ? true : super.onBack();
    }

    // Highlights each argument, found between spaces in the formatted text, with colour and size.
    public static SpannableStringBuilder formatHighlightedText(int resId, int textSize, Object... args) {
        List<String> strs = new ArrayList();
        for (Object obj : args) {
            // Each argument is converted to a string once, so the same text is used both to format
            // and to search.
            strs.add(obj.toString());
        }

        String source = String.format(DkApp.get().getString(resId), strs.toArray());
        SpannableStringBuilder ssb = new SpannableStringBuilder(source);

        int p_start = 0;
        int p_end = 0;

        for (int i = 0; i < strs.size(); i++) {
            // Searching from the end of the previous match keeps spans in argument order, so equal
            // values mark separate occurrences; for example, args 5 and 5 in "read 5 of 5" mark
            // each 5 in turn.
            p_start = ssb.toString().indexOf(strs.get(i), p_end);
            p_end = p_start + strs.get(i).length();
            ForegroundColorSpan span = new ForegroundColorSpan(
                    DkApp.get().getResources().getColor(ColorRes.general__shared__ff6c00));

            ssb.setSpan(
                    span,
                    p_start,
                    p_end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.setSpan(
                    new AbsoluteSizeSpan(ViewUtils.dpToPixels(DkApp.get(), textSize)),
                    p_start,
                    p_end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return ssb;
    }

    public static String formatPercentage(double value) {
        DecimalFormat fnum;
        // Values up to 0.99 use the regular pattern and larger ones use the precise pattern; both
        // patterns come from string resources.
        if (value <= 0.99) {
            fnum = new DecimalFormat(
                    DkApp.get().getString(ResourceIds.personal__experience_view__percentage_formatter));
        } else {
            fnum = new DecimalFormat(
                    DkApp.get().getString(ResourceIds.personal__experience_view__percentage_formatter_precise));
        }
        return fnum.format(value);
    }

    public static String formatDuration(long duration) {
        String time;
        // Thresholds 60 and 3600 choose among three resource strings. For example, 59 is used as
        // is, 150 becomes Math.round(2.5f) = 3, and 5400 becomes Math.round(1.5f) = 2.
        if (duration < 60) {
            time = String.format(DkApp.get().getString(ResourceIds.personal__experience_view__second), duration);
        } else if (duration < 3600) {
            time = String.format(DkApp.get().getString(ResourceIds.personal__experience_view__minute),
                    Math.round(((float) duration) / 60.0f));
        } else {
            time = String.format(DkApp.get().getString(ResourceIds.personal__experience_view__hour),
                    Math.round(((float) duration) / 3600.0f));
        }
        return time;
    }

    @Override
    public void updateSelection(int selectedCount, int totalCount) {
        this.content.updateSelection(selectedCount, totalCount);
    }

    @Override
    public void enterEditMode() {
        this.content.enterEditMode();
    }

    @Override
    public void exitEditMode() {
        this.content.exitEditMode();
    }

    @Override
    public void deleteSelected() {
        this.content.deleteSelected();
    }

    @Override
    public void confirmDelete(Runnable onDone) {
        // Opens only when no popup is showing, so a request made while one is up is dropped.
        if (getPopupCount() <= 0) {
            ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
            confirmDialog.setTitle(ResourceIds.personal__statistics_view__delete);
            confirmDialog.setCancelLabel(ResourceIds.general__shared__cancel);
            confirmDialog.setOkLabel(ResourceIds.general__shared__remove);
            confirmDialog.setCancelOnBack(true);
            // Back cancels the dialog but a touch outside does not; only OK starts the removal.
            confirmDialog.setCancelOnTouchOutside(false);
            confirmDialog.open(new ReadBookDeleteAction(this, onDone));
        }
    }

    @Override
    public int getSelectedCount() {
        return this.content.getSelectedCount();
    }

    @Override
    public void unselectAll() {
        this.content.unselectAll();
    }

    @Override
    public boolean isAllSelected() {
        return this.content.isAllSelected();
    }

    @Override
    public void selectAll() {
        this.content.selectAll();
    }

    @Override
    public void onEditRangeChanged(int from, int to) {
    }

    @Override
    public String getDeleteLabel() {
        return null;
    }

}
