package com.easyndk.classes;

/**
 * Stand-in for the bridge through which the native game talks to its Java activity: it keeps
 * the activity that receives the native game's calls.
 */
public class AndroidNDKHelper {

	private static Object receiver;

	public static void SetNDKReciever(Object receiver) {
		AndroidNDKHelper.receiver = receiver;
	}
}
