package com.m2factory.promo;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the publisher library's share dialog: Yes shares the app's store link as plain
 * text through a chooser, No dismisses the dialog.
 */
public class ShareDialog {
    private static final ShareDialog instance = new ShareDialog();

    public static ShareDialog getInstance() {
        return instance;
    }

    public void show(Activity activity, String packageName, int yes, int no, int icon,
            int title, int message, boolean cancelable) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + packageName);
        AppPromoter.showDialog(activity, yes, no, icon, title, message, cancelable,
                Intent.createChooser(send, activity.getText(title)));
    }
}
