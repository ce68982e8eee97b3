package com.midavel.union.android;

import android.util.Log;

// Stand-in for the union SDK's prompts: b() the exit prompt (confirms at once), a() the news panel.
public final class b {
	public static boolean b; // flag the menu clears; meaning unsure
	public static int newsShown;

	public static void a() {
		newsShown++;
		Log.i("Union", "news panel: nothing to show here");
	}

	public static void b() {
		Log.i("Union", "exit prompt: exiting");
		if (UnionManager.onExit != null) {
			UnionManager.onExit.run();
		}
	}
}
