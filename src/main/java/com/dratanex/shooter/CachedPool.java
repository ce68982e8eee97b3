/*
 * Library pool subclass whose a() factory hook hands the creation of each new object to the given
 * SpawnPool's create method.
 */
package com.dratanex.shooter;

final class CachedPool extends com.midavel.ag.utils.i
{
    private SpawnPool pool;

    CachedPool(SpawnPool pool, int initialCapacity, int capacity)
    {
        super(initialCapacity, capacity);
        this.pool = pool;
    }

    @Override
    protected final Object a()
    {
        return pool.create();
    }
}
