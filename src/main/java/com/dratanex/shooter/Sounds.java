package com.dratanex.shooter;

import com.midavel.ag.c.a;
import com.midavel.ag.c.b;

public final class Sounds {
	
	private static b loadSound(String fileName) {
		return (b) com.midavel.game.Globals.resourceFactory.createLoader(com.midavel.game.Globals.files.resolveTyped("sound/" + fileName, com.midavel.game.FileType.Internal));
	}
	
	/**
	 * All fields stay null until load runs.
	 */
	public static void load() {
		music = (a) com.midavel.game.Globals.resourceFactory.createFallbackLoader(com.midavel.game.Globals.files.resolveTyped("sound/" + "music.ogg", com.midavel.game.FileType.Internal));
		music.e();
		
		addArrowsSound = loadSound("add_arrows.ogg");
		
		// Two sets of 13 cries: cry_00.ogg to cry_12.ogg in row 0 and the .girl variants in row 1,
		// with %02d padding the index to two digits.
		crySounds = new b[2][13];
		for (int i = 0; i < crySounds[0].length; i++) {
			crySounds[0][i] = loadSound(String.format("cry_%02d.ogg", i));
			crySounds[1][i] = loadSound(String.format("cry_%02d.girl.ogg", i));
		}
		
		tapeSound = loadSound("tape.ogg");														
		shootSound = loadSound("shoot.ogg");
		
		deathSounds = new b[2];
		deathSounds[0] = loadSound("death.ogg");														
		deathSounds[1] = loadSound("death.girl.ogg");														
		
		loseSound = loadSound("lose.ogg");
		winSound = loadSound("win.ogg");
		buttonSound = loadSound("button.ogg");
	}

	public static b addArrowsSound;
	public static b[][] crySounds;
	public static b tapeSound;
	public static b shootSound;
	public static b[] deathSounds;
	public static b loseSound;
	public static b winSound;
	public static b buttonSound;
	public static a music;
}
