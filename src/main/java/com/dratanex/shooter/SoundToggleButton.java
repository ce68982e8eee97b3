/*
 * An actor that shows one of two images depending on the static soundOn flag, which all instances
 * share. A touch inside its bounds flips the flag and turns music and sound on or off together.
 * Its size comes from the on image, and s_2 and t are half of q_2 and r.
 */
package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.SpriteBatch;

public final class SoundToggleButton extends com.midavel.ag.a.a.f
{
    public static boolean soundOn = true;
    private Game game;
    private com.midavel.ag.graphics.g2d.TextureRegion soundOnImage;
    private com.midavel.ag.graphics.g2d.TextureRegion soundOffImage;

    public SoundToggleButton(String singleName, Game game) 
    {
        super(singleName);
        this.game = game;
        soundOnImage = Assets.btn_sound_on;
        soundOffImage = Assets.btn_sound_off;
        q_2 = soundOnImage.d();
        r = soundOnImage.e();
        s_2 = q_2 / 2;
        t = r / 2;
    }

    @Override
    protected final boolean a_(float x, float y, int pointer) 
    {
        // Only points strictly inside 0 to q_2 and 0 to r count; a touch on the edge or outside
        // leaves the state alone and returns false.
        boolean valid = x > 0 && y > 0 && x < q_2 && y < r;
        
        if (valid) 
        {
        	soundOn = !soundOn;
        	game.setMusicEnabled(soundOn);
        	game.setSoundEnabled(soundOn);
        }
        
        return valid;
    }

    @Override
    protected final boolean b(float x, float y, int pointer)
    {
        return false;
    }

    @Override
    protected final boolean c(float x, float y, int pointer)
    {
        return false;
    }

    @Override
    protected final void a(SpriteBatch batch, float alpha) 
    {
        com.midavel.ag.graphics.g2d.TextureRegion region = soundOn ? soundOnImage : soundOffImage;
        
        // Nothing is drawn when region.a() is null.
        if (region.a() != null)
        {
            batch.a(x.r, x.g, x.b, x.a * alpha);
            
            // The longer overload is used only when u, v_2 or w is non-zero.
            if (u != 0 || v_2 != 0 || w != 0) 
            {
                batch.a(region, o_2, p, s_2, t, q_2, r, u, v_2, w);
            } 
            else 
            {
                batch.a(region, o_2, p, q_2, r);
            }
        }
    }
}
