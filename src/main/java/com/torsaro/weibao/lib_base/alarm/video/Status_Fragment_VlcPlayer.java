/*
 * Fragment base that plays a URL through one MediaPlayerHelp built from a wrapper by
 * initVlcMediaPlayerHelp. startPlay asks the helper to init the URL, then starts playback at once
 * if Wi-Fi is connected or LocalCache allows 4G play; otherwise it shows NetDataTipDialog once and
 * remembers the answer. startVideoPlay and stopVideoPlay forward to the helper. onDestroyView
 * releases it and clears the one-shot guard. initVlcMediaPlayerHelp must run before startPlay, or
 * startPlay only shows the failure toast.
 */
package com.torsaro.weibao.lib_base.alarm.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.widget.MediaPlayerWrapper;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 *
 * 用于vlc播放器，封装了播放控制的方法
 */
public class Status_Fragment_VlcPlayer extends Fragment {

    /**
     * 只初始化一次
     * @param mediaPlayer
     */
    protected void initVlcMediaPlayerHelp(MediaPlayerWrapper mediaPlayer)
    {
        // Guarded by hasSetted so later calls keep the first wrapper while the view exists; a
        // second player passed in here is ignored.
        if(!hasSetted)
        {
            hasSetted = true;
            mediaPlayerHelp = new MediaPlayerHelp(mediaPlayer);
        }
    }

    public void startPlay(String url, boolean isPlayingStream)
    {
        Log.d(TAG, "startPlay() called with: url = [" + url + "  mediaPlayerHelp:" + mediaPlayerHelp);

        // If the helper is null or init returns false, playUrl is left unchanged and only the
        // failure toast appears.
        if(mediaPlayerHelp != null && mediaPlayerHelp.init(url, isPlayingStream))
        {
            playUrl = url;
            // Only the Wi-Fi state is read, so any state other than connected Wi-Fi counts as
            // mobile data here; getActivity() needs the fragment to be attached.
            NetworkInfo networkInfo = ((ConnectivityManager) getActivity().getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if(networkInfo.isConnected() || LocalCache.isEnable4Gplay()){
                startVideoPlay();
            }else {
                // The dialog appears only on the first metered attempt; later calls replay only if
                // the user chose play. Example: the user taps cancel, then startPlay is called
                // again, and nothing starts and no toast is shown.
                if(!isAlreadyToast){
                    isAlreadyToast = true;
                    // In this branch networkInfo.isConnected() is false, so the dialog always gets
                    // the mobile-network label.
                    new NetDataTipDialog().setInfo(networkInfo.isConnected(), url)
                        .setClickAction(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isPlay) throws Exception {
                            // The stored answer lets later startPlay calls skip the dialog.
                            isPlayWithPhoneData = isPlay;
                            if(isPlay)
                                startVideoPlay();
                        }
                    }).show(getFragmentManager(), "tip");
                }else if(isPlayWithPhoneData){
                    startVideoPlay();
                }
            }
        }else {
            CustomToast.showToast("视频打开失败，请重试");
        }
    }

    protected void startVideoPlay()
    {
        if(mediaPlayerHelp != null)
        {
            // The callback shows a failure toast when the helper invokes it; a Function0<Unit>
            // must return a value, hence the return.
            mediaPlayerHelp.start(true, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    CustomToast.showToast("播放失败");
                    return null;
                }
            });
        }
    }

    public void stopVideoPlay()
    {
        if(mediaPlayerHelp != null)
        {
            mediaPlayerHelp.stop();
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    protected void onReplay()
    {

    }

    /**
     * hasSetted makes the helper one-shot per view; isAlreadyToast and isPlayWithPhoneData together
     * remember the mobile-data prompt and its answer.
     */
    private boolean hasSetted = false;
    private boolean isAlreadyToast = false;
    private boolean isPlayWithPhoneData = false;

    /**
     * Set as soon as init succeeds, before the network check, so it holds the URL even while
     * playback waits on the dialog.
     */
    protected String playUrl;
    protected MediaPlayerHelp mediaPlayerHelp;

    /**
     * Release comes before nulling so the player is freed. Resetting hasSetted lets the next view
     * build a new helper. The prompt flags are kept, so the earlier answer still applies.
     */
    @Override
    public void onDestroyView() {
        if(mediaPlayerHelp != null)
            mediaPlayerHelp.release();
        mediaPlayerHelp = null;
        hasSetted = false;
        super.onDestroyView();
    }

    /**
     * Resolves to the runtime subclass's simple name.
     */
    protected final String TAG = this.getClass().getSimpleName();


    /**
     * Dialog asking whether to play on the current network; its label and callback are set by
     * chained setters before show and are held only in fields.
     */
    public static class NetDataTipDialog extends DialogFragment {
        private boolean isWiFi;
        private String url;
        private Consumer<Boolean> onPlayAction;

        public NetDataTipDialog() {
        }

        public NetDataTipDialog setInfo(boolean isWiFi,String url) {
            this.isWiFi = isWiFi;
            this.url = url;
            return this;
        }

        public NetDataTipDialog setClickAction(Consumer<Boolean> onPlayAction){
            this.onPlayAction = onPlayAction;
            return this;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Removes the title bar, leaving only the inflated layout in the dialog.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = inflater.inflate(R.layout.status_dialog_mobiledata_tip, container, false);

            TextView tvContent = view.findViewById(R.id.tv_content);

            tvContent.setText(getContext().getString(R.string.task_dialog_playvideo_tip, isWiFi ? "WiFi" : "移动网络"));

            // Each button dismisses first, then reports false or true; anything the consumer
            // throws is caught and printed so a click cannot crash.
            view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                dismiss();
                if(onPlayAction != null){
                    try {
                        onPlayAction.accept(false);
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }
            });
            view.findViewById(R.id.btn_play).setOnClickListener(v -> {
                dismiss();
                if(onPlayAction != null){
                    try {
                        onPlayAction.accept(true);
                    }catch (Throwable e){
                        e.printStackTrace();
                    }
                }
            });

            return view;
        }
    }
}
