package com.midavel.game;

import com.midavel.ag.files.FileHandle;
import com.midavel.ag.loaders.FallbackLoader;
import com.midavel.ag.loaders.Loader;

/**
 * Creates the primary and the fallback loader for a file handle.
 */
public interface ResourceFactory {

	public Loader createLoader(FileHandle file);

	public FallbackLoader createFallbackLoader(FileHandle file);
}
