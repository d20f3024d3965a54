/*
 * On a tap of the share button, picks a MIME type from the ending of the stored item's path and
 * passes it, with the path, to the adapter's shareFile.
 */
package app.promo;

import android.view.View;

public class ShareClickListener implements View.OnClickListener
{
    public final VideoAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v)
    {
        final VideoItem video = adapter.items.get(position);
        if(video.path.endsWith(".jpg") ||
                video.path.endsWith(".png") ||
                video.path.endsWith(".jpeg"))
        {
            adapter.shareFile( "image/*", video.path );
        }
        else if(video.path.endsWith(".mp4"))
        {
            adapter.shareFile("video/mp4", video.path);
        }
    }

    public ShareClickListener(VideoAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
}
