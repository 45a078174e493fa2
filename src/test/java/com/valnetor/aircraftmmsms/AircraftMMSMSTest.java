/*
 * Starts the AircraftMMSMS activity under Robolectric and checks startup, the manifest's version
 * and the pay flow. Each pay call swaps in a TestPurchase, clears the captured output, sends the
 * game's request through Utils and drains the main looper, so the order and its billing callback
 * have run before the assertions. System.out is captured for each test so the printed billing
 * result can be compared, then echoed to the real stdout afterwards.
 */
package com.valnetor.aircraftmmsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.valnetor.aircraft.Const;
import com.valnetor.aircraft.Utils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AircraftMMSMSTest {
	// Test-only billing: records the pay code, answers paid when asked to
	static class TestPurchase extends Purchase {
		boolean paid;
		String payCode;

		@Override
		public void order(Context context, String payCode, int count, String product, boolean multi, OnPurchaseListener listener) {
			this.payCode = payCode;
			// Unpaid orders fall through to the stub's order, which reports UNPAID with null
			// extras.
			if (!paid) {
				super.order(context, payCode, count, product, multi, listener);
				return;
			}
			// These extras stand for a successful order; OrderId and Paycode reappear in the
			// printed result that paidOrderCreditsGoldAndPrintsItsExtras checks.
			HashMap<String, Object> extras = new HashMap<String, Object>();
			extras.put("LeftDay", " ");
			extras.put("OrderId", "7");
			extras.put("Paycode", payCode);
			listener.onBillingFinish("1030000", extras);
		}
	}

	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private AircraftMMSMS activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AircraftMMSMS.class).setup().get();
		// Capture starts after setup, so prints made during startup go to the real stdout, not the
		// buffer.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	@After
	public void restore() {
		System.setOut(stdout);
		// Replays the captured text so it still shows in the test log.
		stdout.print(out.toString(StandardCharsets.UTF_8));
	}

	private TestPurchase pay(String body, boolean paid) {
		TestPurchase purchase = new TestPurchase();
		purchase.paid = paid;
		// Replaces the activity's static purchase, so the pay code the test reads back is the one
		// recorded by this instance.
		AircraftMMSMS.purchase = purchase;
		// Cleared before sending, so the output checked afterwards holds only this request's
		// print.
		out.reset();
		Utils.sendMessage(body);
		// Runs the queued message on the main looper, so the order has finished when pay returns.
		shadowOf(Looper.getMainLooper()).idle();
		return purchase;
	}

	@Test
	public void startsTheGame() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertSame(activity, AircraftMMSMS.aircraftMMSMS);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertSame(Purchase.getInstance(), AircraftMMSMS.purchase);
	}

	@Test
	public void tellsTheManifestsVersion() {
		assertEquals(2, Const.getVersionCode());
		assertEquals("1.1", Const.getVersionName());
	}

	@Test
	public void ordersTheAmountsPayCodeAndPrintsWhyUnpaid() {
		assertEquals("YOUR_PAYCODE_6", pay("pay;6", false).payCode);
		assertEquals(6, AircraftMMSMS.rechargeRmb);
		assertEquals("订购结果：" + Purchase.getReason(Purchase.UNPAID) + "\n", out.toString(StandardCharsets.UTF_8));
		// A request of 5 is still ordered, but with an empty pay code, unlike 6, which gives
		// YOUR_PAYCODE_6.
		assertEquals("", pay("pay;5", false).payCode);
	}

	@Test
	public void paidOrderCreditsGoldAndPrintsItsExtras() {
		pay("pay;30", true);
		assertEquals(30, AircraftMMSMS.rechargeRmb);
		assertEquals("订购结果：订购成功,OrderID ： 7,Paycode:YOUR_PAYCODE_30\n", out.toString(StandardCharsets.UTF_8));
	}
}
