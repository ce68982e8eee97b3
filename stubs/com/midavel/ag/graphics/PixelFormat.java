package com.midavel.ag.graphics;

// Stand-in for the engine's PixelFormat: only a type here (a Globals slot), nothing calls into it.
public class PixelFormat {
}
