/*
 * On a button click, writes 0 to both "launchCount" and "dateFirstLaunch", applies the edit
 * asynchronously and dismisses the dialog.
 */
package app.promo;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public class ResetLaunchCountDismissListener implements DialogInterface.OnClickListener {
    /**
     * apply() saves every pending change on this shared editor, not only these two keys.
     */
    public final SharedPreferences.Editor editor;

    public ResetLaunchCountDismissListener(ContextHolder contextHolder, SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putLong("launchCount", 0);
        editor.putLong("dateFirstLaunch", 0);
        editor.apply();
        dialog.dismiss();
    }
}
