/*
 * Menu click handler that plays the game's click sound and then calls the static a() of
 * com.midavel.union.android.b.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;

final class ExitAdListener implements b 
{
    private MenuScreen game;

    ExitAdListener(MenuScreen game) 
    {
        this.game = game;
    }

    @Override
    public final void a() 
    {
        game.game.playClickSound();
        com.midavel.union.android.b.a();
    }
}
