/*
 * Handles purchase SDK callbacks, but only billing completion does any work. onBillingFinish
 * treats three result codes as success. It then credits AircraftMMSMS.rechargeRmb through
 * Utils.paySuccess and builds a result line from the extras. Any other code replaces that text
 * with the SDK's reason for the code. The line is only printed to standard output.
 */
package com.valnetor.aircraftmmsms;

import android.content.Context;

import com.valnetor.aircraft.Utils;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The context argument is not kept.
		this.iapHandler = iapHandler;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(String code,
			HashMap<String, Object> extras) {
		StringBuilder resultBuilder = new StringBuilder(
				"订购结果：订购成功");
		iapHandler.obtainMessage(10001);
		// A match on any of the three codes, ignoring case, counts as success. Every other code
		// clears the success text first.
		if ((!"1030000".equalsIgnoreCase(code))
				&& (!"1020000".equalsIgnoreCase(code))
				&& (!"1090003".equalsIgnoreCase(code))) {
			resultBuilder.delete(0, resultBuilder.length());
			String reason = Purchase.getReason(code);
			resultBuilder.append("订购结果：" + reason);
		} else {
			// Credits the amount stored by the most recent pay request.
			Utils.paySuccess(AircraftMMSMS.rechargeRmb);
			if (extras != null) {
				String leftday = (String) extras.get("LeftDay");
				// Each extra is appended only when it is present and not blank. For example,
				// OrderId "A1" adds ",OrderID ： A1".
				if ((leftday != null) && (leftday.trim().length() != 0)) {
					resultBuilder.append(",剩余时间 ： ");
					resultBuilder.append(leftday);
				}

				String OrderID = (String) extras.get("OrderId");
				if ((OrderID != null) && (OrderID.trim().length() != 0)) {
					resultBuilder.append(",OrderID ： ");
					resultBuilder.append(OrderID);
				}
				String Paycode = (String) extras.get("Paycode");
				if ((Paycode != null) && (Paycode.trim().length() != 0)) {
					resultBuilder.append(",Paycode:");
					resultBuilder.append(Paycode);
				}
				String TradeID = (String) extras.get("TradeID");
				if ((TradeID != null) && (TradeID.trim().length() != 0)) {
					resultBuilder.append(",tradeID:");
					resultBuilder.append(TradeID);
				}
				String OrderType = (String) extras.get("OrderType");
				if ((OrderType != null) && (OrderType.trim().length() != 0)) {
					resultBuilder.append(",ORDERTYPE:");
					resultBuilder.append(OrderType);
				}

			}

		}
		System.out.println(resultBuilder.toString());
	}

	@Override
	public void onInitFinish(String code) {
	}

	@Override
	public void onQueryFinish(String code,
			HashMap<String, Object> extras) {
	}

	@Override
	public void onUnsubscribeFinish(String code) {
	}
}
