/*
 * A named background thread that builds the game's state and screens, stepping rootScreen's
 * progress from 10 to 90 as it goes. It reads the sound and music settings and loads the perfect,
 * unlocked and saved LevelProgress records. It creates the menu, level-select, game, lose,
 * level-complete, congratulations and reset screens, then loads sounds and starts the music fader.
 */
package com.dratanex.shooter;

final class GameLoader extends Thread
{
    private Game game;

    GameLoader(Game game, String name) 
    {
        super(name);
        this.game = game;
    }

    @Override
    public final void run() 
    {
        game.rootScreen.setProgress(10);

        game.soundEnabled = game.activity.readBoolean("KEY_SOUND_ENABLED", true);
        game.musicEnabled = game.activity.readBoolean("KEY_MUSIC_ENABLED", true);
        // The toggle button's static flag is seeded from the sound setting only.
        SoundToggleButton.soundOn = game.soundEnabled;
        game.perfectLevels = new LevelProgress("KEY_PERFECT_LEVELS");
        game.unlockedLevels = new LevelProgress("KEY_UNLOCK_LEVELS");
        game.savedLevels = new LevelProgress("KEY_SAVED_LEVELS");
        // load must run before mark, which indexes the array that load creates.
        game.perfectLevels.load();
        game.unlockedLevels.load();
        game.savedLevels.load();
        // Level 0 is marked unlocked on every load, and mark writes the whole unlocked string back
        // to storage.
        game.unlockedLevels.mark(0);
        
        game.rootScreen.setProgress(20);
        
        game.rootScreen.setProgress(30);
        game.menuScreen = new MenuScreen(game);
        game.hudScreen = new LevelSelectScene(game);
        game.gameScene = new GameScene(game);
        // The scene returned by jniInitEngine replaces the GameScene built just above.
        game.gameScene = game.jniInitEngine(game, game.gameScene);
        
        game.rootScreen.setProgress(40);
        game.levelFailedScreen = new LoseScreen(game);
        game.levelCompleteScreen = new LevelCompleteWindow(game);
        game.congratulationsScreen = new CongratulationsScreen(game);
        
        game.rootScreen.setProgress(50);
        game.resetDataScreen = new ResetDataDialog(game);
        
        game.rootScreen.setProgress(60);
        game.setDefaultTransition(new com.midavel.game.FadeTransition(Assets.overlay));
        
        game.rootScreen.setProgress(70);
        // Sounds.load must run before MusicFader is built, since the fader is given Sounds.music.
        Sounds.load();
        
        game.rootScreen.setProgress(80);
        game.musicPlayer = new MusicFader(game, Sounds.music);
        game.addUpdatable(game.musicPlayer);
        
        game.rootScreen.setProgress(90);
        // ready is set last, so it becomes true only after every field above has been assigned.
        game.ready = true;
    }
}
