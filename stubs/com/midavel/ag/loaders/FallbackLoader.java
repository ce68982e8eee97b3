package com.midavel.ag.loaders;

// Stand-in for the engine's fallback loader type that ResourceFactory.createFallbackLoader returns; Music (c.a) is one.
public interface FallbackLoader {
}
