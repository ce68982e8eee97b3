package com.dratanex.shooter;

import com.openfeint.api.OpenFeintDelegate;

/**
 * OpenFeintDelegate subclass that overrides nothing and only keeps a reference to its
 * OpenFeintApplication.
 */
final class OpenFeintDelegateAdapter extends OpenFeintDelegate {

	OpenFeintDelegateAdapter(OpenFeintApplication owner) {
		super();
		this.owner = owner;
	}

	private OpenFeintApplication owner;
}
