/*
 * Colors the text of the positive, negative and neutral buttons of one AlertDialog once it is
 * shown. The dialog is captured at construction, and this listener must be set on that same dialog
 * before show() for the buttons to exist when onShow runs.
 */
package app.promo;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class ButtonColorOnShowListener implements DialogInterface.OnShowListener {

    /**
     * onShow reads the buttons from this field and ignores the interface passed to it.
     */
    public final AlertDialog dialog;

    public ButtonColorOnShowListener(ContextHolder contextHolder, AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dialog buttons only exist once the dialog is shown, so they are colored here.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button buttonPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button buttonNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button buttonNeutral = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        // All three buttons get the same parsed color, so changing the shade means editing all
        // three calls.
        buttonPositive.setTextColor(Color.parseColor("#CB4335"));
        buttonNegative.setTextColor(Color.parseColor("#CB4335"));
        buttonNeutral.setTextColor(Color.parseColor("#CB4335"));
    }
}
