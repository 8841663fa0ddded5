/*
 * Routes status events from the single ZLPlayer4J listener to per-play callbacks keyed by play id.
 * The listener is registered once, when the enum constant is built, and addCallback and
 * removeCallback change the map under the instance lock. Callbacks are held weakly, so a caller
 * must keep its own strong reference for as long as it wants events; an entry whose callback was
 * collected is dropped on its next event.
 */
package com.torsaro.weibao.lib_base.utils.view;

import android.util.Log;

import com.cyderix.sdk.ZLPlayer4J;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public enum WeixiaobaoMediaPlayerCallbackHelp {
	Ins;

	/**
	 * Created on the first valid addCallback, so it stays null until then and every reader checks
	 * for that.
	 */
	private HashMap<Integer, WeakReference<PlayerCallback>> callbackMap;
	ZLPlayer4J.Callback playCallback;
	private final String TAG = "WeixiaobaoMediaPlayerCallbackHelp";
	WeixiaobaoMediaPlayerCallbackHelp(){
		ZLPlayer4J.registerStatusListener(playCallback = new ZLPlayer4J.Callback() {
			@Override
			public void onPlayerStatus(int playId, int status, ZLPlayer4J.PlayStatusParam param) {
				// Callbacks run on whatever thread ZLPlayer4J uses. The map is read and changed
				// here under the lock that addCallback and removeCallback take.
				PlayerCallback playerCallback = null;
				synchronized (WeixiaobaoMediaPlayerCallbackHelp.this) {
					if(callbackMap != null){
						WeakReference<PlayerCallback> playerCallbackWeakReference = callbackMap.get(playId);
						if(playerCallbackWeakReference != null){
							playerCallback = playerCallbackWeakReference.get();
							if (playerCallback==null){
								callbackMap.remove(playId);
							}
						}
					}
				}
				// Called after the lock is released, so slow callback work does not hold up
				// addCallback, removeCallback or other events.
				if (playerCallback != null){
					playerCallback.onPlayerStatus(playId, status, param);
				}

			}

		});
	}


	public synchronized void addCallback(int playId,PlayerCallback callback){
		Log.d(TAG, "addCallback() called with: playId = [" + playId + "], callback = [" + callback + "]");
		// Negative ids and null callbacks are logged and ignored; a second call for the same id
		// replaces the earlier callback.
		if (playId < 0||callback==null){
			Log.d(TAG, "addCallback() called with: playId = [" + playId + "], callback = [" + callback + "] param invalid return");
			return;
		}
		if (callbackMap==null){
			callbackMap = new HashMap<>();
		}
		WeakReference<PlayerCallback> weakReference = new WeakReference<>(callback);
		callbackMap.put(playId,weakReference);
	}

	public synchronized void removeCallback(int playId){
		Log.d(TAG, "removeCallback() called with: playId = [" + playId + "]");
		if (playId < 0){
			Log.d(TAG, "removeCallback() called with: playId = [" + playId + "] param invalid return");
			return;
		}
		if (callbackMap!=null){
			callbackMap.remove(playId);
		}
	}


	public interface PlayerCallback{
		void onPlayerStatus(int playId, int status, ZLPlayer4J.PlayStatusParam param);
	}
}
