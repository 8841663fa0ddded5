/*
 * Shows short messages in custom-inflated toast layouts rather than the platform default. The
 * public string and resource overloads hop to the Android main thread through RxJava and then
 * build the toast with the application instance, so they can be called from any thread.
 * showPointToast builds at once with the caller's context, so it must run where a toast may be
 * created.
 */
package com.torsaro.weibao.lib_base.utils.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.torsaro.weibao.lib_base.MyApp;
import com.torsaro.weibao.lib_base.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class CustomToast {

	@SuppressWarnings("deprecation")
	private static Toast showToast(Context context, String msg) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.toast_background, null);
		TextView tv = view.findViewById(R.id.toast_text);
		tv.setText(msg);

		Toast toast = new Toast(context);
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// The offset is a third of the display height in pixels; on a 1920-pixel display the toast
		// sits 640 pixels below the top edge.
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		int marginTop = screenHeight / 3;
		toast.setGravity(Gravity.TOP, 0, marginTop);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(view);
		toast.show();
		return toast;
	}

	public static void showToast(int stringRes) {
		// The resource is resolved on the calling thread before the message is handed to the
		// main-thread path.
		showToast(MyApp.getInstance().getString(stringRes));
	}

	public static void showToast(String msg) {
		Observable.just(msg).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> showToast(MyApp.getInstance(), msg));
	}

	@SuppressWarnings("deprecation")
	public static Toast showPointToast(Context context, String msg) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Uses its own layout with centered gravity and the long duration; the returned toast lets
		// the caller cancel it early.
		View view = inflater.inflate(R.layout.base_toast_point, null);
		TextView tv = view.findViewById(R.id.toast_text);
		tv.setText(msg);

		Toast toast = new Toast(context);
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int screenHeight = windowManager.getDefaultDisplay().getHeight();
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(view);
		toast.show();
		return toast;
	}
}
