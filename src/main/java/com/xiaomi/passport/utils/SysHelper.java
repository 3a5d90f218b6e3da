/*
 * Stateless static helpers for the passport screens, grouped only by use. They act on the caller's
 * views, fragments, files and intents, and only the two fragment-replacing overloads depend on
 * each other.
 */
package com.xiaomi.passport.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;

/**
 * Helpers of the passport screens.
 */
public class SysHelper {

    /** 8 to 16 characters with at least one letter and one digit. */
    public static boolean checkPasswordPattern(String password) {
        // Delegates to the class of the same name in com.xiaomi.xmsf.account.utils, which holds
        // the actual pattern rule.
        return com.xiaomi.xmsf.account.utils.SysHelper.checkPasswordPattern(password);
    }

    /** An intent for the given action with the extras the current screen was started with. */
    public static Intent buildPreviousActivityIntent(Context context, Intent current, String action) {
        Intent intent = new Intent(action);
        // setPackage limits resolution to components of this app.
        intent.setPackage(context.getPackageName());
        if (current != null && current.getExtras() != null) {
            // Every extra of the current screen is copied over; a null current intent, or one with
            // no extras, gives a bare intent.
            intent.putExtras(current.getExtras());
        }
        return intent;
    }

    public static void displaySoftInputIfNeed(Context context, View view, boolean show) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input manager or no view, nothing is shown or hidden.
        if (imm == null || view == null) {
            return;
        }
        if (show) {
            imm.showSoftInput(view, 0);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The avatar picture kept for the user (file "avatar_<userId>" in the app's files), or null. */
    public static Bitmap getAvatarBitmap(Context context, String userId) {
        // The user id is joined as-is, so null gives "avatar_null"; a file that exists but cannot
        // be decoded also yields null from decodeFile.
        File file = new File(context.getFilesDir(), "avatar_" + userId);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public static void replaceToFragment(Activity activity, Fragment fragment, boolean addToBackStack) {
        // android.R.id.content is the activity's root content frame, so the fragment takes the
        // whole content area.
        replaceToFragment(activity, fragment, addToBackStack, android.R.id.content);
    }

    public static void replaceToFragment(Activity activity, Fragment fragment, boolean addToBackStack,
            int containerId) {
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commitAllowingStateLoss lets the swap happen after the state has been saved instead of
        // throwing; the change can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /** The licence box starts unchecked; signing up needs it checked. */
    public static void setLicense(Context context, CheckBox checkBox) {
        checkBox.setChecked(false);
    }

    public static void setOrientationPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void showRestartRegisterDialog(Activity activity, String message,
            DialogInterface.OnClickListener onRestart) {
        // The cancel button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, onRestart)
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public static void updateShowPasswordState(EditText passwordView, ImageView toggle, boolean show,
            Resources resources) {
        passwordView.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // After the transformation changes, this puts the cursor back at the end of the text.
        passwordView.setSelection(passwordView.getText().length());
        // The toggle's selected state follows show, so a state-based drawable can display the
        // matching icon.
        toggle.setSelected(show);
    }
}
