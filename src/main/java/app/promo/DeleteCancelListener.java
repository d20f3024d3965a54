/*
 * Closes the delete confirmation dialog by cancelling it when the user answers no.
 */
package app.promo;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener
{
    public DeleteCancelListener(DeleteClickListener deleteClickListener)
    {

    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
