/*
 * Resets "launchCount" and "dateFirstLaunch" to 0 when a dialog button is clicked, then applies
 * the edit and closes the dialog.
 */
package app.promo;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public class ResetLaunchCountListener implements DialogInterface.OnClickListener {
    /**
     * Any other edits pending on this editor are saved by the same apply() call.
     */
    public final SharedPreferences.Editor editor;

    public ResetLaunchCountListener(ContextHolder contextHolder, SharedPreferences.Editor editor) {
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
