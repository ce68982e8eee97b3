/*
 * Static holder for the game's audio. load() must run before any field is used, because every
 * field stays null until then. It creates the music from sound/music.ogg and then loads each
 * effect from the sound folder as an internal file.
 */
package com.dratanex.shooter;

import com.midavel.ag.c.Music;
import com.midavel.ag.c.Sound;

public final class Sounds {
	
	private static Sound loadSound(String fileName) {
		return com.midavel.game.Globals.resourceFactory.newSound(com.midavel.game.Globals.files.resolveTyped("sound/" + fileName, com.midavel.game.FileType.Internal));
	}
	
	public static void load() {
		music = com.midavel.game.Globals.resourceFactory.newMusic(com.midavel.game.Globals.files.resolveTyped("sound/" + "music.ogg", com.midavel.game.FileType.Internal));
		music.e();
		
		addArrowsSound = loadSound("add_arrows.ogg");
		
		// Row 0 holds the plain cries and row 1 the .girl variants, 13 of each. The index is
		// formatted as two digits, so i = 3 loads cry_03.ogg and cry_03.girl.ogg.
		crySounds = new Sound[2][13];
		for (int i = 0; i < crySounds[0].length; i++) {
			crySounds[0][i] = loadSound(String.format("cry_%02d.ogg", i));
			crySounds[1][i] = loadSound(String.format("cry_%02d.girl.ogg", i));
		}
		
		tapeSound = loadSound("tape.ogg");														
		shootSound = loadSound("shoot.ogg");
		
		// Index 0 is the plain sound and index 1 the .girl variant, the same order as the
		// crySounds rows.
		deathSounds = new Sound[2];
		deathSounds[0] = loadSound("death.ogg");														
		deathSounds[1] = loadSound("death.girl.ogg");														
		
		loseSound = loadSound("lose.ogg");
		winSound = loadSound("win.ogg");
		buttonSound = loadSound("button.ogg");
	}

	public static Sound addArrowsSound;
	public static Sound[][] crySounds;
	public static Sound tapeSound;
	public static Sound shootSound;
	public static Sound[] deathSounds;
	public static Sound loseSound;
	public static Sound winSound;
	public static Sound buttonSound;
	public static Music music;
}
