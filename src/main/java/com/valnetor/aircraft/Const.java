/*
 * Static helpers return a fixed login type and the installed version code and name, which they
 * read from the package manager through AircraftMMSMS's static instance. The version calls
 * therefore depend on AircraftMMSMS.onCreate having set that instance first.
 */
package com.valnetor.aircraft;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.valnetor.aircraftmmsms.AircraftMMSMS;

public class Const {
	public static int getLoginType() {
		return 2;
	}
	
	public static int getVersionCode() {
		// Stays 0 when the package lookup fails.
		int vcode = 0;
		try {			
			Context context = AircraftMMSMS.getContext();
			PackageManager pm = AircraftMMSMS.aircraftMMSMS.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			vcode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return vcode;
	}

	public static String getVersionName() {
		// Stays "1.0" if the lookup throws any exception.
		String vname = "1.0";
		try {			
			Context context = AircraftMMSMS.getContext();
			PackageManager pm = AircraftMMSMS.aircraftMMSMS.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			vname = packageInfo.versionName;
		} catch (Exception e) {
		}
		return vname;
	}
}
