package app.promo;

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
        contextHolder.context.startActivity(intent);
        // Stores "dontShowAgain" as true once the store page has been started.
        editor.putBoolean("dontShowAgain", true);
        editor.apply();
    }
}
