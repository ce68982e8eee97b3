/*
 * Wraps a texture region and, on each update, recomputes one bound of its coordinates from srcX
 * plus frameCount times delta, scaled by invWidth; the other three bounds are fixed in the
 * constructor.
 */
package com.dratanex.shooter;

final class AnimatedRegion extends com.midavel.ag.graphics.g2d.TextureRegion
{
    private float v1;
    private float v2;
    private float invWidth;
    private float invHeight;
    private int frameCount;
    private LoadingScreen owner;
    private int srcX;
    private int srcY;
    private float u1;

    public AnimatedRegion(LoadingScreen screen, com.midavel.ag.graphics.g2d.TextureRegion region) 
    {
        super(region);
        this.owner = screen;
        frameCount = region.d();
        srcX = region.b();
        srcY = region.c();
        invWidth = 1.0f / region.a().b();
        invHeight = 1.0f / region.a().c();
        u1 = srcX * invWidth;
        v1 = srcY * invHeight;
        v2 = (srcY + region.e()) * invHeight;
    }
    
    final void update(float delta)
    {
        // Example: srcX 10, frameCount 40, delta 0.5 and invWidth 0.01 give u2 = (10 + 20) * 0.01
        // = 0.3.
        float u2 = (srcX + frameCount * delta) * invWidth;
        a(u1, v1, u2, v2);
    }
}
