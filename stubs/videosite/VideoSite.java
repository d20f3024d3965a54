package videosite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the video site, which can't be reached here: an HTTP server on 127.0.0.1 serving a
 * folder. For each video file x there, /watch/x is a page whose og:video meta points at /videos/x,
 * which gives the file's bytes.
 */
public class VideoSite {
    public final HttpServer server;
    public final File folder;

    public VideoSite(int port, File folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/watch/", exchange -> {
            File video = fileOf(exchange, "/watch/");
            String page = "<html><head><meta property=\"og:video\" content=\"/videos/"
                    + URLEncoder.encode(video.getName(), "UTF-8").replace("+", "%20")
                    + "?src=page&amp;dl=1\"></head><body>" + video.getName() + "</body></html>";
            send(exchange, video.isFile() ? 200 : 404, page.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/videos/", exchange -> {
            File video = fileOf(exchange, "/videos/");
            send(exchange, video.isFile() ? 200 : 404, video.isFile() ? Files.readAllBytes(video.toPath()) : new byte[0]);
        });
        server.start();
    }

    /** The page address of a video file in the folder. */
    public String pageOf(String videoName) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/watch/" + videoName;
    }

    public void stop() {
        server.stop(0);
    }

    private File fileOf(HttpExchange exchange, String prefix) {
        return new File(folder, new File(exchange.getRequestURI().getPath().substring(prefix.length())).getName());
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** java videosite.VideoSite PORT FOLDER */
    public static void main(String[] args) throws IOException {
        VideoSite site = new VideoSite(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("video site on port " + site.server.getAddress().getPort() + " serving " + site.folder);
    }
}
