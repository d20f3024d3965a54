package a.b.a;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for the obfuscated AppCompat AlertDialog name; hands on to androidx.appcompat 1.0.2. */
public class l extends AlertDialog {

    public l(Context context, int theme) {
        super(context, theme);
    }

    /** getButton */
    public Button a(int which) {
        return getButton(which);
    }

    /** The dialog's parameters as the builder collects them. */
    public static class Params {
        public final Context context;
        public CharSequence f, h, i, l, o;
        public DialogInterface.OnClickListener k, n, q;
        public int y;
        public View z;
        public boolean E = true;

        Params(Context context) {
            this.context = context;
        }
    }

    /** AlertDialog.Builder */
    public static class a_2 {
        public final Params a_5;
        public final int theme;

        public a_2(Context context) {
            this(context, 0);
        }

        public a_2(Context context, int theme) {
            this.a_5 = new Params(context);
            this.theme = theme;
        }

        /** create() */
        public l a() {
            l dialog = new l(a_5.context, theme);
            dialog.setTitle(a_5.f);
            if (a_5.h != null) {
                dialog.setMessage(a_5.h);
            }
            if (a_5.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a_5.i, a_5.k);
            }
            if (a_5.l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a_5.l, a_5.n);
            }
            if (a_5.o != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, a_5.o, a_5.q);
            }
            if (a_5.z != null) {
                dialog.setView(a_5.z);
            } else if (a_5.y != 0) {
                dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(a_5.y, null));
            }
            dialog.setCancelable(a_5.E);
            return dialog;
        }
    }
}
