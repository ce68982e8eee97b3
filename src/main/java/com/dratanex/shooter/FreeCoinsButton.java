/*
 * A button that draws a moving shine, a money bag and the shared coin count, and keeps coin
 * bookkeeping in static state shared by every instance. spendCoins lowers the stored
 * KEY_LOCAL_COINS at once and grows a pending KEY_SPEND_COINS total. spendTapPoints sends that
 * total to TapjoyConnect with a SpendPointsNotifier. The spending flag blocks further sends until
 * reset clears it.
 */
package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.dratanex.shooter.actors.NumberLabel;
import com.tapjoy.TapjoyConnect;

public final class FreeCoinsButton extends com.midavel.ag.a.a.a.g 
{
    static NumberLabel coinLabel = new NumberLabel(null, 0, 0, Assets.digits_font);
    /**
     * Set on first construction or first spendTapPoints; spendCoins and reset expect it to be set
     * already.
     */
    static GameActivity activity;
    private float shineOffset = 0;
    /**
     * Travel limit for shineOffset; update wraps the offset back to -100 once it passes this
     * value.
     */
    private float shineRange = q_2 - Assets.btn_light.l;
    /**
     * Static, so one send is in flight at most across all instances until reset runs.
     */
    private static boolean spending;
    
    public FreeCoinsButton() 
    {
        super(null, Assets.btn_free_coins_up, Assets.btn_free_coins_down);
        
        if (activity == null)
        {
            activity = (GameActivity) com.midavel.game.Globals.platform;
        }
    }
    
    @Override
    protected final void a(SpriteBatch batch, float alpha)
    {
        super.a(batch, alpha);
        
        float overlayAlpha = 1.0f;
        
        // While shineOffset is zero or below, nothing of the shine is drawn, which gives a pause
        // after each wrap to -100.
        if (shineOffset > 0)
        {
            // The factor rises then falls over the sweep and is capped at 1. With shineRange 100:
            // offset 40 gives 72 / 100 = 0.72, times 1.8 = 1.296, so 1. Offset 90 gives 1.62,
            // folded to 0.38, times 1.8 = 0.684.
            float percent = shineOffset * 1.8f;
            percent /= shineRange;
            
            if (percent > 1)
            {
                percent = 2 - percent;
            }

            percent *= 1.8f;
            percent = Math.min(1, percent);
            batch.a(1, 1, 1, percent);
            batch.a(Assets.btn_light, o_2 + shineOffset, p);
            batch.a(1, 1, 1, overlayAlpha);
        }
        
        batch.a(Assets.money_bag, o_2 - 17, p - 4);
        
        // The count is drawn only when positive, placed 37 along o_2 and at p + r.
        if (coinLabel.value > 0)
        {
            coinLabel.o_2 = o_2 + 37;
            coinLabel.p = p + r;
            coinLabel.drawSelf(batch, alpha);
        }
    }
    
    public static boolean hasCoins(int amount)
    {
        return coinLabel.value >= amount;
    }

    public static void spendCoins(int amount) 
    {
        // Both values come from storage rather than coinLabel, and the label is then set to the
        // new stored balance.
        int spentCoins = activity.readInt("KEY_SPEND_COINS", 0);
        int currentCoins = activity.readInt("KEY_LOCAL_COINS", 0) - amount;
        coinLabel.setValue(currentCoins);
        // Adds to the pending total that spendTapPoints later sends in full.
        activity.writeValue("KEY_SPEND_COINS", Integer.valueOf(spentCoins + amount));
        activity.writeValue("KEY_LOCAL_COINS", Integer.valueOf(currentCoins));
        activity.clearStorage();
    }

    protected static void reset()
    {
        activity.clearStorage();
        // Clears the guard so spendTapPoints can send again.
        spending = false;
        BaseScreen.offersPending = false;
    }

    @Override
    protected final void a(float delta)
    {
        super.a(delta);
        // The offset grows by 50 per unit of delta, so the sweep length scales with shineRange.
        shineOffset += 50 * delta;
        
        if (shineOffset > shineRange)
        {
            shineOffset = -100;
        }
    }
    
    public static void spendTapPoints()
    {
        if (!spending)
        {
            // Set before the request goes out, so each pending total is sent at most once per
            // reset.
            spending = true;
            
            if (activity == null)
            {
                activity = (GameActivity) com.midavel.game.Globals.platform;
            }
            
            // The amount read here is also handed to SpendPointsNotifier.
            int amount = activity.readInt("KEY_SPEND_COINS", 0);
            TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(amount, new SpendPointsNotifier(amount));
        }
    }
}
