/*
 * Shows a non-cancelable agreement dialog over this activity. Its message embeds the license title
 * as a tappable span that opens the license page. A pending intent may arrive in the
 * payment_intent extra, and the confirm listener may start it. Both buttons store the user's
 * choice and finish the activity.
 */
package com.xiaomi.xmsf.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.miui.internal.app.MiuiLicenseActivity;
import com.xiaomi.xmsf.account.ui.IntentSpan;

public class MibiLicenseActivity extends BaseActivity {

    Intent mPendingIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPendingIntent = (Intent) getIntent().getParcelableExtra("payment_intent");
        String title = getString(R.string.user_agreement);
        String link = getString(R.string.license_title);
        String message = getString(R.string.license_message, link);
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        // license_message must contain the title text, because an index of -1 would make setSpan
        // throw.
        int start = message.indexOf(link);
        int end = start + link.length();
        builder.setSpan(new IntentSpan(this, MiuiLicenseActivity.URL_MIUI_MIBI_LICENSE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setMessage(builder).
                setNegativeButton(android.R.string.cancel, new MibiLicenseRejectListener(this)).
                setPositiveButton(android.R.string.ok, new MibiLicenseConfirmListener(this)).show();
        // Back presses and outside taps cannot dismiss the dialog, so the user has to pick a
        // button.
        dialog.setCancelable(false);
        // The message view exists only after show(), so the link handling is added here. Without
        // LinkMovementMethod the span would be drawn but would not respond to taps.
        TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        messageText.setTextColor(getResources().getColor(R.color.payment_rule_color));
    }

}
