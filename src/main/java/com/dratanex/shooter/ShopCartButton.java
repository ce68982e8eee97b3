package com.dratanex.shooter;

/**
 * The button that gives you access to the shop screen
 * 
 */
public final class ShopCartButton extends com.midavel.ag.a.a.a.g {

    // position of the light stripe that moves over the button
    private float shineTimer;

    // the distance the stripe travels
    private float shineLength;

    public ShopCartButton() {
        super(null, Assets.btn_shop_up, Assets.btn_shop_down);
        shineTimer = 0;
        // The stripe travels from the button's left edge until its right side meets the button's
        // right edge.
        shineLength = q_2 - Assets.btn_light.l;
    }

    /* overridden to draw the stripe and the handcart */
    @Override
    protected final void a(
            com.midavel.ag.graphics.g2d.SpriteBatch batch,
            float parentAlpha) {
        super.a(batch, parentAlpha);
        // draw the light stripe over the button
        if (shineTimer > 0) {
            // Opacity rises and then falls around t = L / 1.8. For example, with L = 100 and t =
            // 30: fade1 = 0.54, fade3 = 0.97.
            float fade1 = shineTimer * 1.8f / shineLength;
            float fade2 = fade1 > 1f ? 2f - fade1 : fade1;
            float fade3 = Math.min(1f, fade2 * 1.8f);
            batch.a(1, 1, 1, fade3);
            batch.a(Assets.btn_light,
                    o_2 + shineTimer, p);
            // The colour is restored so later draws are not tinted.
            batch.a(1, 1, 1, 1);
        }
        // draw the handcart at last
        batch.a(Assets.handcart, o_2, p);
    }
    
    /* overridden to move the stripe */
    @Override
    protected final void a(float delta) {
        super.a(delta);
        // move the stripe to the right
        shineTimer += 50f * delta;
        if (shineTimer > shineLength) {
            shineTimer = -100;
        }
    }
}
