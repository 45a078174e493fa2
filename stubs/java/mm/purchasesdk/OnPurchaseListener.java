// Stand-in for the MM SMS purchase SDK's listener (billing is not rebuilt here).
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(String code, HashMap<String, Object> extras);

	void onInitFinish(String code);

	void onQueryFinish(String code, HashMap<String, Object> extras);

	void onUnsubscribeFinish(String code);
}
