package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class PurchaseClickListener implements b {

	PurchaseClickListener(UnlockLevelPopup owner) {
		this.owner = owner;
	}

	@Override
	public final void a() {
		owner.game.playClickSound();
		// Plays the click sound before handing off to UnlockLevelPopup.unlock.
		owner.unlock();
	}

	private UnlockLevelPopup owner;
}
