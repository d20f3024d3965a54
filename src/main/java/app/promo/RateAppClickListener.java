package app.promo;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateAppClickListener implements DialogInterface.OnClickListener {
    public final ContextHolder contextHolder;
    public final SharedPreferences.Editor editor;

    public RateAppClickListener(ContextHolder contextHolder, SharedPreferences.Editor editor) {
        this.contextHolder = contextHolder;
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + contextHolder.context.getPackageName()));
        try {
            contextHolder.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open the store page; the choice is still saved below.
        }
        // Stores "dontShowAgain" as true once OK is pressed.
        editor.putBoolean("dontShowAgain", true);
        editor.apply();
    }
}
