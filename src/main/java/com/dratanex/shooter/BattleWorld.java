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
        aimAnchor = new RoadSprite();

        // create the ground body first
        com.midavel.ag.physics.box2d.BodyDef groundDef = new com.midavel.ag.physics.box2d.BodyDef();
        groundDef.a = com.midavel.ag.physics.box2d.BodyType.StaticBody;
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

        // the hangers have 2, 6 or 12 parts
        int hangerParts;
        // Parts per hanger from device figures: 2 when screenPixels is 0 to 199999, and 6 when it is
        // negative or 200000 to 399999. Above that it is 12 if totalMemoryKb > 1000000 or there is
        // more than one processor, otherwise 6.
        if (Game.screenPixels < 0) {
            hangerParts = 6;
        } else if (Game.screenPixels < 200000) {
            hangerParts = 2;
        } else if (Game.screenPixels < 400000) {
            hangerParts = 6;
        } else if (Game.totalMemoryKb > 1000000
                || Game.processorCount > 1) {
            hangerParts = 12;
        } else {
            hangerParts = 6;
        }
        hangerPool = new HangerSpawner(this,
                hangerParts, this.gameScene);

        // the main lamp with a sprite
        lampSprite = new com.midavel.ag.a.a.a.e("lamp",
                Assets.lamp);

        arrowPool = new ArrowSpawner(this);

        bookcellPool = new BookcellSpawner(this);

        boxPool = new BoxSpawner(this);

        bonusArrowPool = new BonusArrowSpawner(this, world, this.gameScene.spriteListener);

        ammoBonusPool = new AmmoBonusSpawner(this, world, this.gameScene.spriteListener);

        ropePool = new RopeSpawner(this);

        pointsPool = new PointsSpawner(this);

        ammoAddedPool = new AmmoAddedSpawner(this);

        cloudPool = new CloudSpawner(this);

        flowerPool = new FlowerSpawner(this);
    }

    /**
     * Pixels are divided by this to convert to physics units.
     */
    private static final float worldScale = com.midavel.ag.physics.box2d.m.a;

    public static final com.midavel.ag.physics.box2d.FixtureDef staticFixtureDef = new com.midavel.ag.physics.box2d.FixtureDef();

    public static final com.midavel.ag.physics.box2d.FixtureDef dynamicFixtureDef = new com.midavel.ag.physics.box2d.FixtureDef();

    public static final com.midavel.ag.physics.box2d.FixtureDef deskFixtureDef = new com.midavel.ag.physics.box2d.FixtureDef();

    static {
        // Shared static definitions, set once when the class loads. Changing them affects every
        // user of these pools.
        dynamicFixtureDef.d = 5.0f;
        dynamicFixtureDef.b = 0.4f;
        dynamicFixtureDef.c = 0.1f;
        deskFixtureDef.b = 0.8f;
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
    private RoadSprite aimAnchor;

    // pool of hangers
    private SpawnPool hangerPool;

    /** the lamp sprite */
    private com.midavel.ag.a.a.a.e lampSprite;

    /* pools of entities */
    public SpawnPool arrowPool, bookcellPool, boxPool, ammoAddedPool,
            pointsPool, cloudPool, flowerPool;

    public SpawnPool bonusArrowPool, ropePool, ammoBonusPool;

    /**
     * moves the ground body up and shows the aim anchor
     */
    public final void startAiming() {
        // While aiming, the ground sits at y = 0 and the anchor is visible.
        gameScene.roadGroup.a(aimAnchor);
        aimAnchor.c_3 = true;
        com.midavel.ag.math.g groundBodyPosition = groundBody.a();
        groundBodyPosition.b = 0;
        groundBody.a(groundBodyPosition, 0f);
    }

    /** hides the aim anchor and moves the ground body below the screen */
    private final void stopAiming() {
        aimAnchor.c_3 = false;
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
     * @param rotation
     */
    public final void placeBow(float posx, float posy,
            int rotation) {
        // reset comes before setup, so nothing carries over from the previous level.
        bowActor.resetBow();
        bowActor.positionAt(posx, posy, rotation);
    }

    /**
     * Takes a hanger from its pool and adds it to the scene
     * 
     * @param posx
     * @param posy
     * @param ropeLength
     */
    public final void spawnHanger(float posx, float posy,
            int ropeLength) {
        /* this pool ensures no garbage is created */
        HangerBase hanger = (HangerBase) hangerPool
                .obtain();
        hanger.hang(posx, posy, ropeLength);
        gameScene.hangerGroup.a(hanger);
    }

    /**
     * launches a bonus arrow if the pool has one left
     * 
     * @param x
     * @param y
     * @param angle
     */
    public final void spawnBonusArrow(float x, float y,
            float angle) {
        /* this pool ensures no garbage is created */
        GhostArrow ghost = (GhostArrow)
                bonusArrowPool.obtain();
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
    public final void spawnAmmoAdded(float x, float y) {
        /* this pool ensures no garbage is created */
        ArrowBonus item = (ArrowBonus) ammoAddedPool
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
    public final void spawnAmmoBonus(float x, float y) {
        /* this pool ensures no garbage is created */
        BoxSprite ammoBonus = (BoxSprite) ammoBonusPool.obtain();
        if (ammoBonus != null) {
            ammoBonus.placeAt(x, y);
            gameScene.baseGroup.a(ammoBonus);
        }
    }

    /** release all the pooled objects and stop aiming */
    public final void resetPools() {
        // Frees every pool except bookcellPool and boxPool, then sends the ground back down.
        hangerPool.releaseAll();
        pointsPool.releaseAll();
        arrowPool.releaseAll();
        ammoAddedPool.releaseAll();
        ammoBonusPool.releaseAll();
        ropePool.releaseAll();
        bonusArrowPool.releaseAll();
        cloudPool.releaseAll();
        flowerPool.releaseAll();

        // get the ground back down
        stopAiming();
    }
}
