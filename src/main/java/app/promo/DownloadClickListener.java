/*
 * On a tap of the download button, shows a toast, reads the URL typed into the fragment's input
 * box and runs a FbVideoDownloader DownloadTask on it.
 */
package app.promo;

import android.view.View;
import android.widget.Toast;

import app.markers.FbVideoDownloader;

public class DownloadClickListener implements View.OnClickListener
{
    public final HomeFragment fragment;

    @Override
    public void onClick(final View view)
    {
        String FbUrl;
        Toast.makeText(fragment.getContext(), "Click Button",Toast.LENGTH_SHORT).show();   // Toast Button Click
        FbUrl = fragment.urlInput.getText().toString();
        final FbVideoDownloader fb;
        fb = new FbVideoDownloader(fragment.getContext(), FbUrl);

        // DownloadTask is an inner class, so it is created through the downloader instance and
        // then run with that instance's url field.
        FbVideoDownloader.DownloadTask fbLoad = fb.new DownloadTask(null);
        fbLoad.execute( fb.url );
    }

    public DownloadClickListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }
}
