/*
 * Fetches a play address from the server and plays it in the inherited player. onViewCreated reads
 * the args, wires the player and buttons, and starts queryCurrent when parameterCheck passes.
 * queryCurrent picks the register code or the selected task id for queryVideo. queryVideo checks
 * the permission URL and refuses a second query while one runs. It reduces the answer to one
 * address, empty meaning none, and starts play on the main thread. Replay and list taps go back
 * through queryCurrent, so each gets a fresh address. queryDisposable ties the running query to
 * the view.
 */
package com.torsaro.weibao.lib_base.alarm.video;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsaro.weibao.lib_base.R;
import com.torsaro.weibao.lib_base.binding.ViewBindingAdapter;
import com.torsaro.weibao.lib_base.binding.ViewBindingViewHolder;
import com.torsaro.weibao.lib_base.databinding.StatusFragmentVideoplayEventBinding;
import com.torsaro.weibao.lib_base.databinding.StatusItemAlarmVideoBinding;
import com.torsaro.weibao.lib_base.retrofit2.FlatMapFunction;
import com.torsaro.weibao.lib_base.storage.LocalCache;
import com.torsaro.weibao.lib_base.utils.MyException;
import com.torsaro.weibao.lib_base.utils.UserPermissionUtil;
import com.torsaro.weibao.lib_base.utils.view.CustomToast;
import com.torsaro.weibao.lib_base.utils.view.UnableHelper;
import com.torsaro.weibao.lib_network.ant.response.PlayVideoResponse;
import com.torsaro.weibao.lib_network.ant.response.VideoResponse;
import com.torsaro.weibao.lib_network.ant.response.VideoUrl;
import com.torsaro.weibao.lib_network.core.ServerManagerV2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 电梯实时视频 / 告警视频回放
 * Args: bundle_data_key1 true plays the lift's live picture, whose register code is
 * bundle_data_key2; false plays the alarm videos of the task ids in bundle_data_key2 (a string
 * list), one at a time, chosen from the list under the picture. A subclass that starts its own
 * address overrides parameterCheck and passes no args.
 */
public class Status_Fragment_VideoPlay_Event extends Status_Fragment_VlcPlayer {

    /** 实时视频地址的权限 */
    protected static final String PERMISSION_LIVE_VIDEO = "WB_LIFT_VIDEO";
    /** 告警视频地址的权限 */
    protected static final String PERMISSION_ALARM_VIDEO = "WB_ALARM_VIDEO";

    /**
     * Made in onCreateView; everything set up in onViewCreated reaches the views through it.
     */
    protected StatusFragmentVideoplayEventBinding binding;
    /**
     * Filled from the args. Without args these keep false, null and null, so hasQueryArgs fails.
     */
    protected boolean isRealPlay;
    protected String registerCode;
    protected ArrayList<String> taskIdList;
    /**
     * Index into taskIdList of the chosen video; it starts at 0 and changes only when a list item
     * is tapped.
     */
    protected int selectedIndex;
    /**
     * While non-null and not disposed, queryVideo refuses new requests.
     */
    private Disposable queryDisposable;
    private final AlarmVideoAdapter alarmVideoAdapter = new AlarmVideoAdapter();

    /**
     * Writes the two keys onViewCreated reads, with the code stored as a plain string, the form
     * live play reads back.
     */
    public static Status_Fragment_VideoPlay_Event newMonitorInstance(String registerCode, boolean isRealPlay) {
        Status_Fragment_VideoPlay_Event fragment = new Status_Fragment_VideoPlay_Event();
        Bundle args = new Bundle();
        args.putBoolean("bundle_data_key1", isRealPlay);
        args.putString("bundle_data_key2", registerCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StatusFragmentVideoplayEventBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Defaults to false, so args without the flag mean playback.
            isRealPlay = args.getBoolean("bundle_data_key1", false);
            if (isRealPlay) {
                registerCode = args.getString("bundle_data_key2");
            } else {
                taskIdList = args.getStringArrayList("bundle_data_key2");
            }
        }

        initVlcMediaPlayerHelp(binding.weixiaobaoPlayer);
        binding.weixiaobaoPlayer.setOnReplayClickListener(v -> onReplay());
        binding.weixiaobaoPlayer.setOnPlayErrorListener(this::onVideoPlayError);
        binding.imgBack.setOnClickListener(v -> requireActivity().finish());
        binding.imgSnap.setOnClickListener(v -> snapshot());
        binding.tvWatermarkId.setText("ID:" + LocalCache.getUserGuid());

        // The list shows only when there is more than one alarm video to choose from.
        binding.recyclerViewAlarm.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewAlarm.setAdapter(alarmVideoAdapter);
        binding.recyclerViewAlarm.setVisibility(!isRealPlay && taskIdList != null && taskIdList.size() > 1 ? View.VISIBLE : View.GONE);

        // On failure only a toast shows; no query starts and the player stays idle.
        if (parameterCheck()) {
            queryCurrent();
        } else {
            CustomToast.showToast("参数缺失");
        }
    }

    /**
     * Live play needs a register code, playback at least one task id.
     */
    protected boolean parameterCheck() {
        return hasQueryArgs();
    }

    /**
     * Shared by queryCurrent and onReplay. A subclass that overrides parameterCheck therefore does
     * not change what those two treat as valid.
     */
    private boolean hasQueryArgs() {
        return isRealPlay ? !TextUtils.isEmpty(registerCode) : taskIdList != null && !taskIdList.isEmpty();
    }

    private void queryCurrent() {
        if (!hasQueryArgs()) return;
        if (isRealPlay) {
            queryVideo(false, registerCode);
        } else {
            // The index is capped at the last entry: with 3 ids and selectedIndex 5, index 2
            // plays.
            queryVideo(true, taskIdList.get(Math.min(selectedIndex, taskIdList.size() - 1)));
        }
    }

    /**
     * Asks the server for the address and plays it: the live stream of the lift whose register
     * code is modelClass, or (isHistory) the video of the alarm task modelClass.
     */
    protected void queryVideo(boolean isHistory, String modelClass) {
        // The request URL comes from the user's permission for the chosen kind of video; an empty
        // one means no request is sent.
        String url = UserPermissionUtil.getUrl(isHistory ? PERMISSION_ALARM_VIDEO : PERMISSION_LIVE_VIDEO);
        if (TextUtils.isEmpty(url)) {
            CustomToast.showToast("您没有权限观看视频");
            return;
        }
        // A query still in flight blocks a new one, so repeated taps cannot stack requests.
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            CustomToast.showToast("正在查询中，请稍后");
            return;
        }
        Observable<String> address;
        if (isHistory) {
            // A response of another type, or one with no address, maps to "", which the subscriber
            // shows as "暂无视频".
            address = ServerManagerV2.INS.getAntService().playVideo(url, modelClass)
                    .flatMap(new FlatMapFunction<>())
                    .map(response -> response instanceof PlayVideoResponse && ((PlayVideoResponse) response).getVideoUrl() != null
                            ? ((PlayVideoResponse) response).getVideoUrl() : "");
        } else {
            address = ServerManagerV2.INS.getAntService().videoUrl(url, modelClass)
                    .flatMap(new FlatMapFunction<>())
                    .map(response -> {
                        // Takes the first entry with a non-empty url, skipping null entries and
                        // empty urls: [null, "", a, b] gives a. With no usable entry the result is
                        // "".
                        if (response instanceof VideoResponse && ((VideoResponse) response).getVideoUrl() != null) {
                            for (VideoUrl videoUrl : ((VideoResponse) response).getVideoUrl()) {
                                if (videoUrl != null && !TextUtils.isEmpty(videoUrl.getUrl())) return videoUrl.getUrl();
                            }
                        }
                        return "";
                    });
        }
        // observeOn comes before doFinally and subscribe, so both handlers and the overlay hiding
        // run on the main thread.
        queryDisposable = address
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UnableHelper.Ins.show(getActivity()))
                .doFinally(() -> UnableHelper.Ins.hide())
                .subscribe(playAddress -> {
                    if (TextUtils.isEmpty(playAddress)) {
                        CustomToast.showToast("暂无视频");
                    } else if (isAdded()) {
                        // The second argument is true for a live stream, matching how onReplay
                        // passes isRealPlay.
                        startPlay(playAddress, !isHistory);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A MyException carries its own message text; any other error gets the generic
                    // one.
                    CustomToast.showToast(throwable instanceof MyException ? ((MyException) throwable).getMyMessage() : "暂时无法播放视频");
                });
    }

    /**
     * Called when playing fails, after the tip shows its default texts; a subclass may change them.
     */
    protected void onVideoPlayError(TextView tvError, TextView tvLabel) {
    }

    /**
     * Replay asks for the address again, since a stream address may have expired.
     */
    @Override
    protected void onReplay() {
        // Without query args, as in a subclass that plays its own address, replay restarts the
        // last playUrl instead.
        if (hasQueryArgs()) {
            queryCurrent();
        } else if (!TextUtils.isEmpty(playUrl)) {
            startPlay(playUrl, isRealPlay);
        }
    }

    /**
     * Saves the current picture: to the public Pictures folder when the setting allows, else to
     * the app's own.
     */
    private void snapshot() {
        Bitmap bitmap = binding.weixiaobaoPlayer.getCurrentFrame();
        if (bitmap == null) {
            CustomToast.showToast("暂无画面，无法截图");
            return;
        }
        File dir = LocalCache.isEnableSavePicToPhone()
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                : requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is unavailable; the app's
        // internal files folder is used then.
        if (dir == null) dir = requireContext().getFilesDir();
        // Named by the current time in milliseconds, so snapshots only collide if two are taken in
        // the same millisecond.
        File file = new File(dir, "snap_" + System.currentTimeMillis() + ".jpg");
        // The mkdirs result is not checked; if the folder is still missing, opening the stream
        // throws and the failure toast shows.
        dir.mkdirs();
        // try-with-resources closes the stream whether or not compressing succeeds.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            CustomToast.showToast("截图已保存：" + file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            CustomToast.showToast("截图保存失败");
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing triggers doFinally, so a query still running cannot touch this view afterwards
        // and its overlay is hidden.
        if (queryDisposable != null && !queryDisposable.isDisposed()) queryDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * The alarm videos, by number; the one playing is highlighted and a tap plays another.
     */
    private class AlarmVideoAdapter extends ViewBindingAdapter<StatusItemAlarmVideoBinding> {
        @Override
        protected StatusItemAlarmVideoBinding initBinding(LayoutInflater inflater, ViewGroup parent) {
            return StatusItemAlarmVideoBinding.inflate(inflater, parent, false);
        }

        @Override
        protected ViewBindingViewHolder<StatusItemAlarmVideoBinding> onCreateViewHolder(StatusItemAlarmVideoBinding binding) {
            return new ViewBindingViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewBindingViewHolder<StatusItemAlarmVideoBinding> holder, int position) {
            // Labels start at 1: position 0 reads "视频1".
            holder.binding.tvContent.setText("视频" + (position + 1));
            holder.binding.tvContent.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    position == selectedIndex ? R.color.font_blue : R.color.font_content));
            holder.itemView.setOnClickListener(v -> {
                // Takes the position at click time rather than the bound one, since the holder may
                // have moved; NO_POSITION means it is being removed.
                int index = holder.getAdapterPosition();
                // Tapping the video already chosen does nothing, so no duplicate query starts.
                if (index == RecyclerView.NO_POSITION || index == selectedIndex) return;
                selectedIndex = index;
                // Rebinds every row so both the old and the new highlight are redrawn before the
                // new query runs.
                notifyDataSetChanged();
                queryCurrent();
            });
        }

        @Override
        public int getItemCount() {
            // Zero for live play or when there is no list, so nothing is bound then.
            return !isRealPlay && taskIdList != null ? taskIdList.size() : 0;
        }
    }
}
