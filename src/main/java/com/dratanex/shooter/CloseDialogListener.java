/*
 * Click handler for PurchaseDialog that plays the click sound and then calls owner.a(true).
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class CloseDialogListener implements b {

	CloseDialogListener(PurchaseDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		owner.game.playClickSound();
		owner.a(true);
	}

	private PurchaseDialog owner;
}
