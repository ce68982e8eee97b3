package com.midavel.ag.graphics.g2d;

// Stand-in for the engine's text bounds (unnamed in the code): a = width, b = height.
public class TextBounds {
	public float a, b;
}
