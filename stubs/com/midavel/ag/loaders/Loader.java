package com.midavel.ag.loaders;

// Stand-in for the engine's loader type that ResourceFactory.createLoader returns; Sound (c.b) is one.
public interface Loader {
}
