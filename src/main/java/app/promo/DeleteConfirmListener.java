/*
 * When the user confirms, looks up the item at the stored position and asks the adapter to delete
 * its file and remove that row.
 */
package app.promo;

import android.content.DialogInterface;

public class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    public final DeleteClickListener owner;

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        try
        {
            // The item is read only at confirm time, not when the dialog opened.
            final VideoItem video = owner.adapter.items.get(owner.position);
            owner.adapter.deleteFile(video.path, owner.position);
        }
        catch(ArrayIndexOutOfBoundsException ignored)
        {
        }
    }

    public DeleteConfirmListener(DeleteClickListener owner)
    {
        this.owner = owner;
    }
}
