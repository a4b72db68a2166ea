package com.m2factory.promo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the publisher library's promotion: the rating dialog and the publisher's page in
 * the app store. No store is here, so the store Intent is the result.
 */
public class AppPromoter {
    private static final AppPromoter instance = new AppPromoter();

    public static AppPromoter getInstance() {
        return instance;
    }

    /**
     * Asks for a rating; Yes opens the store page of packageName, No dismisses the dialog.
     */
    public void showRatingDialog(Activity activity, String packageName, int yes, int no,
            int icon, int title, int message, boolean cancelable) {
        showDialog(activity, yes, no, icon, title, message, cancelable, new Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }

    /**
     * Opens the store's search for the publisher's apps.
     */
    public void showMoreApps(Activity activity, String publisher) {
        open(activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + publisher)));
    }

    static void showDialog(final Activity activity, int yes, int no, int icon, int title,
            int message, boolean cancelable, final Intent onYes) {
        new AlertDialog.Builder(activity)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        open(activity, onYes);
                    }
                })
                .setNegativeButton(no, null)
                .show();
    }

    private static void open(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store on this device.
        }
    }
}
