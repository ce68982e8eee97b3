package com.midavel.ag.c;

import com.midavel.ag.files.FileHandle;
import com.midavel.ag.loaders.FallbackLoader;

// Stand-in for the engine's obfuscated Music: opens its file once (a missing one fails) and keeps its state; no sound is made.
public class a implements FallbackLoader {
	public boolean playing, looping;
	public float volume = 1;

	public a(FileHandle file) {
		file.check();
	}

	public void a(float volume) {
		this.volume = volume;
	}

	public boolean b() {
		return playing;
	}

	// pause
	public void c() {
		playing = false;
	}

	// play
	public void d() {
		playing = true;
	}

	// Called once after loading: taken as setLooping(true) (unsure).
	public void e() {
		looping = true;
	}

	// stop
	public void f() {
		playing = false;
	}
}
