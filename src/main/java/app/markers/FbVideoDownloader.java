/*
 * Fetches a web page into memory, finds the first meta tag whose property is og:video, reads its
 * content attribute as the video address and streams that address into an .mp4 file. DownloadTask
 * does the fetching and saving on an AsyncTask background thread, then reports the result with a
 * toast on the main thread. copy is the single read/write loop used for both the page and the
 * video. Any failure along the way ends in a null result and a "Download failed" toast.
 */
package app.markers;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Downloads the video of a page address: the page's og:video meta names the video, which is saved
 * as .mp4 under external storage's "Facebook Videos".
 */
public class FbVideoDownloader
{
    /**
     * The [^>]* on both sides lets the property sit anywhere inside the tag, in either quote
     * style. The closing quote must follow og:video directly, so property="og:video:width" does
     * not match.
     */
    public static final Pattern OG_VIDEO_META = Pattern.compile("<meta[^>]*property=[\"']og:video[\"'][^>]*>");
    /**
     * Applied only to the matched tag text; group 1 is the value without its quotes and stops at
     * the first quote of either kind.
     */
    public static final Pattern CONTENT = Pattern.compile("content=[\"']([^\"']*)[\"']");

    /**
     * onPostExecute shows its toasts through this context.
     */
    public final Context context;
    public final String url;

    public FbVideoDownloader(Context context, String url)
    {
        this.context = context;
        this.url = url;
    }

    /**
     * Takes the page address; gives the saved file, or null when the address, the page or the
     * download fails.
     */
    public class DownloadTask extends AsyncTask<String, Void, File>
    {
        public DownloadTask(EmptyMarker marker)
        {
        }

        @Override
        protected File doInBackground(String... addresses)
        {
            // Declared outside the try so the catch can delete a partly written file.
            File videoFile = null;
            try
            {
                // Only the first address is used; an empty or malformed one throws here and ends
                // in null.
                URL pageUrl = new URL(addresses[0]);
                ByteArrayOutputStream pageBytes = new ByteArrayOutputStream();
                copy(pageUrl, pageBytes);
                // The whole page is buffered, then decoded as UTF-8 before matching.
                String page = pageBytes.toString("UTF-8");
                Matcher meta = OG_VIDEO_META.matcher(page);
                // Returns before any folder or file is created, so a page without the tag leaves
                // storage untouched.
                if (!meta.find())
                {
                    return null;
                }
                Matcher content = CONTENT.matcher(meta.group());
                if (!content.find())
                {
                    return null;
                }
                URL videoUrl = new URL(pageUrl, content.group(1).replace("&amp;", "&"));

                File directory = new File(Environment.getExternalStorageDirectory() + "/Facebook Videos");
                directory.mkdirs();
                // getPath drops the query, so the name is the last path segment: "/v/clip.mp4"
                // gives clip.mp4 and "/v/clip" gives clip.mp4 after the suffix is added. A file
                // with the same name is overwritten.
                String name = new File(videoUrl.getPath()).getName();
                videoFile = new File(directory, name.endsWith(".mp4") ? name : name + ".mp4");
                // try-with-resources closes the file before it is returned.
                try (OutputStream out = new FileOutputStream(videoFile))
                {
                    copy(videoUrl, out);
                }
                return videoFile;
            }
            catch (Exception e)
            {
                // Non-null only once a target file was chosen, so a download that fails midway
                // leaves no partial file behind.
                if (videoFile != null)
                {
                    videoFile.delete();
                }
                return null;
            }
        }

        @Override
        protected void onPostExecute(File videoFile)
        {
            // Runs on the main thread, where toasts may be shown.
            if (videoFile == null)
            {
                Toast.makeText(context, "Download failed", Toast.LENGTH_LONG).show();
            }
            else
            {
                Toast.makeText(context, "Download complete: " + videoFile.getName(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Reads in 8 KiB chunks until read returns -1. It closes only the input it opens; the caller
     * owns out. IO errors propagate to the caller.
     */
    public static void copy(URL address, OutputStream out) throws IOException
    {
        try (InputStream in = address.openStream())
        {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; )
            {
                out.write(buffer, 0, n);
            }
        }
    }
}
