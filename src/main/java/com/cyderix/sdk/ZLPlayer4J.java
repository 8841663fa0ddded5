/*
 * Java side of a native media player. The static block loads the native library, and each native
 * static method acts on the integer player id that createPlayer returns. Status events come back
 * through onPlayerStatus, which hands them, under a lock, to the single Callback set by
 * registerStatusListener; PlayStatusParam carries the numbers for each event. The SurfaceView
 * overload of createPlayer wraps the view in an AWindow whose surface callback feeds
 * setPlayerSurface as surfaces appear and go away. The nested interfaces hold plain int codes for
 * results, modes, states, log levels and view scaling.
 */
package com.cyderix.sdk;

import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceView;

import java.util.concurrent.locks.ReentrantLock;

/**
 * sdk 接口
 *      TODO: 多线程环境下的线程同步?
 */
public class ZLPlayer4J {

    /**
     * 返回码定义
     */
    public interface PlayerResult{
        /**
         * Success is zero and every failure code below is negative, from -1 down to -21, so a
         * returned int can be tested with < 0 and then passed to error2String for text.
         */
        public static final int OK = 0;
        public static final int UnknowError = -1;
        public static final int NotSupport  = -2;
        public static final int InvalidParam = -3;
        public static final int InvalidUrl = -4;
        public static final int InvalidView = -5;
        public static final int InvalidId   = -6;
        public static final int InvalidFilename = -7;
        public static final int Timeout = -8;
        public static final int ViewHasBindedPlayer = -9;
        public static final int PlayerIsStoped = -10;
        public static final int OpenStreamError = -11;
        public static final int Unauthorized = -12;
        public static final int InvalidFormat = -13;
        public static final int NoStream = -14;
        public static final int NoResource = -15;
        public static final int ServerError = -16;
        public static final int DecodeError = -17;
        public static final int TryAgain = -18;
        public static final int NoSuitableDecoder = -19;
        public static final int StreamReseted = -20;
        public static final int NetInterruption = -21;
    }

    /**
     * 播放模式
     */
    public interface PlayMode{
        /**
         * Values for the mode argument of createPlayer and setPlayMode.
         */
        public static final int RealPlay  = 0;
        public static final int Playback  = 1;
        public static final int Auto      = 2;
    }

    /**
     * 播放状态
     */
    public interface PlayStatus{
        /**
         * Status codes rise from 0 Stoped to 7 Paused, but nothing here checks which transitions
         * between them are allowed.
         */
        public static final int Stoped = 0;
        public static final int Started = 1;
        public static final int StreamStarted = 2;
        public static final int Streaming = 3;
        public static final int StreamStoped = 4;
        public static final int DecodeStarted = 5;
        public static final int Playing = 6;
        public static final int Paused = 7;
    }

    /**
     * 日志级别
     */
    public interface PlayerLogLevel{
        /**
         * Levels for setLogLevel, from 0 Unknow up to 8 Silent.
         */
        public static final int Unknow = 0;
        public static final int Defaultint = 1;
        public static final int Verbose = 2;
        public static final int Debug = 3;
        public static final int Info = 4;
        public static final int Warn = 5;
        public static final int Error = 6;
        public static final int Fatal = 7;
        public static final int Silent = 8;
    }

    /**
     * Scaling choices passed as mode to setViewMode.
     */
    public interface ViewMode{
        public static final int Fill = 0;
        public static final int Fit = 1;
    }

    /**
     * 播放器回调
     */
    public interface Callback{

        /**
         * Runs inside onPlayerStatus while the status lock is held, so a slow listener delays
         * every later dispatch and any registerStatusListener call from another thread.
         */
        public void onPlayerStatus(int playerId, int status, PlayStatusParam param);
    }

    /**
     * Mutable holder for the numbers attached to one status event; the fields are public and can
     * be written one by one or all at once through set.
     */
    public static class PlayStatusParam{
        public int mResult;
        public int mTotalTime;
        public int mCurrentTime;
        public float mSpeed;
        public boolean mHasVideo;
        public int   mWidth;
        public int   mHeight;
        public boolean mHasAudio;
        public int   mVolume;

        /**
         * Overwrites all nine fields in one call. Keep the argument order: result, total time,
         * current time, width, height and volume are all ints, so a swapped pair would still
         * compile.
         */
        public void set(int result,
                        int total_time,
                        int current_time,
                        float speed,
                        boolean has_video,
                        int width,
                        int height,
                        boolean has_audio,
                        int volume){
            this.mResult = result;
            this.mTotalTime = total_time;
            this.mCurrentTime = current_time;
            this.mSpeed = speed;
            this.mHasVideo = has_video;
            this.mWidth = width;
            this.mHeight = height;
            this.mHasAudio = has_audio;
            this.mVolume = volume;
        }

    }

    /** 初始化动作：加载so **/
    static {
        // Runs once, when the class is first initialized and before any native method can be
        // called; if the library cannot be found, UnsatisfiedLinkError is thrown and the class
        // cannot be used.
        System.loadLibrary("ZLPlayer4J");
    }

    /**
     * Guards mStatusCb so that registration and dispatch never overlap; because the lock is
     * reentrant, a listener can re-register from inside its own callback on the same thread.
     */
    private static final ReentrantLock mStatusLock = new ReentrantLock();
    /**
     * Holds only one listener: a new registration replaces the old one, and null means events are
     * dropped.
     */
    private static Callback mStatusCb;
    /**
     * If the listener throws, the lock is still released before the exception leaves this method.
     */
    public static void onPlayerStatus(int player_id, int status, PlayStatusParam param){
        mStatusLock.lock();
        try {
            // The null test runs under the lock, so another thread cannot clear the listener
            // between the test and the call.
            if(null != mStatusCb){
                mStatusCb.onPlayerStatus(player_id, status, param);
            }
        } finally {
            mStatusLock.unlock();
        }
    }
    /**
     * Takes the same lock as onPlayerStatus, so a replacement waits until any dispatch in progress
     * has finished.
     */
    public static void registerStatusListener(Callback cb){
        mStatusLock.lock();
        mStatusCb = cb;
        mStatusLock.unlock();
    }

    /** 初始化 **/
    public native static int init();
    /** 清理 **/
    public native static int cleanup();

    /**
     * 创建播放器
     *      1. SurfaceView, 播放窗口
     *      2. PlayMode,    播放模式
     * @return id
     */
    @Deprecated
    public static int createPlayer(SurfaceView view, final int mode){
        // Creates the native player with no surface and hard_decode off; the surface is supplied
        // later through mSurfaceCallback, once the view's surface exists.
        int id = createPlayer(null, mode, false);
        // Only a positive id counts as a created player; zero or a negative result is returned
        // unchanged and no window is attached.
        if(id > 0){
            AWindow wind = new AWindow(id, mSurfaceCallback);
            wind.setVideoView(view);
            wind.attachViews();
        }
        return id;
    }
    public static int createPlayer(Surface view, final int mode){
        // Same as the three-argument form with hard_decode false; the surface may be null and set
        // later with setPlayerSurface.
        return createPlayer(view, mode, false);
    }
    /**
     * 创建播放器
     *      3. hard_decode, 是否启用硬解
     */
    native public static int createPlayer(Surface view, final int mode, boolean hard_decode);

    /**
     * 销毁播放器
     * @return 返回结果
     */
    native public static int destroyPlayer(int id);

    /**
     * 开始播放
     *      1. id, 创建播放器时返回的唯一ID
     *      2. url, 媒体地址
     *      3. start, 起始时间
     */
    native public static int startPlay(int id, String url, int start);

    /**
     * 播放列表
     *      1. list, 媒体列表
     *      2. pos, 起始播放序号
     * @return 返回结果
     */
    native public static int appendList(int id, String[] list);
    native public static int startPlayList(int id, String[] list, int pos);
    native public static int playNext(int id);


    /**
     * 跳转到
     *      1. id
     *      2. position   位置
     */
    native public static int seekPlay(int id, int position);

    /**
     * 停止播放
     * @return 返回结果
     */
    native public static int stopPlay(int id);

    /**
     *  暂停/恢复播放
     */
    native public static int pausePlay(int id);
    native public static int resumePlay(int id);

    /**
     * 媒体信息
     */
    native public static String getMediaInfo(int id);

    /**
     * 捕获当前帧
     * @return 图片
     */
    native public static Bitmap capture(int id);
    native public static int captureFile(int id, String filename);

    /**
     * 获取当前播放状态
     */
    native public static int getPlayStatus(int id);


    /**
     * 设置播放速度
     *  TODO: 分解？
     */
    native public static int setPlaySpeed(int id, float speed);


    /**
     * 录像开停
     */
    native public static int startRecord(int id, String filename);
    native public static int stopRecord(int id);

    /**
     * 查询是否录像中
     */
    native public static boolean isRecord(int id);

    /**
     * 逆色
     */
    native public static int enableInverseColor(int id, boolean enable);

    /**
     * 硬解开关
     */
    native public static int enableHardDecode(int id, boolean enable);


    /**
     * 输出日志等级
     */
    public static native void setLogLevel(int level);

    /**
     * 静音开关
     */
    public static native int mute(int id, boolean enable);


    /**
     * Shared by every AWindow made in createPlayer(SurfaceView, int); it links each window to its
     * player by the id stored in the window.
     */
    private static AWindow.SurfaceCallback mSurfaceCallback = new AWindow.SurfaceCallback() {

        @Override
        public void onSurfacesCreated(AWindow wind) {
            // Hands the window's new video surface to the player with the matching id.
            if(null != wind) ZLPlayer4J.setPlayerSurface(wind.getId(), wind.getVideoSurface());
        }

        @Override
        public void onSurfacesDestroyed(AWindow wind) {
            // Passing null tells the player that its surface is gone.
            ZLPlayer4J.setPlayerSurface(wind.getId(), null);
        }
    };

    /**
     * 设置播放窗口
     */
    native public static int setPlayerSurface(int id, Surface view);

    /**
     * 切换播放模式
     */
    native public static int setPlayMode(int id, int mode);

    /**
     * 模式变换(填充/适应)
     */
    native public static int setViewMode(int id, int mode);


    /**
     * 获取版本信息
     */
    public static native String version();

    /**
     * 出错码翻译
     */
    public static native String error2String(int error);
}
