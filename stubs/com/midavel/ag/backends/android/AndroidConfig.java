package com.midavel.ag.backends.android;

// Stand-in for the engine's Android backend configuration: BaseActivity only sets these; the stand-in backend reads none of them.
public class AndroidConfig {
	public int touchSleepTime;
	public boolean useCompass, useAccelerometer;
}
