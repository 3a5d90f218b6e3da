/*
 * Builds a purchase dialog that always offers the whole book, plus either a discounted whole-book
 * choice or up to three chapter batches. The constructor fills the title, hint and price texts and
 * wires each choice to a click listener that receives the caller's FictionPurchaseListener. It
 * then asks StoreService for store preferences through one listener object that reloadData reuses.
 * applyPreferences rewrites batch prices and discount badges from any discount preference active
 * now and records each batch's discount fraction in the discounts field. Prices arrive as integers
 * in hundredths and are shown with two decimals.
 */
package com.evlerio.fiction.ui.store;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlerio.reader.R;
import com.evlerio.reader.common.webservices.evlerio.DkStorePreferenceInfo.PreferenceType;
import com.evlerio.reader.domain.store.StorePreference;
import com.evlerio.reader.domain.store.StorePreferenceListener;
import com.evlerio.reader.domain.store.StoreService;
import com.evlerio.reader.ui.general.CommonDialog;
import com.evlerio.reader.ui.general.NoticeBadgeDrawable;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FictionPurchaseController extends CommonDialog {
    private final FictionPurchaseOption[] purchaseOptions;
    /**
     * Discount fraction per purchase option, at the same index as purchaseOptions; an entry stays
     * 0 until applyPreferences finds a rule for that option.
     */
    final float[] discounts;
    private View dialogView;
    private final StorePreferenceListener dataListener;

    public FictionPurchaseController(Context context, String title, String hint, FictionPurchaseOption rawOption, FictionPurchaseOption[] options, int rawPrice, float originPrice, float entireBookDiscount, FictionPurchaseListener listener) {
        super(context);
        this.purchaseOptions = options;
        this.discounts = new float[options.length];
        this.dialogView = LayoutInflater.from(getContext()).inflate(R.layout.general__shared__option_dlg_view, null);
        setDialogContent(this.dialogView);
        setTitle((int) R.string.fiction__shared__purchase_dialog__title);
        ((TextView) findViewById(R.id.general__option_dlg_view__book_name)).setText(title);
        ((TextView) findViewById(R.id.general__option_dlg_view__balance)).setText(hint);
        String sTmp;
        // With a whole-book discount, the batch section is hidden and the discount view is shown;
        // for example a discount of 0.8 is shown as 0.80.
        if (entireBookDiscount > 0.0f) {
            sTmp = String.format(getContext().getString(R.string.general__shared__purchase_dialog__discount), new Object[]{String.format("%.2f", new Object[]{Float.valueOf(entireBookDiscount)})});
            findViewById(R.id.general__option_dlg_view__purchase_item2).setVisibility(8);
            findViewById(R.id.general__option_dlg_view__entire).setOnClickListener(new PurchaseEntireDiscountClickListener(this, listener));
            View view = findViewById(R.id.general__option_dlg_view__discount);
            view.setVisibility(0);
            view.setOnClickListener(new PurchaseDiscountClickListener(this, listener));
        } else {
            // Both figures are in hundredths: a rawOption price of 1250 and a rawPrice of 1500
            // show as 12.50 and 15.00.
            sTmp = String.format(getContext().getString(R.string.general__shared__purchase_dialog__for_all_chapters), new Object[]{String.format("%.2f", new Object[]{Float.valueOf(((float) rawOption.price) / 100.0f)}), String.format("%.2f", new Object[]{Float.valueOf(((float) rawPrice) / 100.0f)})});
            findViewById(R.id.general__option_dlg_view__entire).setOnClickListener(new PurchaseEntireClickListener(this, listener, rawOption));
            // options must not be empty; if its first batch has a single chapter, no batch choices
            // are shown.
            if (options[0].chapters.size() == 1) {
                findViewById(R.id.general__option_dlg_view__purchase_item2).setVisibility(8);
            } else {
                // These id arrays are indexed by option position, so options can hold at most
                // three entries, or the lookups below throw.
                int[] layouts = new int[]{R.id.general__option_dlg_view__batch_1, R.id.general__option_dlg_view__batch_2, R.id.general__option_dlg_view__batch_3};
                int[] items = new int[]{R.id.general__option_dlg_view__batch_number_1, R.id.general__option_dlg_view__batch_number_2, R.id.general__option_dlg_view__batch_number_3};
                int[] ids = new int[]{R.id.general__option_dlg_view__batch_chapter_1, R.id.general__option_dlg_view__batch_chapter_2, R.id.general__option_dlg_view__batch_chapter_3};
                int[] prices = new int[]{R.id.general__option_dlg_view__batch_price_1, R.id.general__option_dlg_view__batch_price_2, R.id.general__option_dlg_view__batch_price_3};
                int[] discounts = new int[]{R.id.general__option_dlg_view__batch_discount_1, R.id.general__option_dlg_view__batch_discount_2, R.id.general__option_dlg_view__batch_discount_3};
                for (int i = 0; i < options.length; i++) {
                    View subView;
                    FictionPurchaseOption option = options[i];
                    // The label comes from PurchaseBatchLabels at the same index and is handed to
                    // the batch click listener.
                    String str = "Follow-" + PurchaseBatchLabels.labels[i];
                    // Options with no chapters leave their row untouched.
                    if (option.chapters.size() > 0) {
                        findViewById(layouts[i]).setVisibility(0);
                        subView = findViewById(items[i]);
                        subView.setVisibility(0);
                        subView.setOnClickListener(new PurchaseBatchClickListener(this, option, i, str, listener));
                        ((TextView) subView.findViewById(ids[i])).setText(String.format(getContext().getString(R.string.general__shared__purchase_dialog__for_some_chapters), new Object[]{Integer.valueOf(option.chapters.size())}));
                        ((TextView) subView.findViewById(prices[i])).setText(String.format("%.2f", new Object[]{Float.valueOf(((float) options[i].price) / 100.0f)}) + getContext().getString(R.string.general__shared__purchase_dialog__ad2));
                    }
                }
            }
        }
        ((TextView) findViewById(R.id.general__option_dlg_view__entire_price)).setText(sTmp);
        // The listener is kept so that reloadData can repeat the fetch with the same object.
        this.dataListener = new PurchasePreferenceListener(this);
        StoreService.get().fetchPreferences(this.dataListener, false);
    }

    /**
     * For each preference, checks whether it is a discount running now, then for each option takes
     * the first rule whose minimum chapter count the option meets, and shows a badge and the
     * reduced price for it.
     */
    private void applyPreferences(StorePreference[] preferences) {
        int i;
        int[] discounts = new int[]{R.id.general__option_dlg_view__batch_discount_1, R.id.general__option_dlg_view__batch_discount_2, R.id.general__option_dlg_view__batch_discount_3};
        int[] prices = new int[]{R.id.general__option_dlg_view__batch_price_1, R.id.general__option_dlg_view__batch_price_2, R.id.general__option_dlg_view__batch_price_3};
        boolean hit = false;
        for (i = 0; i < preferences.length; i++) {
            StorePreference preference = preferences[i];
            // The current time is in whole seconds and is compared directly with the start and end
            // times, both inclusive.
            long now = System.currentTimeMillis() / 1000;
            if (preference.getType() == PreferenceType.PT_DISCOUNT && now >= preference.getStartTime() && now <= preference.getEndTime()) {
                int j = 0;
                while (j < this.purchaseOptions.length) {
                    FictionPurchaseOption option = this.purchaseOptions[j];
                    // Each rule holds a minimum chapter count and a discount percentage.
                    for (int[] rule : preference.getDiscountRules()) {
                        if (option.chapters.size() >= rule[0]) {
                            ImageView imageView = (ImageView) findViewById(discounts[j]);
                            Drawable imageDrawable = imageView.getBackground();
                            // An existing badge drawable is reused; any other background is
                            // replaced by a new one.
                            if (imageDrawable == null || !(imageDrawable instanceof NoticeBadgeDrawable)) {
                                imageDrawable = new NoticeBadgeDrawable(getContext());
                                imageView.setBackgroundDrawable(imageDrawable);
                            }
                            ((NoticeBadgeDrawable) imageDrawable).setBadgeNumber((100 - rule[1]) / 10);
                            imageView.setVisibility(0);
                            TextView textView = (TextView) findViewById(prices[j]);
                            float discount = ((float) rule[1]) / 100.0f;
                            this.discounts[j] = discount;
                            float price = ((float) this.purchaseOptions[j].price) / 100.0f;
                            // The reduction is truncated to two decimals before it is subtracted:
                            // a price of 1250 hundredths with a 20 percent rule gives 12.50 - 2.50
                            // = 10.00.
                            textView.setText(String.format("%.2f", new Object[]{Float.valueOf(price - new BigDecimal(discount * price).setScale(2, RoundingMode.DOWN).floatValue())}) + getContext().getString(R.string.general__shared__purchase_dialog__ad2));
                            // Only the first qualifying rule applies, so rule order decides which
                            // discount an option gets.
                            break;
                        }
                    }
                    j++;
                }
                // Any active discount preference counts as a hit, even when no option met a rule.
                hit = true;
            }
        }
        // With no active discount, every badge is hidden and the base prices are shown again.
        if (!hit) {
            for (i = 0; i < discounts.length; i++) {
                ((ImageView) findViewById(discounts[i])).setVisibility(8);
                // There are always three rows but fewer options may exist, so prices are set only
                // for existing options.
                if (i < this.purchaseOptions.length) {
                    ((TextView) findViewById(prices[i])).setText(String.format("%.2f", new Object[]{Float.valueOf(((float) this.purchaseOptions[i].price) / 100.0f)}) + getContext().getString(R.string.general__shared__purchase_dialog__ad2));
                }
            }
        }
    }

    /**
     * Repeats the constructor's preference fetch, delivering to the same listener.
     */
    final void reloadData() {
        StoreService.get().fetchPreferences(this.dataListener, false);
    }

    /**
     * Names three purchase modes: chapter batch, single chapter and entire book.
     */
    public enum FictionBuyMode {
        BATCH_CHAPTER, CHAPTER, ENTIRE_BOOK
    }
}
