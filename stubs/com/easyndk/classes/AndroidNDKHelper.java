package com.easyndk.classes;

import android.app.Activity;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the bridge through which the native game talks to its Java activity: it keeps
 * the receiving activity and hands it the native game's calls.
 */
public class AndroidNDKHelper {

	private static final String TAG = "AndroidNDKHelper";
	private static Object receiver;

	public static void SetNDKReciever(Object receiver) {
		AndroidNDKHelper.receiver = receiver;
	}

	/**
	 * The native game's call, from its own thread: calls the receiver's public method
	 * methodName(JSONObject) with params parsed, on the receiver activity's UI thread. An
	 * unknown name or text that is not JSON is logged and dropped.
	 */
	public static void CallReceiverMethod(final String methodName, final String params) {
		final Object target = receiver;
		((Activity) target).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					Method method = target.getClass().getMethod(methodName, JSONObject.class);
					method.invoke(target, new JSONObject(params));
				} catch (NoSuchMethodException e) {
					Log.e(TAG, "no method " + methodName + "(JSONObject); dropped");
				} catch (JSONException e) {
					Log.e(TAG, methodName + ": not JSON, dropped: " + params);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				}
			}
		});
	}
}
