package com.dratanex.shooter;

import com.midavel.ag.physics.box2d.Body;
import com.midavel.ag.physics.box2d.Fixture;
import com.midavel.ag.physics.box2d.PolygonShape;
import com.midavel.ag.physics.box2d.World;
import com.dratanex.shooter.actors.RoadSprite;
import com.dratanex.shooter.actors.BoxSprite;
import com.dratanex.shooter.actors.GhostArrow;
import com.dratanex.shooter.actors.Bow;
import com.dratanex.shooter.actors.HangerBase;
import com.dratanex.shooter.actors.ArrowBonus;

/** This class manages the ground body, the bow and the pools
 * of entities used by the GameScene */
 public final class BattleWorld {

    /**
     * The ground body and aim anchor are created before stopAiming, which moves one and hides the
     * other.
     */
    public BattleWorld(GameScene gameScene) {
        this.gameScene = gameScene;
        world = this.gameScene.world;
        // The ground is parked this many pixels below the screen when not aiming.
        groundY = gameScene.game.height;

        // this is the anchor for the aim rope
        bowActorRoad = new RoadSprite();

        // create the ground body first
        com.midavel.ag.physics.box2d.f groundDef = new com.midavel.ag.physics.box2d.f();
        groundDef.a = com.midavel.ag.physics.box2d.e.StaticBody;
        groundDef.b.a(0, 0);
        groundBody = world.a(groundDef);
        PolygonShape shape = new PolygonShape();
        // Sizes are in pixels divided by worldScale to get physics units.
        shape.a(10000.0f / worldScale,
                25.0f / worldScale);
        groundBody.a(shape);
        ((Fixture) groundBody.i().get(0)).d();
        groundBody.f();
        shape.a();

        // start with the ground moved down
        stopAiming();

        // create the bow
        bowActor = new Bow("bow", this.gameScene);
        this.gameScene.bowGroup.a(bowActor);

        // the hanger pool holds 2, 6 or 12 items
        int arrowCount;
        // Pool size from device figures: 2 when screenPixels is 0 to 199999, and 6 when it is
        // negative or 200000 to 399999. Above that it is 12 if totalMemoryKb > 1000000 or there is
        // more than one processor, otherwise 6.
        if (Game.screenPixels < 0) {
            arrowCount = 6;
        } else if (Game.screenPixels < 200000) {
            arrowCount = 2;
        } else if (Game.screenPixels < 400000) {
            arrowCount = 6;
        } else if (Game.totalMemoryKb > 1000000
                || Game.processorCount > 1) {
            arrowCount = 12;
        } else {
            arrowCount = 6;
        }
        arrowPool = new HangerSpawner(this,
                arrowCount, this.gameScene);

        // the main lamp with a sprite
        lampSprite = new com.midavel.ag.a.a.a.e("lamp",
                Assets.lamp);

        aimRopePool = new ArrowSpawner(this);

        ballPool = new BookcellSpawner(this);

        coinPool = new BoxSpawner(this);

        hitPool = new BonusArrowSpawner(this, world, this.gameScene.stageLogic);

        stonePool = new AmmoBonusSpawner(this, world, this.gameScene.stageLogic);

        cratePool = new RopeSpawner(this);

        dynamitePool = new PointsSpawner(this);

        springPool = new AmmoAddedSpawner(this);

        spikePool = new CloudSpawner(this);

        crystalPool = new FlowerSpawner(this);
    }

    /**
     * Pixels are divided by this to convert to physics units.
     */
    private static final float worldScale = com.midavel.ag.physics.box2d.m.a;

    public static final com.midavel.ag.physics.box2d.a_2 bodyPoolA = new com.midavel.ag.physics.box2d.a_2();

    public static final com.midavel.ag.physics.box2d.a_2 bodyPoolB = new com.midavel.ag.physics.box2d.a_2();

    public static final com.midavel.ag.physics.box2d.a_2 bodyPoolC = new com.midavel.ag.physics.box2d.a_2();

    static {
        // Shared static definitions, set once when the class loads. Changing them affects every
        // user of these pools.
        bodyPoolB.d = 5.0f;
        bodyPoolB.b = 0.4f;
        bodyPoolB.c = 0.1f;
        bodyPoolC.b = 0.8f;
    }

    /* the physics world */
    World world;

    /* the scene that shows the entities */
    GameScene gameScene;

    /* the bow */
    public Bow bowActor;

    /**
     * the ground body, moved up while aiming and down otherwise
     */
    private Body groundBody;

    /** the ground body is moved this far below the screen */
    private float groundY;

    /** the anchor shown while aiming */
    private RoadSprite bowActorRoad;

    // pool of hangers
    private SpawnPool arrowPool;

    /** the lamp sprite */
    private com.midavel.ag.a.a.a.e lampSprite;

    /* pools of entities */
    public SpawnPool aimRopePool, ballPool, coinPool, springPool,
            dynamitePool, spikePool, crystalPool;

    public SpawnPool hitPool, cratePool, stonePool;

    /**
     * moves the ground body up and shows the aim anchor
     */
    public final void startAiming() {
        // While aiming, the ground sits at y = 0 and the anchor is visible.
        gameScene.roadGroup.a(bowActorRoad);
        bowActorRoad.c_3 = true;
        com.midavel.ag.math.g groundBodyPosition = groundBody.a();
        groundBodyPosition.b = 0;
        groundBody.a(groundBodyPosition, 0f);
    }

    /** hides the aim anchor and moves the ground body below the screen */
    private final void stopAiming() {
        bowActorRoad.c_3 = false;
        com.midavel.ag.math.g groundBodyPosition = groundBody.a();
        // For example, a 480-pixel screen puts the ground at -480 / worldScale.
        groundBodyPosition.b = -groundY / worldScale;
        groundBody.a(groundBodyPosition, 0f);
    }

    /**
     * will place the main lamp sprite in that spot
     * 
     * @param x
     *            the center of the lamp
     * @param y
     *            the center of the lamp
     */
    public final void placeLamp(float x, float y) {
        lampSprite.o_2 = x - lampSprite.q_2 * 0.5f;
        lampSprite.p = y - lampSprite.r * 0.5f;
        gameScene.baseGroup.a(lampSprite);
    }

    /**
     * Resets the bow and sets it up at the given position
     * 
     * @param posx
     * @param posy
     * @param automata
     */
    public final void spawnHit(float posx, float posy,
            int automata) {
        // reset comes before setup, so nothing carries over from the previous level.
        bowActor.resetBow();
        bowActor.positionAt(posx, posy, automata);
    }

    /**
     * Takes a hanger from its pool and adds it to the scene
     * 
     * @param posx
     * @param posy
     * @param automata
     */
    public final void updateBow(float posx, float posy,
            int automata) {
        /* this pool ensures no garbage is created */
        HangerBase midArrow = (HangerBase) arrowPool
                .obtain();
        midArrow.hang(posx, posy, automata);
        gameScene.hangerGroup.a(midArrow);
    }

    /**
     * launches a bonus arrow if the pool has one left
     * 
     * @param x
     * @param y
     * @param angle
     */
    public final void spawnArrow(float x, float y,
            float angle) {
        /* this pool ensures no garbage is created */
        GhostArrow ghost = (GhostArrow)
                hitPool.obtain();
        // obtain can return null when the pool has none left. In that case nothing is launched or
        // added.
        if (ghost != null) {
            ghost.spawnAt(x, y, angle);
            gameScene.baseGroup.a(ghost);
        }
    }

    /**
     * @param x
     * @param y
     */
    public final void spawnCrate(float x, float y) {
        /* this pool ensures no garbage is created */
        ArrowBonus item = (ArrowBonus) springPool
                .obtain();
        if (item != null) {
            item.show(x, y);
            gameScene.baseGroup.a(item);
        }
    }

    /**
     * @param x
     * @param y
     */
    public final void spawnStone(float x, float y) {
        /* this pool ensures no garbage is created */
        BoxSprite stone = (BoxSprite) stonePool.obtain();
        if (stone != null) {
            stone.setPosition2(x, y);
            gameScene.baseGroup.a(stone);
        }
    }

    /** release all the pooled objects and stop aiming */
    public final void resetPools() {
        // Frees every pool except ballPool and coinPool, then sends the ground back down.
        arrowPool.releaseAll();
        dynamitePool.releaseAll();
        aimRopePool.releaseAll();
        springPool.releaseAll();
        stonePool.releaseAll();
        cratePool.releaseAll();
        hitPool.releaseAll();
        spikePool.releaseAll();
        crystalPool.releaseAll();

        // get the ground back down
        stopAiming();
    }
}
