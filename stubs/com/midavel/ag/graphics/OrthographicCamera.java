package com.midavel.ag.graphics;

// Stand-in for the engine's OrthographicCamera (the maths is in Camera).
public class OrthographicCamera extends Camera {
	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
		update();
	}
}
