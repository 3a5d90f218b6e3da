/*
 * A top bar that inflates its layout into itself and offers a back button, a left title, a
 * centered title with a count badge, a strip of actions and an optional search panel. The
 * constructor looks up every child by id once and wires back and search clicks to listener objects
 * that hold this view, which is why several fields are package-visible. onMeasure measures twice
 * so the centered title can be capped to stay centered between the two sides. draw then paints the
 * badge over the children. Actions are inserted at index 0, so the most recently added one comes
 * first in the strip.
 */
package com.evlerio.reader.ui.general;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlerio.reader.R;
import com.evlerio.reader.common.CommonUtils;

public class DkHeaderView extends FrameLayout {
    private final View contentView;

    final View backButton;

    private final LinearLayout leftContainer;

    private final LinearLayout actionContainer;

    private final TextView leftTitleView;

    private final TextView centerTitleView;

    private final NoticeDrawable noticeBadge;

    private final View searchButton;

    final View searchPanel;

    final EditText searchEditText;

    OnBackListener backListener = null;

    boolean animating = false;

    public DkHeaderView(Context context) {
        this(context, null);
    }

    public DkHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Children attach directly to this FrameLayout, so the findViewById calls below resolve
        // against them.
        inflate(context, R.layout.general__top_bar_view, DkHeaderView.this);
        // Making the bar clickable means touches on it are consumed rather than reaching views
        // beneath it.
        setClickable(true);

        contentView = findViewById(R.id.general__top_bar_view__content);
        backButton = findViewById(R.id.general__top_bar_view__back);
        leftContainer = (LinearLayout) findViewById(R.id.general__top_bar_view__left_container);
        actionContainer = (LinearLayout) findViewById(R.id.general__top_bar_view__action_container);
        leftTitleView = (TextView) findViewById(R.id.general__top_bar_view__left_title);
        centerTitleView = (TextView) findViewById(R.id.general__top_bar_view__center_title);
        searchButton = findViewById(R.id.general__top_bar_view__search);
        searchPanel = findViewById(R.id.general__top_bar_view__search_panel);
        searchEditText = (EditText) findViewById(R.id.general__top_bar_view__search_text);

        backButton.setOnClickListener(new BackClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));

        setBackgroundColor(getResources().getColor(R.color.general__shared__ff4d7997));
        noticeBadge = new NoticeDrawable(context);

        // Deferred to a later UI-thread message, after construction has finished.
        contentView.post(new HeaderLayoutRunnable(this));
    }

    public boolean getHasBackButton() {
        return backButton.getVisibility() == View.VISIBLE;
    }

    public void setHasBackButton(boolean hasBackButton) {
        backButton.setVisibility(hasBackButton ? View.VISIBLE : View.GONE);

        // Without a back button, the title container gets a 15 dp left inset; its top, right and
        // bottom padding are taken from this bar's own padding.
        int padding = (hasBackButton ? 0 : CommonUtils.dipToPixel(getContext(), 15));
        findViewById(R.id.general__top_bar_view__title_container).setPadding(padding,
                getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    public void setHasSearchButton(boolean has) {
        searchButton.setVisibility(has ? View.VISIBLE : View.GONE);

        // The panel is added to this bar only while it has no parent, filling the bar. INVISIBLE
        // keeps it laid out, unlike GONE, so it can later be animated in.
        if (searchPanel.getParent() == null) {
            addView(searchPanel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            searchPanel.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnBackListener(OnBackListener listener) {
        backListener = listener;
    }

    public void setLeftTitle(int res) {
        leftTitleView.setText(res);
    }

    public void setLeftTitle(String title) {
        leftTitleView.setText(title);
    }

    public void setCenterTitle(int res) {
        centerTitleView.setText(res);
    }

    public void setCenterTitle(String title) {
        centerTitleView.setText(title);
    }

    public void setCenterTitleNoticeNum(int num) {
        noticeBadge.setCount(num);
        // The badge is a drawable painted in draw, not a child view, so the bar must be redrawn to
        // show the new count.
        invalidate();
    }

    public View addMenuItem(int res) {
        // Inflated without attaching, so the item keeps the layout params from its XML root, which
        // addActionView then reuses.
        View ret = LayoutInflater.from(getContext()).inflate(
                R.layout.general__top_bar_view__menu_item, DkHeaderView.this, false);

        addActionView(ret);
        ((DkLabelView) ret.findViewById(R.id.general__top_bar_view__title)).setText(res);

        // Pressed and selected share one bordered drawable. The empty state set goes last because
        // StateListDrawable uses the first entry that matches, and an empty set matches every
        // state.
        StateListDrawable bg = new StateListDrawable();

        BorderDrawable d = new BorderDrawable(getResources().getColor(R.color.general__shared__ff082738));
        d.setCorners(false, false, false, true);
        d.setFillColor(getResources().getColor(R.color.general__shared__ff4d7997));
        bg.addState(new int[] { android.R.attr.state_pressed }, d);

        bg.addState(new int[] { android.R.attr.state_selected }, d);

        d = new BorderDrawable(getResources().getColor(R.color.general__shared__ff3d607b));
        d.setCorners(true, false, false, false);
        d.setFillColor(Color.rgb(45, 117, 151));
        bg.addState(new int[] {}, d);

        ret.setBackgroundDrawable(bg);

        return ret;
    }

    public void addActionView(View action) {
        // Index 0 places the new action at the start of the strip; a view without layout params
        // gets wrap_content in both directions.
        actionContainer.addView(action, 0, action.getLayoutParams() != null ? action
                .getLayoutParams() : new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public ImageView addActionIcon(Drawable icon) {
        ImageView ret = new ImageView(getContext());
        ret.setImageDrawable(icon);
        ret.setScaleType(ImageView.ScaleType.CENTER);
        actionContainer.addView(ret, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // A 10 dp inset on every side enlarges the touch area around the centered icon.
        int padding = UiUtils.dipToPixel(getContext(), 10);
        ret.setPadding(padding, padding, padding, padding);

        return ret;
    }

    public void clearActions() {
        actionContainer.removeAllViews();
    }

    public void setSearchHint(int res) {
        searchEditText.setHint(res);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A GONE back button takes no room, so it adds 0 to the left side.
        int leftWidth = backButton.getVisibility() == View.GONE ? 0
                : backButton.getMeasuredWidth();
        leftWidth += leftContainer.getMeasuredWidth();
        int rightWidth = actionContainer.getMeasuredWidth();

        // Reserves the wider side's width on both sides so the title stays centered: a 720 px bar
        // with a 120 px left side and a 200 px right side gives 720 - 2*200 = 320.
        centerTitleView.setMaxWidth(getMeasuredWidth() - Math.max(leftWidth, rightWidth) * 2);

        // The second pass measures the title again under its new maximum width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // The badge is painted only while the centered title has text.
        if (!TextUtils.isEmpty(centerTitleView.getText())) {
            canvas.save();
            int[] location = new int[2];
            centerTitleView.getLocationInWindow(location);
            // The right edge is the title's window x plus its width plus the badge's intrinsic
            // width; the bottom is the title's bottom within its parent.
            noticeBadge.setBounds(new Rect(0, 0, location[0] + centerTitleView.getWidth()
                    + noticeBadge.getIntrinsicWidth(), centerTitleView.getBottom()));
            noticeBadge.draw(canvas);
            canvas.restore();
        }
    }

    final void animateSearchIn() {
        // Scales x from 20% to full size while y stays at 1, pivoting on the panel's bottom-right
        // corner so it grows leftward.
        ScaleAnimation a = new ScaleAnimation(0.2F, 1.0F, 1.0F, 1.0F, Animation.RELATIVE_TO_SELF,
                1.0F, Animation.RELATIVE_TO_SELF, 1.0F);
        a.setDuration(300L);
        // fillAfter keeps the panel at full scale once the animation ends.
        a.setFillAfter(true);
        a.setAnimationListener(new SearchAnimationListener(this));
        searchPanel.startAnimation(a);
    }
}
