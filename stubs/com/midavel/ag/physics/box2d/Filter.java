// Stand-in for the engine's Box2D collision Filter (the name is ours): c = group index.
package com.midavel.ag.physics.box2d;

public class Filter {
	public int c;
}
