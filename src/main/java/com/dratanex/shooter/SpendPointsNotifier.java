/*
 * Tapjoy spend-points callback that brings the stored coin values and FreeCoinsButton's label in
 * line with the response. It calls FreeCoinsButton.reset() on both success and failure.
 */
package com.dratanex.shooter;

import com.tapjoy.TapjoySpendPointsNotifier;

final class SpendPointsNotifier implements TapjoySpendPointsNotifier {

	SpendPointsNotifier(int coins) {
		requestedCoins = coins;
	}

	@Override
	public final void getSpendPointsResponseFailed(String error) {
		// A "Balance too low" error sets both stored values to 0, while any other failure keeps
		// requestedCoins in KEY_SPEND_COINS. The label then shows KEY_LOCAL_COINS, which falls
		// back to 1000 when unset.
		if ("Balance too low".equals(error)) {
			FreeCoinsButton.activity.writeValue("KEY_SPEND_COINS", 0);
			FreeCoinsButton.activity.writeValue("KEY_LOCAL_COINS", 0);
		}
		else FreeCoinsButton.activity.writeValue("KEY_SPEND_COINS", requestedCoins);
		FreeCoinsButton.coinLabel.setValue(FreeCoinsButton.activity.readInt("KEY_LOCAL_COINS", 1000));
		FreeCoinsButton.reset();
	}

	@Override
	public final void getSpendPointsResponse(String currencyName, int pointTotal) {
		FreeCoinsButton.coinLabel.setValue(pointTotal);
		FreeCoinsButton.activity.writeValue("KEY_SPEND_COINS", 0);
		FreeCoinsButton.activity.writeValue("KEY_LOCAL_COINS", pointTotal);
		FreeCoinsButton.reset();
	}

	private int requestedCoins;
}
