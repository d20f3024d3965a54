/*
 * Holds a media file's display title and its file path.
 */
package app.promo;

public class VideoItem
{
    public String title;
    public String path;

    public String getTitle()
    {
        return title;
    }
}
