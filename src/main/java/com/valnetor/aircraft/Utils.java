/*
 * Passes requests from the game's native code to the Java side: initialize stores the main
 * handler, and sendMessage wraps each request string in a Message for that handler, so initialize
 * must run before any request.
 */
package com.valnetor.aircraft;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

// The game's native code talks to the Java side through these
public class Utils {
	private static Handler handler = null;

	public static void initialize(Activity activity, Handler mainHandler) {
		handler = mainHandler;
	}

	// Called by the game: posts its request (such as "pay;<rmb>") to the main handler
	public static void sendMessage(String body) {
		// Throws NullPointerException if initialize has not run yet.
		Message msg = handler.obtainMessage();
		msg.obj = body;
		handler.sendMessage(msg);
	}

	// Implemented by the game's native library: credits the gold bought
	public static native void paySuccess(int rmb);
}
