// Stand-in for Facebook (its pages and media hosts): a local HTTP server for tests and tries; see the class comment.
package fakefacebook;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for Facebook (its web pages at www.facebook.com and its video/image CDN hosts) in
 * tests: a local HTTP server that serves pages in the form the app's catcher
 * (com.example.facebook.catcher) reads, and media files that it makes at start with Debian's
 * ffmpeg. Nothing here talks to the real Facebook.
 *
 * Use: {@code FakeFacebookServer fb = FakeFacebookServer.start(); fb.pointCatcherHere();} then
 * catch the *_LINK links below (real-looking Facebook links: the catcher keeps their path and
 * query and reads them from this server); {@code fb.close()} at the end.
 */
public final class FakeFacebookServer implements Closeable {
    /** Public video: HD and SD files with sound, and a DASH pair (video-only 360p + audio-only). */
    public static final String PUBLIC_VIDEO_LINK = "https://www.facebook.com/watch/?v=1001";
    /** Shown only with a login cookie (see LOGIN_COOKIE); otherwise redirects to the login page. */
    public static final String LOGIN_VIDEO_LINK = "https://www.facebook.com/reel/1002";
    /** A live broadcast. */
    public static final String LIVE_VIDEO_LINK = "https://www.facebook.com/fakepage/videos/1003/";
    /** A video link whose page has no video in it. */
    public static final String NO_VIDEO_LINK = "https://www.facebook.com/share/v/gone/";
    /** A post without a video the catcher can find. */
    public static final String POST_LINK = "https://www.facebook.com/fakepage/posts/2001";
    /** A post with two videos: 1005 (HD and SD) and 1006 (SD and a DASH pair). */
    public static final String TWO_VIDEOS_LINK = "https://www.facebook.com/fakepage/posts/2002";
    public static final String NOT_SUPPORTED_LINK = "https://www.example.com/clip.mp4";
    /** Cookie of a logged-in user (what the browser stores after a login). */
    public static final String LOGIN_COOKIE = "c_user=100001; xs=fake-session";
    /** Same name as the catcher's setting (FaceBookCatcherImpl.BASE_URL_PROPERTY). */
    public static final String BASE_URL_PROPERTY = "catcher.base_url";

    /** Media files, made at start: name -> ffmpeg arguments. */
    private static final String[][] MEDIA = {
        {"hd.mp4", "-f lavfi -i testsrc=duration=2:size=640x360:rate=25 -f lavfi -i sine=frequency=440:duration=2 -c:v libx264 -preset ultrafast -pix_fmt yuv420p -c:a aac -shortest -movflags +faststart"},
        {"sd.mp4", "-f lavfi -i testsrc=duration=2:size=320x240:rate=25 -f lavfi -i sine=frequency=440:duration=2 -c:v libx264 -preset ultrafast -pix_fmt yuv420p -c:a aac -shortest -movflags +faststart"},
        {"dash_video.mp4", "-f lavfi -i testsrc=duration=2:size=640x360:rate=25 -an -c:v libx264 -preset ultrafast -pix_fmt yuv420p -movflags +faststart"},
        {"dash_audio.m4a", "-f lavfi -i sine=frequency=660:duration=2 -vn -c:a aac"},
        {"preview.jpg", "-f lavfi -i testsrc=size=320x240 -frames:v 1"},
        {"avatar.jpg", "-f lavfi -i color=c=blue:size=64x64 -frames:v 1"},
    };

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final File mediaDir;
    /** Media are sent at this many bytes a second; 0 sends them at once. */
    private volatile int mediaBytesPerSecond;

    private FakeFacebookServer(File mediaDir) throws IOException {
        this.mediaDir = mediaDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Makes the media files (needs ffmpeg on the PATH) and starts serving on a free local port. */
    public static FakeFacebookServer start() throws IOException, InterruptedException {
        File dir = Files.createTempDirectory("fakefacebook").toFile();
        for (String[] m : MEDIA) {
            ProcessBuilder pb = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error");
            pb.command().addAll(Arrays.asList(m[1].split(" ")));
            pb.command().add(new File(dir, m[0]).getPath());
            Process p = pb.redirectErrorStream(true).redirectOutput(new File(dir, "ffmpeg.log")).start();
            if (p.waitFor() != 0) throw new IOException("ffmpeg failed making " + m[0]);
        }
        return new FakeFacebookServer(dir);
    }

    /** e.g. http://127.0.0.1:41234 */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Points the catcher at this server (sets the catcher.base_url system property). */
    public void pointCatcherHere() {
        System.setProperty(BASE_URL_PROPERTY, baseUrl());
    }

    /** Sends media at most this fast from now on (0: at once), so a download can be caught running. */
    public void throttle(int bytesPerSecond) {
        mediaBytesPerSecond = bytesPerSecond;
    }

    /** A served media file (hd.mp4, sd.mp4, dash_video.mp4, dash_audio.m4a, preview.jpg, avatar.jpg). */
    public File mediaFile(String name) {
        return new File(mediaDir, name);
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
        if (baseUrl().equals(System.getProperty(BASE_URL_PROPERTY))) System.clearProperty(BASE_URL_PROPERTY);
        File[] files = mediaDir.listFiles();
        if (files != null) for (File f : files) f.delete();
        mediaDir.delete();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            // Any Cookie header containing c_user= counts as logged in here, whatever its value
            // and with no xs check, unlike Facebook, which needs a valid session.
            boolean loggedIn = cookie != null && cookie.contains("c_user=");
            // Media come from this same server under /media/, whereas Facebook serves them from
            // separate CDN hosts.
            if (path.startsWith("/media/")) {
                sendFile(ex, new File(mediaDir, path.substring(7)));
            } else if (path.startsWith("/login")) {
                sendPage(ex, 200, page("Log in to Facebook", "",
                        "<form id=\"login_form\" action=\"/login/device-based/regular/login/\" method=\"post\">"
                                + "<input name=\"email\"/><input name=\"pass\" type=\"password\"/></form>"));
            } else if ((path.equals("/reel/1002") || path.startsWith("/stories")) && !loggedIn) {
                ex.getResponseHeaders().set("Location", "/login/?next=" + path);
                sendPage(ex, 302, "");
            } else if (path.matches("/watch/?") && query.contains("v=1001")) {
                sendPage(ex, 200, page("Test pattern", video("1001", true, true, false), ""));
            } else if (path.equals("/reel/1002")) {
                sendPage(ex, 200, page("Members-only reel", video("1002", true, false, false), ""));
            } else if (path.equals("/fakepage/videos/1003/")) {
                sendPage(ex, 200, page("Live now", video("1003", false, false, true), ""));
            } else if (path.equals("/fakepage/posts/2002")) {
                sendPage(ex, 200, page("Fake Page", "{\"attachments\":[" + video("1005", true, false, false)
                        + "," + video("1006", false, true, false) + "]}", ""));
            } else if (path.equals("/share/v/gone/") || path.equals("/fakepage/posts/2001")) {
                sendPage(ex, 200, page("Fake Page", "", "<div>A post with no video.</div>"));
            } else if (path.equals("/stories/")) {
                sendPage(ex, 200, page("Stories", storiesTray(query.contains("cursor=page2")), ""));
            } else if (path.matches("/stories/b[12]/")) {
                sendPage(ex, 200, page("Stories", storyBucket(path.substring(9, 11)), ""));
            } else if (path.matches("/stories/b[12]/s[123]/")) {
                sendPage(ex, 200, page("Story", story(path.substring(12, 14), true), ""));
            } else {
                sendPage(ex, 404, page("Page not found", "", "<div>This content isn't available.</div>"));
            }
        } finally {
            ex.close();
        }
    }

    // ---- pages: data in <script type="application/json"> blocks, as Facebook's pages carry it

    private String page(String title, String data, String body) {
        String script = data.isEmpty() ? "" : "<script type=\"application/json\" data-sjs>"
                + "{\"require\":[[\"ScheduledServerJS\",\"handle\",null,[{\"__bbox\":{\"result\":{\"data\":" + data + "}}}]]]}</script>";
        return "<!DOCTYPE html><html><head><title>" + title + " | Facebook</title>"
                + "<meta property=\"og:title\" content=\"" + title + "\"/>"
                + "<meta property=\"og:image\" content=\"" + media("preview.jpg") + "\"/></head><body>"
                + body + script + "</body></html>";
    }

    private String media(String name) {
        return baseUrl() + "/media/" + name;
    }

    private String video(String id, boolean hd, boolean dash, boolean live) {
        StringBuilder v = new StringBuilder("{\"video\":{\"__typename\":\"Video\",\"id\":\"").append(id).append('"');
        if (live) {
            // The live stream itself is never served: live.m3u8 is not in MEDIA, so fetching this
            // playable_url gives 404, unlike a real live broadcast, whose URL plays.
            return v.append(",\"is_live_streaming\":true,\"broadcast_status\":\"LIVE\",\"playable_url\":")
                    .append(q(media("live.m3u8"))).append("}}").toString();
        }
        v.append(",\"is_live_streaming\":false,\"playable_duration_in_ms\":2000");
        if (hd) v.append(",\"browser_native_hd_url\":").append(q(media("hd.mp4")));
        v.append(",\"browser_native_sd_url\":").append(q(media("sd.mp4")));
        if (dash) v.append(",\"dash_manifest\":").append(q(dashManifest()));
        return v.append(",\"is_spherical\":false,\"preferred_thumbnail\":{\"image\":{\"uri\":").append(q(media("preview.jpg")))
                .append("}},\"title\":{\"text\":\"Test pattern ").append(id)
                .append("\"},\"savable_description\":{\"text\":\"Two seconds of colour bars with a tone\"},")
                .append(owner("owner", "Fake Page")).append("}}").toString();
    }

    private String owner(String key, String name) {
        return "\"" + key + "\":{\"__typename\":\"User\",\"id\":\"100002\",\"name\":\"" + name
                + "\",\"profile_picture\":{\"uri\":" + q(media("avatar.jpg")) + "}}";
    }

    private String dashManifest() {
        return "<?xml version=\"1.0\"?><MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT2S\"><Period>"
                + "<AdaptationSet mimeType=\"video/mp4\" segmentAlignment=\"true\"><Representation id=\"v360\" bandwidth=\"300000\" width=\"640\" height=\"360\" codecs=\"avc1.42c01e\" FBQualityLabel=\"360p\">"
                + "<BaseURL>" + media("dash_video.mp4") + "?_nc_cat=1&amp;oh=fake</BaseURL></Representation></AdaptationSet>"
                + "<AdaptationSet mimeType=\"audio/mp4\"><Representation id=\"a1\" bandwidth=\"64000\" codecs=\"mp4a.40.2\">"
                + "<BaseURL>" + media("dash_audio.m4a") + "?_nc_cat=1&amp;oh=fake</BaseURL></Representation></AdaptationSet></Period></MPD>";
    }

    /** Two pages: b1 (cursor page2 follows), then b2. */
    private String storiesTray(boolean secondPage) {
        String bucket = secondPage ? "b2" : "b1";
        return "{\"viewer\":{\"story_buckets\":{\"edges\":[{\"node\":{\"id\":\"" + bucket + "\","
                + owner("story_bucket_owner", secondPage ? "Second Friend" : "Fake Friend")
                + ",\"preview_image\":{\"uri\":" + q(media("preview.jpg")) + "}}}],\"page_info\":{\"has_next_page\":"
                + !secondPage + ",\"end_cursor\":\"page2\"}}}}";
    }

    /** b1: s1 (video, complete) and s2 (photo, id only); b2: s3 (photo, complete). */
    private String storyBucket(String bucket) {
        String edges = bucket.equals("b1")
                ? "{\"node\":" + story("s1", false) + "},{\"node\":{\"id\":\"s2\"}}"
                : "{\"node\":" + story("s3", false) + "}";
        return "{\"story_bucket\":{\"id\":\"" + bucket + "\"," + owner("story_bucket_owner", "Fake Friend")
                + ",\"unified_stories\":{\"edges\":[" + edges + "]}}}";
    }

    private String story(String id, boolean asPage) {
        // Every story is stamped 5400 seconds (90 minutes) before the request, so it always looks
        // an hour and a half old, where a real story carries the time it was posted.
        long created = System.currentTimeMillis() / 1000 - 5400;
        String media = id.equals("s1")
                ? "{\"__typename\":\"Video\",\"id\":\"3001\",\"image\":{\"uri\":" + q(media("preview.jpg")) + "},\"browser_native_hd_url\":"
                + q(media("hd.mp4")) + ",\"browser_native_sd_url\":" + q(media("sd.mp4")) + ",\"playable_duration_in_ms\":2000}"
                : "{\"__typename\":\"Photo\",\"id\":\"300" + id.charAt(1) + "\",\"image\":{\"uri\":" + q(media("preview.jpg")) + "}}";
        String node = "{\"id\":\"" + id + "\",\"creation_time\":" + created + ",\"attachments\":[{\"media\":" + media + "}]}";
        return asPage ? "{\"story\":" + node + "}" : node;
    }

    /** A JSON string, escaped the way Facebook's pages escape them. */
    private static String q(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '/': b.append("\\/"); break;
                case '<': b.append("\\u003C"); break;
                case '\n': b.append("\\n"); break;
                default: b.append(c);
            }
        }
        return b.append('"').toString();
    }

    private static void sendPage(HttpExchange ex, int code, String html) throws IOException {
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves a file, honouring a single "Range: bytes=a-b" request as the CDN does. */
    private void sendFile(HttpExchange ex, File file) throws IOException {
        if (!file.isFile() || file.getName().equals("ffmpeg.log")) {
            sendPage(ex, 404, "");
            return;
        }
        long length = file.length();
        long from = 0;
        long to = length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        boolean partial = range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-");
        if (partial) {
            String[] r = range.substring(6).split("-", -1);
            if (!r[0].isEmpty()) from = Long.parseLong(r[0]);
            if (!r[1].isEmpty()) to = r[0].isEmpty() ? length - 1 : Math.min(Long.parseLong(r[1]), length - 1);
            if (r[0].isEmpty() && !r[1].isEmpty()) from = Math.max(0, length - Long.parseLong(r[1]));
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                sendPage(ex, 416, "");
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        String name = file.getName();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".m4a") ? "audio/mp4" : "video/mp4");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long count = to - from + 1;
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(partial ? 206 : 200, -1);
            return;
        }
        ex.sendResponseHeaders(partial ? 206 : 200, count);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(from);
            byte[] buf = new byte[64 * 1024];
            while (count > 0) {
                int rate = mediaBytesPerSecond;
                // A set rate sends rate/10 bytes per step and then sleeps 100 ms, about rate bytes
                // a second: throttle(50000) sends 5000-byte steps, and a rate under 10 still sends
                // 1 byte a step; Facebook's hosts have no such client-set pace.
                int chunk = rate > 0 ? Math.max(1, Math.min(buf.length, rate / 10)) : buf.length;
                int n = in.read(buf, 0, (int) Math.min(chunk, count));
                if (n < 0) break;
                out.write(buf, 0, n);
                count -= n;
                if (rate > 0) {
                    out.flush();
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
            }
        }
    }
}
