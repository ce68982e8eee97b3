package com.midavel.game;

import com.midavel.ag.files.FileHandle;
import com.midavel.ag.c.Music;
import com.midavel.ag.c.Sound;

/**
 * Creates the sound or the music for a file handle.
 */
public interface ResourceFactory {

	public Sound newSound(FileHandle file);

	public Music newMusic(FileHandle file);
}
