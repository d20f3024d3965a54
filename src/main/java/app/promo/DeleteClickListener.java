/*
 * Handles a tap on a row's delete button by first asking the user to confirm. A yes answer goes to
 * DeleteConfirmListener, which reads this object's adapter and position.
 */
package app.promo;

import android.app.AlertDialog;
import android.view.View;

public class DeleteClickListener implements View.OnClickListener
{
    public final VideoAdapter adapter;
    /**
     * The adapter index is fixed when the row is bound, and the confirm step reads it later.
     */
    public final int position;

    @Override
    public void onClick(View v)
    {
        //Confirm with User
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle("Delete File ! ");
        builder.setMessage("Are you sure you want to delete?");
        builder.setPositiveButton(android.R.string.yes, new DeleteConfirmListener(this) );
        builder.setNegativeButton(android.R.string.no, new DeleteCancelListener(this) );
        builder.show();
    }

    public DeleteClickListener(VideoAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
}
