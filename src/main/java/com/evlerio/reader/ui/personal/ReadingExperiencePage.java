/*
 * Builds the reading-experience page from a PersonalStatsProvider. The page has a styled header
 * and a scrollable body with a two-tone background and a parallax header and footer. The body
 * holds lines for counts, hours, ranking, recent-month time and days of use, plus a daily chart.
 * refreshContent fills these views from the current stats during construction, and again when the
 * provider's login reports back, whether it succeeds or fails. For a logged-in user, a share
 * button lets ShareClickListener send a message with a scaled capture of the content made by
 * captureContent.
 */
package com.evlerio.reader.ui.personal;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlerio.R;
import com.evlerio.core.app.Controller;
import com.evlerio.core.app.ControllerContext;
import com.evlerio.core.ui.LinearScrollView;
import com.evlerio.core.ui.ViewUtils;
import com.evlerio.reader.common.bitmap.BitmapHelper;
import com.evlerio.reader.ui.account.ShareHelper;
import com.evlerio.reader.ui.general.PageHeaderView;
import com.evlerio.reader.ui.general.UserFaceView;

public class ReadingExperiencePage extends Controller {
    final PersonalStatsProvider stats;
    final ShareHelper shareHelper;
    private View shareView;

    public ReadingExperiencePage(ControllerContext context, PersonalStatsProvider stats) {
        super(context);
        shareHelper = new ShareHelper(this);
        this.stats = stats;
        setContentView(R.layout.personal__experience_view);
        PageHeaderView header = (PageHeaderView) findViewById(R.id.personal__experience_view__header);
        header.setTitleTextColor(getResources().getColor(R.color.general__shared__ffffff));
        header.setLeftTitle(R.string.personal__experience_view__title);
        header.setBackDrawable(getResources().getDrawable(R.drawable.general__shared__back_light));
        header.setBackgroundColor(getResources().getColor(R.color.general__shared__1b314a));
        header.setBottomLineHeight(0);
        header.setDarkTitle(false);
        Paint topPaint = new Paint();
        topPaint.setAntiAlias(true);
        topPaint.setStyle(Style.FILL);
        topPaint.setColor(getResources().getColor(R.color.general__shared__1b314a));
        Paint bottomPaint = new Paint();
        bottomPaint.setAntiAlias(true);
        bottomPaint.setStyle(Style.FILL);
        // Colour 0 is fully transparent, so the lower half of the background shows whatever lies
        // behind it.
        bottomPaint.setColor(0);
        LinearScrollView content = (LinearScrollView) findViewById(R.id.personal__experience_view__content);
        content.setBackgroundDrawable(new SplitBackgroundDrawable(this, topPaint, bottomPaint));
        View headerBackground = findViewById(R.id.personal__experience_view__header_bg);
        View footerBackground = findViewById(R.id.personal__experience_view__footer_bg);
        // The header and footer background views are moved according to the scroll position.
        content.setOnScrollListener(new ParallaxScrollListener(this, headerBackground, footerBackground));
        // The content is first filled from whatever stats exist now, then filled again by
        // StatsLoadListener once the login ends.
        refreshContent();
        stats.login(getContext(), new StatsLoadListener(this));
    }

    /**
     * Each call sets all views again from the stats provider. Total reading time is shown in whole
     * hours, rounded: 5,400 seconds is 1.5 hours and displays as 2.
     */
    final void refreshContent() {
        ((UserFaceView) findViewById(R.id.personal__experience_view__face)).setUser(stats.getUser());
        ((TextView) findViewById(R.id.personal__experience_view__readed_books)).setText(PersonalView.formatHighlightedText(R.string.personal__experience_view__readed_books, 20, Long.valueOf(stats.getReadBookCount())));
        ((TextView) findViewById(R.id.personal__experience_view__finished_books)).setText(PersonalView.formatHighlightedText(R.string.personal__experience_view__finished_books, 20, Long.valueOf(stats.getFinishedBookCount())));
        ((TextView) findViewById(R.id.personal__experience_view__reading_time_total)).setText(PersonalView.formatHighlightedText(R.string.personal__experience_view__reading_time_total, 20, Integer.valueOf(Math.round(((float) stats.getTotalReadingSeconds()) / 3600.0f))));
        TextView rankingTotal = (TextView) findViewById(R.id.personal__experience_view__ranking_total);
        // A ranking of exactly 0.0 selects the low-ranking text instead of a percentage.
        if (stats.getRanking() == 0.0d) {
            rankingTotal.setText(getString(R.string.personal__experience_view__ranking_total_low));
        } else {
            rankingTotal.setText(PersonalView.formatHighlightedText(R.string.personal__experience_view__ranking_total, 24, PersonalView.formatPercentage(stats.getRanking())));
        }
        TextView latestMonth = (TextView) findViewById(R.id.personal__experience_view__reading_time_latest_month);
        // -1 marks that there is no recent-month figure, and the line is then removed from the
        // layout.
        if (stats.getLatestMonthReadingTime() != -1) {
            latestMonth.setVisibility(0);
            latestMonth.setText(PersonalView.formatHighlightedText(R.string.personal__experience_view__reading_time_latest_month, 24, PersonalView.formatDuration(stats.getLatestMonthReadingTime())));
        } else {
            latestMonth.setVisibility(8);
        }
        ((TextView) findViewById(R.id.personal__experience_view__using_days)).setText(PersonalView.formatHighlightedText(R.string.personal__experience_view__using_days, 24, Long.valueOf(stats.getUsingDays())));
        ((ReadingStatisticsChartView) findViewById(R.id.personal__experience_view__chart)).setData(stats.getDailyReadTimes());
        this.shareView = findViewById(R.id.personal__experience_view__share);
        // The share button is offered only to logged-in users; otherwise it is hidden.
        if (stats.isLoggedIn()) {
            this.shareView.setVisibility(0);
            this.shareView.setOnClickListener(new ShareClickListener(this));
            return;
        }
        this.shareView.setVisibility(8);
    }

    // Renders the whole content, without the share button, at 80% scale.
    final Bitmap captureContent() {
        ViewGroup content = (ViewGroup) findViewById(R.id.personal__experience_view__content);
        // INVISIBLE (4) keeps the button's space, so the layout does not shift, while leaving the
        // button out of the image.
        this.shareView.setVisibility(4);
        // Measuring at the exact screen width with an unspecified height yields the full content
        // height, not just the visible part.
        content.measure(MeasureSpec.makeMeasureSpec(ViewUtils.getScreenWidth(getContext()), 1073741824), MeasureSpec.makeMeasureSpec(0, 0));
        // The bitmap is 80% of the laid-out width and the measured height, so 1080 by 3000 gives
        // 864 by 2400. RGB_565 has no alpha channel.
        Bitmap bitmap = BitmapHelper.createBitmap((int) (((float) content.getWidth()) * 0.8f), (int) (((float) content.getMeasuredHeight()) * 0.8f), Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(0.8f, 0.8f);
        content.draw(canvas);
        // Restores the button, which was visible, since the share path only exists for logged-in
        // users.
        this.shareView.setVisibility(0);
        return bitmap;
    }
}
