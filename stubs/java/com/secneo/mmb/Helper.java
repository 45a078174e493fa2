// Stand-in for the protection helper that unpacks the MM purchase SDK at start:
// the SDK here is plain classes in stubs/, so nothing is unpacked.
package com.secneo.mmb;

import android.app.Application;

public class Helper {
	public static void install(Application application) {
	}
}
