/*
 * Game activity that loads the native cocos2d-x library, builds its GL view and sets up in-app
 * payment. onCreate stores itself in a static field, gives mainHandler to Utils, then creates the
 * listener and initializes the purchase SDK. Pay requests reach mainHandler as "pay;<amount>"
 * strings. The amount selects a paycode and starts an order. It is also kept in rechargeRmb, so
 * IAPListener can credit it when billing finishes.
 */
package com.valnetor.aircraftmmsms;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valnetor.aircraft.Utils;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AircraftMMSMS extends Cocos2dxActivity {
	/**
	 * Set in onCreate and read by mainHandler and Const.
	 */
	public static AircraftMMSMS aircraftMMSMS = null;
	private IAPListener mListener;
	/**
	 * Amount from the latest pay request, read back by IAPListener when billing succeeds.
	 */
	public static int rechargeRmb = 0;
	public static Purchase purchase = null;
	private final static String APPID = "YOUR_APP_ID"; // 应用ID
	private final static String APPKEY = "YOUR_APP_KEY";// 应用KEY
	// Receives "pay;<rmb>" requests and starts the matching MM purchase
	static Handler mainHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			String body = (String)msg.obj;
			String[] token = body.split(";");
			// Messages whose first field is not "pay" are ignored.
			if (token[0].compareTo("pay") == 0) {
				rechargeRmb = Integer.parseInt(token[1]);
				String payCode = ""; 
				// Only the listed amounts get a paycode, so "pay;10" gives YOUR_PAYCODE_10.
				switch (rechargeRmb) {
				case 2:
					payCode = "YOUR_PAYCODE_2";
					break;
				case 4:
					payCode = "YOUR_PAYCODE_4";
					break;
				case 6:
					payCode = "YOUR_PAYCODE_6";
					break;
				case 8:
					payCode = "YOUR_PAYCODE_8";
					break;
				case 10:
					payCode = "YOUR_PAYCODE_10";
					break;
				case 12:
					payCode = "YOUR_PAYCODE_12";
					break;
				case 16:
					payCode = "YOUR_PAYCODE_16";
					break;
				case 18:
					payCode = "YOUR_PAYCODE_18";
					break;
				case 20:
					payCode = "YOUR_PAYCODE_20";
					break;
				case 30:
					payCode = "YOUR_PAYCODE_30";
					break;
				default:
					break;
				}
				try {
					// Orders quantity 1 with the listener built in onCreate, so onCreate must have
					// run before any pay message arrives.
					purchase.order(aircraftMMSMS, payCode, 1, "gold", false, aircraftMMSMS.mListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that mainHandler and Const can find this instance.
		aircraftMMSMS = this;

		try {
			Utils.initialize(this, mainHandler);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			purchase.init(this, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    static { 
        // Runs once when the class initializes, before any native call.
        System.loadLibrary("cocos2dcpp"); 
    } 
	
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565 color with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
}
