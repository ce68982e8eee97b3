package com.midavel.union.android;

// Stand-in for the union SDK's banner kinds.
public enum BannerType {
	DEFAULT
}
