// Stand-in for the engine's Box2D BodyType (only the two types the game uses).
package com.midavel.ag.physics.box2d;

public enum BodyType {
	StaticBody, DynamicBody
}
