/*
 * Stand-in for the stream player com.cyderix.sdk.ZLPlayer4J under Robolectric: its methods are
 * native, in a renderer library (libZLPlayer4J) that is not in the project and is served nowhere.
 * (Its System.loadLibrary call is already a no-op in Robolectric's instrumented classes.) This
 * shadow keeps the players' real state: ids handed out by createPlayer, the address, mode, speed,
 * mute, surface and status of each; start, pause, resume, seek and stop; capture and record write
 * plain text files that say what they hold, since no picture is decoded. Every status change is
 * reported through ZLPlayer4J.onPlayerStatus, so the listener registerStatusListener holds gets
 * it, on the main looper as the native threads' reports would reach the UI. A playback's length
 * comes from its address's beginTime/endTime parameters (epoch seconds); its position advances
 * once a second by the play speed while playing, and it stops at the end. A live stream runs until
 * stopped. Addresses other than rtsp, rtmp, http(s) or an existing file fail to open.
 */
package com.torsaro.weibao.shadows;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.cyderix.sdk.ZLPlayer4J;
import com.cyderix.sdk.ZLPlayer4J.PlayMode;
import com.cyderix.sdk.ZLPlayer4J.PlayStatus;
import com.cyderix.sdk.ZLPlayer4J.PlayerResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(ZLPlayer4J.class)
public class ShadowZLPlayer4J {
    static final int WIDTH = 640;
    static final int HEIGHT = 360;
    static final int TICK_MS = 1000;

    /** One player's state. */
    public static final class Player {
        final int id;
        int mode;
        boolean hardDecode;
        Surface surface;
        String url;
        int status = PlayStatus.Stoped;
        int totalMs;
        int currentMs;
        float speed = 1.0f;
        boolean muted;
        boolean inverseColor;
        int viewMode = ZLPlayer4J.ViewMode.Fit;
        String recordFile;
        long recordStart;
        final List<String> playList = new ArrayList<>();
        int listPos = -1;
        Runnable tick;

        Player(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public int getStatus() {
            return status;
        }

        public boolean isMuted() {
            return muted;
        }

        public float getSpeed() {
            return speed;
        }

        public int getCurrentMs() {
            return currentMs;
        }

        public int getTotalMs() {
            return totalMs;
        }

        public int getMode() {
            return mode;
        }

        public Surface getSurface() {
            return surface;
        }
    }

    private static final Map<Integer, Player> players = new LinkedHashMap<>();
    private static int nextId = 1;
    private static boolean inited;
    private static int logLevel = ZLPlayer4J.PlayerLogLevel.Info;
    private static Handler handler;

    @Resetter
    public static synchronized void reset() {
        players.clear();
        nextId = 1;
        inited = false;
        handler = null;
    }

    /** The player with this id, or null; for tests. */
    public static synchronized Player getPlayer(int id) {
        return players.get(id);
    }

    public static synchronized int getPlayerCount() {
        return players.size();
    }

    @Implementation
    protected static synchronized int init() {
        inited = true;
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int cleanup() {
        for (Integer id : new ArrayList<>(players.keySet())) {
            destroyPlayer(id);
        }
        inited = false;
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int createPlayer(Surface view, int mode, boolean hardDecode) {
        if (!inited) return PlayerResult.UnknowError;
        if (mode != PlayMode.RealPlay && mode != PlayMode.Playback && mode != PlayMode.Auto) {
            return PlayerResult.InvalidParam;
        }
        Player player = new Player(nextId++);
        player.mode = mode;
        player.hardDecode = hardDecode;
        player.surface = view;
        players.put(player.id, player);
        return player.id;
    }

    @Implementation
    protected static synchronized int destroyPlayer(int id) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (player.status != PlayStatus.Stoped) stop(player);
        players.remove(id);
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int startPlay(int id, String url, int start) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (url == null || url.trim().isEmpty()) return PlayerResult.InvalidUrl;
        if (player.status != PlayStatus.Stoped) stop(player);
        player.url = url;
        player.totalMs = playbackLength(player);
        player.currentMs = Math.max(0, start);
        player.status = PlayStatus.Started;
        report(player, PlayStatus.Started, PlayerResult.OK);
        if (!canOpen(url)) {
            player.status = PlayStatus.Stoped;
            report(player, PlayStatus.Stoped, PlayerResult.OpenStreamError);
            return PlayerResult.OK;
        }
        report(player, PlayStatus.StreamStarted, PlayerResult.OK);
        report(player, PlayStatus.Streaming, PlayerResult.OK);
        report(player, PlayStatus.DecodeStarted, PlayerResult.OK);
        player.status = PlayStatus.Playing;
        report(player, PlayStatus.Playing, PlayerResult.OK);
        scheduleTick(player);
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int appendList(int id, String[] list) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (list == null) return PlayerResult.InvalidParam;
        player.playList.addAll(Arrays.asList(list));
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int startPlayList(int id, String[] list, int pos) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (list == null || pos < 0 || pos >= list.length) return PlayerResult.InvalidParam;
        player.playList.clear();
        player.playList.addAll(Arrays.asList(list));
        player.listPos = pos;
        return startPlay(id, list[pos], 0);
    }

    @Implementation
    protected static synchronized int playNext(int id) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (player.listPos + 1 >= player.playList.size()) return PlayerResult.NoResource;
        player.listPos++;
        return startPlay(id, player.playList.get(player.listPos), 0);
    }

    @Implementation
    protected static synchronized int seekPlay(int id, int position) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (player.status == PlayStatus.Stoped) return PlayerResult.PlayerIsStoped;
        if (player.totalMs <= 0) return PlayerResult.NotSupport;
        if (position < 0 || position > player.totalMs) return PlayerResult.InvalidParam;
        player.currentMs = position;
        report(player, player.status, PlayerResult.OK);
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int stopPlay(int id) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (player.status == PlayStatus.Stoped) return PlayerResult.PlayerIsStoped;
        stop(player);
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int pausePlay(int id) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (player.status == PlayStatus.Stoped) return PlayerResult.PlayerIsStoped;
        if (player.status != PlayStatus.Paused) {
            player.status = PlayStatus.Paused;
            cancelTick(player);
            report(player, PlayStatus.Paused, PlayerResult.OK);
        }
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int resumePlay(int id) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (player.status == PlayStatus.Stoped) return PlayerResult.PlayerIsStoped;
        if (player.status == PlayStatus.Paused) {
            player.status = PlayStatus.Playing;
            report(player, PlayStatus.Playing, PlayerResult.OK);
            scheduleTick(player);
        }
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized String getMediaInfo(int id) {
        Player player = players.get(id);
        if (player == null || player.url == null) return null;
        // The size and the hasVideo/hasAudio flags are fixed here for every address, unlike the
        // real player, which reports what it reads from the opened stream.
        return "{\"url\":\"" + player.url + "\",\"mode\":" + player.mode + ",\"width\":" + WIDTH + ",\"height\":" + HEIGHT
                + ",\"duration\":" + player.totalMs + ",\"hasVideo\":true,\"hasAudio\":true}";
    }

    /** No picture is decoded: a blank frame of the stream's size while the player runs. */
    @Implementation
    protected static synchronized Bitmap capture(int id) {
        Player player = players.get(id);
        if (player == null || player.status == PlayStatus.Stoped) return null;
        return Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    }

    @Implementation
    protected static synchronized int captureFile(int id, String filename) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (player.status == PlayStatus.Stoped) return PlayerResult.PlayerIsStoped;
        if (!writeFile(filename, false, "ZLPlayer4J capture (stand-in, no picture decoded)\nurl=" + player.url
                + "\nposition=" + player.currentMs + "\nsize=" + WIDTH + "x" + HEIGHT + "\ntime=" + System.currentTimeMillis() + "\n")) {
            return PlayerResult.InvalidFilename;
        }
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int getPlayStatus(int id) {
        Player player = players.get(id);
        return player == null ? PlayerResult.InvalidId : player.status;
    }

    @Implementation
    protected static synchronized int setPlaySpeed(int id, float speed) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (speed <= 0 || speed > 16) return PlayerResult.InvalidParam;
        player.speed = speed;
        if (player.status != PlayStatus.Stoped) report(player, player.status, PlayerResult.OK);
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int startRecord(int id, String filename) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (player.status == PlayStatus.Stoped) return PlayerResult.PlayerIsStoped;
        if (player.recordFile != null) return PlayerResult.TryAgain;
        if (!writeFile(filename, false, "ZLPlayer4J record (stand-in, no stream data)\nurl=" + player.url
                + "\nstart=" + System.currentTimeMillis() + "\n")) {
            return PlayerResult.InvalidFilename;
        }
        player.recordFile = filename;
        player.recordStart = System.currentTimeMillis();
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int stopRecord(int id) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (player.recordFile == null) return PlayerResult.UnknowError;
        endRecord(player);
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized boolean isRecord(int id) {
        Player player = players.get(id);
        return player != null && player.recordFile != null;
    }

    @Implementation
    protected static synchronized int enableInverseColor(int id, boolean enable) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        player.inverseColor = enable;
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int enableHardDecode(int id, boolean enable) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        player.hardDecode = enable;
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    @Implementation
    protected static synchronized int mute(int id, boolean enable) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        player.muted = enable;
        if (player.status != PlayStatus.Stoped) report(player, player.status, PlayerResult.OK);
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int setPlayerSurface(int id, Surface view) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        player.surface = view;
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int setPlayMode(int id, int mode) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (mode != PlayMode.RealPlay && mode != PlayMode.Playback && mode != PlayMode.Auto) return PlayerResult.InvalidParam;
        player.mode = mode;
        return PlayerResult.OK;
    }

    @Implementation
    protected static synchronized int setViewMode(int id, int mode) {
        Player player = players.get(id);
        if (player == null) return PlayerResult.InvalidId;
        if (mode != ZLPlayer4J.ViewMode.Fill && mode != ZLPlayer4J.ViewMode.Fit) return PlayerResult.InvalidParam;
        player.viewMode = mode;
        return PlayerResult.OK;
    }

    @Implementation
    protected static String version() {
        // A fixed text in this stub, not the version of any real player library.
        return "ZLPlayer4J stand-in 1.0";
    }

    /** The name of the PlayerResult constant with this value. */
    @Implementation
    protected static String error2String(int error) {
        for (Field field : PlayerResult.class.getFields()) {
            try {
                if (field.getInt(null) == error) return field.getName();
            } catch (IllegalAccessException ignored) {
            }
        }
        return "Unknown(" + error + ")";
    }

    // ---- internals ----

    private static void stop(Player player) {
        cancelTick(player);
        if (player.recordFile != null) endRecord(player);
        report(player, PlayStatus.StreamStoped, PlayerResult.OK);
        player.status = PlayStatus.Stoped;
        report(player, PlayStatus.Stoped, PlayerResult.OK);
    }

    private static void endRecord(Player player) {
        writeFile(player.recordFile, true, "end=" + System.currentTimeMillis() + "\nduration="
                + (System.currentTimeMillis() - player.recordStart) + "\n");
        player.recordFile = null;
    }

    /** A playback's length in ms from its beginTime/endTime (epoch seconds); 0 for a live stream. */
    private static int playbackLength(Player player) {
        if (player.mode == PlayMode.RealPlay) return 0;
        try {
            Uri uri = Uri.parse(player.url);
            long begin = Long.parseLong(uri.getQueryParameter("beginTime"));
            long end = Long.parseLong(uri.getQueryParameter("endTime"));
            return end > begin ? (int) Math.min(Integer.MAX_VALUE, (end - begin) * 1000) : 0;
        } catch (RuntimeException e) { // no or no numeric parameters
            return 0;
        }
    }

    private static boolean canOpen(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "rtsp":
            case "rtmp":
            case "http":
            case "https":
                return uri.getHost() != null && !uri.getHost().isEmpty();
            case "file":
                return uri.getPath() != null && new File(uri.getPath()).isFile();
            case "":
                return new File(url).isFile();
            default:
                return false;
        }
    }

    private static void scheduleTick(Player player) {
        cancelTick(player);
        if (player.totalMs <= 0) return; // a live stream has no position
        player.tick = new Runnable() {
            @Override
            public void run() {
                synchronized (ShadowZLPlayer4J.class) {
                    if (player.tick != this || player.status != PlayStatus.Playing || players.get(player.id) != player) return;
                    player.currentMs = Math.min(player.totalMs, player.currentMs + Math.round(TICK_MS * player.speed));
                    report(player, PlayStatus.Playing, PlayerResult.OK);
                    if (player.currentMs >= player.totalMs) {
                        stop(player);
                    } else {
                        handler().postDelayed(this, TICK_MS);
                    }
                }
            }
        };
        handler().postDelayed(player.tick, TICK_MS);
    }

    private static void cancelTick(Player player) {
        if (player.tick != null) {
            handler().removeCallbacks(player.tick);
            player.tick = null;
        }
    }

    /** Reports on the main looper, with the player's values as of now. */
    private static void report(Player player, int status, int result) {
        ZLPlayer4J.PlayStatusParam param = new ZLPlayer4J.PlayStatusParam();
        param.set(result, player.totalMs, player.currentMs, player.speed, true, WIDTH, HEIGHT, true, player.muted ? 0 : 100);
        int id = player.id;
        handler().post(() -> ZLPlayer4J.onPlayerStatus(id, status, param));
    }

    private static Handler handler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    private static boolean writeFile(String filename, boolean append, String text) {
        if (filename == null || filename.trim().isEmpty()) return false;
        File file = new File(filename);
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return false;
        try (Writer writer = new FileWriter(file, append)) {
            writer.write(text);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
