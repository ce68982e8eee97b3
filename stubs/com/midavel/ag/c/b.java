package com.midavel.ag.c;

import com.midavel.ag.files.FileHandle;
import com.midavel.ag.loaders.Loader;

// Stand-in for the engine's obfuscated Sound: opens its file once (a missing one fails) and counts plays; no sound is made.
public class b implements Loader {
	public int plays;

	public b(FileHandle file) {
		file.check();
	}

	// play
	public void a() {
		plays++;
	}
}
