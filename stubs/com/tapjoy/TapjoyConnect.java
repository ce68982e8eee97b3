package com.tapjoy;

import android.util.Log;

// Stand-in for Tapjoy (free-offers service), the coin wallet. It answers unpaid: the balance starts at 0
// and only setBalanceForTest raises it; the answer to a spend comes at once.
public final class TapjoyConnect {
	public static final String CURRENCY = "coins";
	public static int offersShown;
	private static final TapjoyConnect instance = new TapjoyConnect();
	private static int balance;

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public static void setBalanceForTest(int points) {
		balance = points;
	}

	public static int balanceForTest() {
		return balance;
	}

	public void showOffers() {
		offersShown++;
		Log.i("Tapjoy", "showOffers: no offer wall here");
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier n) {
		Log.i("Tapjoy", "spendTapPoints " + amount + " of " + balance);
		if (balance >= amount) {
			balance -= amount;
			n.getSpendPointsResponse(CURRENCY, balance);
		} else {
			n.getSpendPointsResponseFailed("Balance too low");
		}
	}
}
