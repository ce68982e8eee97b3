/*
 * Fades one Music from 0.7 toward silence once start is called, driven by update; every method
 * does nothing when music is null.
 */
package com.dratanex.shooter;

import com.midavel.ag.c.Music;

final class MusicFader implements com.midavel.game.Updatable {
	private Game game;
	private final Music music;	
	private boolean fading;
	private float duration;
	private float elapsed;
	private float initialVolume;
	
	MusicFader(Game game, Music music) {
		this.game = game;
		fading = false;
		duration = 1;
		elapsed = 0;
		this.music = music;
		initialVolume = music != null ? 0.7f : 0;
		if (music != null) {
			music.a(0.7f);
		}
	}
	
	@Override
	public final void update(float delta) {	
		if (fading && music != null && music.b()) {
			elapsed += delta;
			// Linear fade from the initial volume down to silence over the duration.
			float volume = initialVolume - elapsed * (initialVolume / duration);
			// With 0.7 and duration 1, half a second of updates gives 0.35; once the value drops
			// below 0 it is clamped to 0 and fading stops.
			if (volume < 0) {
				fading = false;
				volume = 0;
				music.f();
			}
			
			music.a(volume);
		}
	}
	
	public final void start() {
		fading = true;
	}
	
	/**
	 * Returns fading, elapsed and volume to their starting values, so start can run a fresh fade.
	 */
	public final void reset() {
		if (music != null) {
			if (music.b()) {
				music.f();							
			}
			fading = false;
			elapsed = 0;
			music.d();
			music.a(initialVolume);
		}
	}

	public final void pause() {
		if (music != null && music.b()) {
            music.c();
        }
	}
	
	public final void resume() {
		if (music != null && !music.b()) {
            music.d();
        }
	}
}
