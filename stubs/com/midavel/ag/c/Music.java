package com.midavel.ag.c;

import com.midavel.ag.files.FileHandle;

// Stand-in for the engine's Music: opens its file once (a missing one fails) and keeps its state; no sound is made.
public class Music {
	public boolean playing, looping;
	public float volume = 1;

	public Music(FileHandle file) {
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
