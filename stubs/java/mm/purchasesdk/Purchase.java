// Stand-in for the MM SMS purchase SDK (billing is not rebuilt here):
// it answers unpaid, every order ends with its own code UNPAID.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final String UNPAID = "unpaid";
	private static Purchase instance = null;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public static String getReason(String code) {
		return UNPAID.equals(code) ? "not paid (billing stand-in)" : "unknown code " + code;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String payCode, int count, String product, boolean multi, OnPurchaseListener listener) {
		listener.onBillingFinish(UNPAID, null);
	}
}
