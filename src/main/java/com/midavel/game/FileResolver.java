/*
 * Turns path strings into file handles, optionally for a given FileType, and reports a root path.
 */
package com.midavel.game;

import com.midavel.ag.files.FileHandle;

public interface FileResolver {

	public FileHandle resolve(String path);

	public FileHandle resolveExternal(String path);

	public FileHandle resolveTyped(String path, FileType type);
	
	public String getRootPath();
}
