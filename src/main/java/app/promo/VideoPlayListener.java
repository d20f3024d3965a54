/*
 * On a tap of a row's play icon, opens VideoPlayer with the stored item's path in the "Vplay"
 * extra, the same way a thumbnail tap does.
 */
package app.promo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;

import com.sydarix.fb.video.downloader.image_video_player.video.VideoPlayer;

public class VideoPlayListener implements View.OnClickListener
{
    public final VideoAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v)
    {
        // A null adapter context throws NullPointerException here; a context that is not an
        // Activity fails the cast on the next line.
        Preconditions.checkNotNull(adapter.context);
        ((Activity)adapter.context).startActivity(new Intent(adapter.context, VideoPlayer.class).putExtra("Vplay", adapter.items.get(position).path));
    }

    public VideoPlayListener(VideoAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }
}
