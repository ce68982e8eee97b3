/*
 * Base class for the actor spawners. obtain takes an actor from a CachedPool built around this
 * object, then records it in activeList and counts it. releaseAll walks activeList, handing each
 * actor back through pool.a and resetting it, and then zeroes spawnedCount. Subclasses supply
 * create().
 */
package com.dratanex.shooter;

public abstract class SpawnPool {
	
	public SpawnPool(int initialCapacity, int maxCapacity) {
		pool = new CachedPool(this, initialCapacity, maxCapacity);
		activeList = new com.midavel.ag.utils.c(maxCapacity);
	}
	
	public final com.dratanex.shooter.actors.SceneActor obtain() {
		com.dratanex.shooter.actors.SceneActor obj = (com.dratanex.shooter.actors.SceneActor) pool.c();
		// A null result is returned as is and is neither listed nor counted.
		if (obj != null) {
		    activeList.a(obj);
		    spawnedCount++;
		}
		return obj;
	}
	 
	public final void releaseAll() {
		activeList.a();
		com.dratanex.shooter.actors.SceneActor actor;
		// Each actor is returned to the pool before reset() is called on it.
		while (null != (actor = (com.dratanex.shooter.actors.SceneActor) activeList.b())) {
			pool.a(actor);
			activeList.c();
			actor.reset();
		}
		spawnedCount = 0;
	}
	
	public final void clearActive() {
		activeList.a();
	}
	
	public final com.dratanex.shooter.actors.SceneActor nextActive() {
		return (com.dratanex.shooter.actors.SceneActor) activeList.b();
	}
	
	protected abstract com.dratanex.shooter.actors.SceneActor create();
	
	private com.midavel.ag.utils.i pool;
	
	private com.midavel.ag.utils.c activeList;

	private int spawnedCount;
}
