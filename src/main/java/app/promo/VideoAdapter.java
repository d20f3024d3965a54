/*
 * Lists saved media files in a RecyclerView. Each row shows a Glide thumbnail and a title, plus
 * open, play, delete and share controls. Every control's listener captures the row position and
 * calls back into this adapter, reading items by that index. deleteFile removes an entry from
 * items and refreshes the whole list. shareFile sends a file through a FileProvider content URI.
 */
package app.promo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.sydarix.fb.video.downloader.image_video_player.video.R;

import java.io.File;
import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter
{
    public Context context;
    public ArrayList<VideoItem> items;
    /**
     * Glide request manager bound to the construction context and reused for every thumbnail.
     */
    public RequestManager glide;

    public VideoAdapter(Context context, ArrayList<VideoItem> items)
    {
        this.context = context;
        this.items = items;
        this.glide = Glide.with(context);
    }

    /**
     * Holds a row's child views, looked up once when the holder is created.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumbnail, playIcon;
        public ImageView deleteButton, shareButton;
        public TextView nameText;
        public VideoViewHolder(View view)
        {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img);
            playIcon = (ImageView) view.findViewById(R.id.img_play);
            deleteButton = (ImageView) view.findViewById(R.id.delete_but);
            shareButton = (ImageView) view.findViewById(R.id.share_but);
            nameText = (TextView) view.findViewById(R.id.video_name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.video_play_list_custom, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // The cast is needed because the adapter uses the raw ViewHolder type. Every holder comes
        // from onCreateViewHolder, so each one is a VideoViewHolder.
        final VideoViewHolder holder = (VideoViewHolder) viewHolder;
        final VideoItem video;
        video =  items.get(position);
        String path = video.path;
        String name  = video.getTitle();

        // Glide loads the file at path, center-cropped and without animation, only when path is
        // set.
        if(path != null)
        {
            RequestBuilder<Drawable> glideRequest = glide.load(path).centerCrop().dontAnimate();
            glideRequest.into(holder.thumbnail);
        }
        holder.nameText.setText(video.getTitle());

        int playState;
        // Only .mp4 files show the play icon; for other files GONE removes it from the layout.
        if( video.path.endsWith(".mp4") )
        {
            playState = View.VISIBLE;
        }
        else
        {
            playState = View.GONE;
        }
        holder.playIcon.setVisibility(playState);

        // New listeners are made on every bind, so each holds the position this row shows now
        // rather than the one it showed before recycling.
        holder.thumbnail.setOnClickListener(new VideoOpenListener(this, position));
        holder.playIcon.setOnClickListener(new VideoPlayListener(this, position));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
        holder.shareButton.setOnClickListener( new ShareClickListener(this, position) );
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty.
        return items != null ? items.size() : 0 ;
    }

    public void shareFile( String type, String videoFile )
    {
        final Intent shareIntent;
        final Uri videoUri;
        final File videoFileHandle;

        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType( type );
        videoFileHandle = new File( videoFile );
        // The authority is the app's package name, so the manifest's FileProvider has to declare
        // that authority and cover the file's directory; otherwise getUriForFile throws
        // IllegalArgumentException.
        videoUri = FileProvider.getUriForFile( context, context.getPackageName(), videoFileHandle );
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        // The chooser lets the user pick the receiving app each time.
        context.startActivity(Intent.createChooser(shareIntent, "Share via" ));
    }

    public void  deleteFile(String path, int adapterPosition)
    {
        /*  Now Delete the file */
        File fileToDelete;
        fileToDelete = new File(path);
        // A missing file does nothing at all: no toast, and the row stays.
        if( fileToDelete.exists() )
        {
            if( fileToDelete.delete() )
            {
                // Removing the entry at adapterPosition shifts every later entry down by one, and
                // notifyDataSetChanged rebinds them all. For example, deleting index 2 of 5 leaves
                // 4 items, and the old index 3 is rebound as 2 with a listener for 2.
                items.remove(adapterPosition);
                notifyDataSetChanged();
                Toast.makeText(context,"Delete Success" , Toast.LENGTH_SHORT ).show();
                System.out.println("file Deleted :"+path);
            }
            else
            {
                Toast.makeText(context,"Delete Failed" , Toast.LENGTH_SHORT ).show();
                System.out.println("file not Deleted :"+path);
            }
        }
    }
}
