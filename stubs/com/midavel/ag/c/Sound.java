package com.midavel.ag.c;

import com.midavel.ag.files.FileHandle;

// Stand-in for the engine's Sound: opens its file once (a missing one fails) and counts plays; no sound is made.
public class Sound {
	public int plays;

	public Sound(FileHandle file) {
		file.check();
	}

	// play
	public void a() {
		plays++;
	}
}
