/*
 * Holds one Context in a public, reassignable field for listeners to share.
 */
package app.promo;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
