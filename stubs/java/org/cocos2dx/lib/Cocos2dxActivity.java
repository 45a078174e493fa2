// Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt here):
// it keeps the context for getContext() and shows the view that onCreateView() makes.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	private static Context context = null;

	public static Context getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Cocos2dxGLSurfaceView view = onCreateView();
		setContentView(view);
		// This stub prints this startup line; the cocos2d-x engine's activity prints nothing like
		// it.
		System.out.println("cocos2d-x stand-in: " + getClass().getSimpleName() + " shows " + view.getClass().getSimpleName());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
