package app.promo;

import a.b.a.l;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;

public class ButtonColorOnShowListener implements DialogInterface.OnShowListener {

    public final l dialog;

    public ButtonColorOnShowListener(ContextHolder contextHolder, l dialog) {
        this.dialog = dialog;
    }

    /**
     * Dialog buttons only exist once the dialog is shown, so they are colored here. -1, -2 and -3
     * are DialogInterface's positive, negative and neutral button ids.
     */
    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button buttonPositive = dialog.a(-1);
        Button buttonNegative = dialog.a(-2);
        Button buttonNeutral = dialog.a(-3);
        buttonPositive.setTextColor(Color.parseColor("#CB4335"));
        buttonNegative.setTextColor(Color.parseColor("#CB4335"));
        buttonNeutral.setTextColor(Color.parseColor("#CB4335"));
    }
}
