package com.midavel.ag.graphics.g2d;

// Stand-in for the engine's obfuscated text alignment (HAlignment); only CENTER is used.
public enum g {
	CENTER
}
