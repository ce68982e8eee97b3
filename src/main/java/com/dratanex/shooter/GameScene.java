/*
 * Runs one level of a physics archery game. onShow reads the level's JSON entries and builds
 * sprites, pooled actors and Box2D bodies. The touch handlers draw, aim and release the bow.
 * update steps the world and turns each body/arrow pair in bodyContacts into hanger hits and stick
 * joints. Progress goes through levelResult, and the ResultListener callbacks here react to it;
 * onRunning, onSuccess and onFailure schedule countdowns. clearDelayedTasks undoes a load,
 * destroying recorded joints and bodies and zeroing per-level counters, so onShow can build the
 * next level on the same scene.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.e;
import com.midavel.ag.a.a.b_2;
import com.midavel.ag.math.c;
import com.midavel.ag.math.Vector3;
import com.midavel.ag.math.g;
import com.midavel.ag.physics.box2d.Body;
import com.midavel.ag.physics.box2d.Fixture;
import com.midavel.ag.physics.box2d.World;
import com.midavel.ag.physics.box2d.a.RevoluteJointDef;
import com.midavel.ag.physics.box2d.Joint;
import com.midavel.ag.physics.box2d.m;
import com.dratanex.shooter.actors.Arrow;
import com.dratanex.shooter.actors.Ball;
import com.dratanex.shooter.actors.BookCell;
import com.dratanex.shooter.actors.BouncingNumber;
import com.dratanex.shooter.actors.Bow;
import com.dratanex.shooter.actors.Box;
import com.dratanex.shooter.actors.ConditionSprite;
import com.dratanex.shooter.actors.Flower;
import com.dratanex.shooter.actors.GameTint;
import com.dratanex.shooter.actors.HangerBase;
import com.dratanex.shooter.actors.NumberLabel;
import com.dratanex.shooter.actors.PhysicsSprite;
import com.dratanex.shooter.actors.PhysicsSpriteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameScene extends BaseScreen implements ResultListener {

    /**
     * Horizontal shift that centres a 480-unit-wide level layout on the real screen: (width - 480)
     * / 2, e.g. 160 for width 800. Every level x coordinate has it added, and it is static, so the
     * last constructed scene sets it.
     */
    public static float offsetX;
    private static final float physicsScale = m.a;

    // Physics bodies.

    private static final g[] deskVertices;
    static {
        final float s = physicsScale;
        // Five-point desk outline; each literal coordinate is divided by physicsScale before use.
        // onShow passes it to m.a for "desk" entries.
        deskVertices = new g[] {
                new g(-2 / s, -23 / s),
                new g(29 / s, -4 / s),
                new g(45 / s, 20 / s),
                new g(-45 / s, 20 / s),
                new g(-30 / s, -4 / s)};
    }

    private static final g[] flowerVertices;
    static {
        final float s = physicsScale;
        // Four-point outline for flower bodies, scaled the same way as the desk and used for every
        // "flower" entry.
        flowerVertices = new g[] {
                new g(-7 / s, -30 / s),
                new g(11 / s, -30 / s),
                new g(18 / s, -13 / s),
                new g(-11 / s, -13 / s)};
    }

    // Scene overview.

    b_2 baseGroup = new b_2("group.base");
    /**
     * Besides arrows, this group also receives the score pop-ups made by addScore.
     */
    private b_2 arrowGroup = new b_2("group.arrow");
    b_2 hangerGroup = new b_2("group.hanger");
    b_2 bowGroup = new b_2("group.bow");
    b_2 roadGroup = new b_2("group.road");
    private b_2 uiGroup = new b_2("group.ui");

    // Touch related.

    /** Allows shooting. */ boolean canShoot = true;
    /** Set once the out-of-arrows check found a stopped arrow. */
    boolean finishing = false;
    /** Cleared when a target is scored with its hit flag set. */
    private boolean perfect = true;

    // Counters.

    int inFlight;
    /**
     * Shots the player may still take: set while loading, lowered by touchUp and raised by
     * addAmmoBonusArrows. inFlight, above, counts shots fired but not yet held by a contact.
     */
    int arrowsLeft;
    /**
     * Points of this attempt only, zeroed by clearDelayedTasks; totalScore is the running sum of
     * best level scores, stored under KEY_TOTAL_SCORE.
     */
    private int score;
    int totalScore;
    private int shotCount;
    /**
     * Hangers not yet scored: set from hangerGroup's size after loading and counted down by
     * onTargetScored, which asks for success when it reaches zero.
     */
    private int hangerCount;

    // Physics objects.

    public World world = new World(new g(0.0F, -9.80665F));
    /**
     * Reused array for draining bodyContacts without allocating every frame; update replaces it
     * with a larger one when more keys arrive than it holds.
     */
    private Body[] bodyBuffer = new Body[20];
    /**
     * Maps a touched body to the arrow that touched it; update handles every pair and clears the
     * map once per frame, after the world step.
     */
    HashMap<Body, Arrow> bodyContacts = new HashMap<Body, Arrow>(32);
    private RevoluteJointDef stickJointDef = new RevoluteJointDef();
    public final Body groundBody;
    /**
     * Joints made when an arrow sticks. bodyList, below, holds the bodies onShow creates.
     * clearDelayedTasks hands both lists to the world and empties them.
     */
    private List<Joint> stickJoints = new ArrayList<Joint>();
    private g tmpVector = new g();
    private List<Body> bodyList = new ArrayList<Body>();
    private Vector3 tmpPoint = new Vector3();

    /** Set while the restart overlay is shown over the scene. */
    private boolean paused;

    // Timers.

    public int levelId;
    public String levelData;
    private String levelKey;
    /**
     * This field holds a NextLevelTimer, which opens the level-failed screen; it is scheduled from
     * onFailure.
     */
    private com.midavel.game.Countdown levelFailedTimer = new NextLevelTimer(this);
    /**
     * A HintTimer with 1.5 on its clock; onRunning schedules it once every arrow has slowed down,
     * and it may end the level as a failure.
     */
    private com.midavel.game.Countdown outOfArrowsTimer = new HintTimer(this);
    /**
     * This field holds a FailTimer, which opens the level-complete screen; it is scheduled from
     * onSuccess.
     */
    private com.midavel.game.Countdown levelCompleteTimer = new FailTimer(this);

    // Other elements.

    private float screenWidth;
    private com.midavel.ag.graphics.g2d.BitmapFont font;

    private OverlayScreen overlay;
    private ScreenTransition transition;

    // UI elements.

    private com.midavel.ag.a.a.a.g restartButton;
    NumberLabel arrowsLeftLabel;
    private NumberLabel scoreLabel;
    private NumberLabel levelLabel;
    GameTint outOfArrowsMessage;

    // Tutorial

    private e tutorialAim;
    private e tutorialDrag;
    private e tutorialFinger;

    public PhysicsSpriteListener spriteListener;
    public BattleWorld pools;
    private Bow bow;
    ResultDispatcher levelResult;

    /**
     * Builds the scene once: the HUD, the tutorial actors and the physics world, then hooks up the
     * contact listener and the result dispatcher that drives the callbacks below.
     */
    public GameScene(final Game game) {
        super(game);

        setBackground(Assets.background);
        screenWidth = game.width;
        font = Assets.fontMyriad;
        offsetX = (game.width - 480.0F) / 2.0F;

        overlay = new OverlayScreen(game);
        transition = new ScreenTransition(Assets.overlay, true, (byte) 0);
        uiStage.a(baseGroup);
        uiStage.a(roadGroup);
        uiStage.a(arrowGroup);
        uiStage.a(hangerGroup);
        uiStage.a(bowGroup);
        uiStage.a(uiGroup);
        // Loaded here with a default of 0; onSuccess keeps this field and the stored value in
        // step.
        totalScore = activity.readInt("KEY_TOTAL_SCORE", 0);

        final float width = game.width;
        final float height = game.height;
        restartButton = new com.midavel.ag.a.a.a.g("button.restart", Assets.btn_restart_up, Assets.btn_restart_down);
        restartButton.o_2 = width - restartButton.q_2;
        restartButton.p = height - restartButton.r;
        restartButton.f = new RestartListener(this);
        uiGroup.a(restartButton);

        // The arrows, score and level rows are placed from one another with 7-unit gaps (5 between
        // the level icon and its label), so moving the arrows icon moves all three.
        final e arrowsIcon = new e("arrows", Assets.arrows_left_icon);
        arrowsIcon.o_2 = 7.0F;
        arrowsIcon.p = height - 14.0F + 7.0F - arrowsIcon.r;
        uiGroup.a(arrowsIcon);
        arrowsLeftLabel = new NumberLabel("arrows.left", arrowsIcon.o_2 + arrowsIcon.q_2 + 7.0F,
                arrowsIcon.p + 3.0F, Assets.digits_font);
        uiGroup.a(arrowsLeftLabel);

        final e scoreIcon = new e("scores", Assets.score_sign);
        scoreIcon.o_2 = arrowsIcon.o_2;
        scoreIcon.p = arrowsIcon.p - scoreIcon.r - 7.0F;
        uiGroup.a(scoreIcon);
        scoreLabel = new NumberLabel("score", scoreIcon.o_2 + scoreIcon.q_2 + 7.0F, scoreIcon.p + 3.0F,
                Assets.digits_font);
        scoreLabel.setValue(totalScore);
        uiGroup.a(scoreLabel);

        final e levelIcon = new e("level.icon", Assets.level_icon);
        levelIcon.o_2 = arrowsIcon.o_2 + 2.0F;
        levelIcon.p = scoreIcon.p - levelIcon.r - 7.0F;
        uiGroup.a(levelIcon);
        levelLabel = new NumberLabel("level.num", levelIcon.o_2 + levelIcon.q_2 + 5.0F, levelIcon.p,
                Assets.digits_font);
        uiGroup.a(levelLabel);

        outOfArrowsMessage = new GameTint("out.of.arrows");
        outOfArrowsMessage.setPosition(game.width / 2.0F, game.height / 2.0F);
        uiGroup.a(outOfArrowsMessage);

        tutorialAim = new e("tutorial.aim", Assets.tutorial_aim);
        tutorialDrag = new e("tutorial.drag", Assets.tutorial_drag);
        tutorialFinger = new e("tutorial.finger", Assets.tutorial_finger);
        tutorialAim.o_2 = game.width * 0.5F + 65.0F;
        tutorialAim.p = 142.0F;
        tutorialDrag.o_2 = game.width * 0.5F - 185.0F;
        tutorialDrag.p = 140.0F;
        tutorialFinger.o_2 = -40.0F;
        tutorialFinger.p = -47.0F;
        // Finger animation of the tutorial, repeated.
        tutorialFinger.a(com.midavel.ag.a.a.b.l.a(com.midavel.ag.a.a.b.c.a(
                com.midavel.ag.a.a.b.i.a(-200.0F, -100.0F, 2.0F),
                com.midavel.ag.a.a.b.p.a(0.0F, 0.0F),
                com.midavel.ag.a.a.b.i.a(200.0F, 100.0F, 0.0F),
                com.midavel.ag.a.a.b.h.c(1.0F))));

        spriteListener = new GameEventHandler(this);
        pools = new BattleWorld(this);
        world.a(new BulletContactListener(this));
        groundBody = world.a(new com.midavel.ag.physics.box2d.BodyDef());
        levelResult = new ResultDispatcher(this, game);
        // Registering the dispatcher as an updatable lets it be driven by the scene's own update.
        addUpdatable(levelResult);
    }

    /** Arrows an ammo box gives back. */
    private static final int AMMO_BONUS_ARROWS = 3;

    /** An ammo box was hit: its arrows are given back. */
    final void addAmmoBonusArrows() {
        arrowsLeft += AMMO_BONUS_ARROWS;
    }

    /** Shooting is allowed again. */
    final void allowShooting() {
        canShoot = true;
    }

    /** Cancels a pending out-of-arrows end, since there are arrows again. */
    final void cancelFinishing() {
        finishing = false;
    }

    public final void restartLevel() {
        game.playClickSound();
        game.setScreen(overlay, transition);
        paused = true;
    }

    /**
     * Steps the world first, then the base update, then works through bodyContacts. A contact with
     * a non-sensor body goes to every hanger's onHit. The first contact of each arrow holds it,
     * may stick it with a joint and lowers inFlight.
     */
    @Override public final void update(float deltaTime) {
        world.a(deltaTime);
        super.update(deltaTime);
        final HashMap<Body, Arrow> contacts = bodyContacts;
        final Set<Body> keySet = contacts.keySet();
        final int count = keySet.size();
        if (count != 0) {
            if (count > bodyBuffer.length) {
                bodyBuffer = new Body[count];
            }
            // toArray fills bodyBuffer when it has room, and the loop reads only indices below
            // count.
            final Body[] bodies = keySet.toArray(bodyBuffer);
            for (int index = 0; index < count; index++) {
                final Body key = bodies[index];
                final Arrow arrow = contacts.get(key);
                // A sensor body only activates its PhysicsSprite user data, and only while the
                // level runs. The arrow is not held and inFlight stays unchanged.
                if (((Fixture) key.i().get(0)).a()) {
                    if (levelResult.isRunning()) {
                        final Object userData = key.k();
                        if (userData != null && userData instanceof PhysicsSprite) {
                            ((PhysicsSprite) userData).activate();
                        }
                    }
                    continue;  // Skip sensors.
                }
                final List hangers = hangerGroup.a();
                for (int j = 0, targetsSize = hangers.size(); j < targetsSize; j++) {
                    ((HangerBase) hangers.get(j)).onHit(arrow, key);
                }
                // isHeld makes this work once per arrow: a contact in a later frame skips holding,
                // sticking and the inFlight decrement.
                if (!arrow.isHeld()) {
                    arrow.hold();
                    if (!arrow.collided) {
                        final Object userData = key.k();
                        // By precedence this is true when there is no user data, or it is none of
                        // Ball, Arrow and BookCell. Arrows never stick into those three.
                        if (userData == null || !(userData instanceof Ball)
                                && !(userData instanceof Arrow)
                                && !(userData instanceof BookCell)) {
                            final g velocity = arrow.body.d();
                            // Squared speed above 100 means speed above 10. Velocity (6, 8) gives
                            // 36 + 64 = 100 and does not stick; (6, 9) gives 117 and does.
                            if (velocity.a * velocity.a + velocity.b * velocity.b > 100.0F) {
                                arrow.collided = true;
                                // With a Box target the arrow's fixture and body are left
                                // untouched; any other target gets both calls before the joint is
                                // built.
                                if (!(key.k() instanceof Box)) {
                                    ((Fixture) arrow.body.i().get(0)).a(1.0F);
                                    arrow.body.f();
                                }
                                // Only a static target makes the arrow call stop().
                                if (key.g() == com.midavel.ag.physics.box2d.BodyType.StaticBody) {
                                    arrow.stop();
                                }
                                // The joint links the arrow body and the hit body at an anchor
                                // taken from the arrow's position, moved by half its body radius.
                                // It is kept in stickJoints so clearDelayedTasks can hand it back
                                // to the world.
                                stickJointDef.e = c.a(-0.3926991F, -0.2617994F);
                                stickJointDef.f = c.a(0.2617994F, 0.3926991F);
                                stickJointDef.d = true;
                                float x = arrow.getBodyRadius() * 0.5f;
                                tmpVector.a(arrow.body.a());
                                tmpVector.b(
                                        -x * c.c(arrow.w),
                                        x * c.d(arrow.w));
                                stickJointDef.a(arrow.body, key, tmpVector);
                                stickJoints.add(world.a(stickJointDef));
                            }
                        }
                    }
                    // Counted for every arrow held here, stuck or not; onRunning waits for this to
                    // reach zero.
                    --inFlight;
                }
            }
            // Cleared after the loop so each pair is handled only once.
            contacts.clear();
        }
    }

    /**
     * Adds a decorative atlas sprite with no body, using the same x/y placement as the loader's
     * bodies.
     */
    private void addSprite(float x, float y, String name) {
        final e sprite = new e(name, Assets.atlas.a(name));
        sprite.o_2 = x - sprite.s_2;
        sprite.p = y - sprite.t;
        baseGroup.a(sprite);
    }

    /**
     * Loads levels[levelId]. Storage is cleared when KEY_NEW_GAME is missing or true. The tutorial
     * is shown only for level 0. Each non-null JSON entry then becomes an actor, and hangerCount
     * is taken from what was spawned.
     */
    @Override public final void onShow() {
        super.onShow();
        paused = false;
        if (activity.readBoolean("KEY_NEW_GAME", true)) {
            activity.writeValue("KEY_NEW_GAME", Boolean.valueOf(false));
            activity.clearStorage();
        }

        final int id = levelId;
        if (levelId == 0) {
            // Apply tutorial.
            if (!uiStage.c().a().contains(tutorialAim)) {
                uiStage.a(tutorialAim);
                uiStage.a(tutorialDrag);
                uiStage.a(tutorialFinger);
            }
        } else {
            // Remove tutorial.
            if (uiStage.c().a().contains(tutorialAim)) {
                tutorialAim.g();
                tutorialDrag.g();
                tutorialFinger.g();
            }
        }

        levelKey = String.valueOf(id);
        // levelId is 0-based; the label shows 1 for level 0.
        levelLabel.setValue(1 + levelId);

        try {
            levelData = game.hudScreen.levels[levelId].levelJson;
            final JSONArray levelDefs = JsonUtil.parseArray(levelData);
            // The level table gives the default ammo; an "arrow_left" entry later in the list
            // overrides it, with 10 when that entry has no count.
            arrowsLeft = game.hudScreen.levels[levelId].world.count;
            arrowsLeftLabel.setValue(arrowsLeft);
            for (int i = 0, length = levelDefs.length(); i < length; ++i) {
                if (levelDefs.isNull(i)) {
                    continue;
                }
                final JSONObject object = levelDefs.getJSONObject(i);
                final String type = object.getString("type");
                // A missing x or y gives -100. x also gets offsetX, so x 240 on an 800-wide screen
                // lands at 400. The rotation sign is flipped.
                final float g_x = GameUtils.optInt(object, "x", -100) + offsetX;
                final float g_y = GameUtils.optInt(object, "y", -100);
                final int rotation = -GameUtils.optInt(object, "rotation", 0);
                final int arrowCount = GameUtils.optInt(object, "count", 10);
                GameUtils.optInt(object, "power", 0);
                final int ropeLength = GameUtils.optInt(object, "rope_len", 5);
                final String drawable = GameUtils.optString(object, "drawable");
                final boolean flip = GameUtils.optBoolean(object, "flip");
                if ("road".equals(type)) {
                    pools.startAiming();
                } else if ("bow".equals(type)) {
                    pools.placeBow(g_x, g_y, rotation);
                    bow = pools.bowActor;
                } else if ("hanger".equals(type)) {
                    pools.spawnHanger(g_x, g_y, ropeLength);
                } else if ("rings".equals(type)) {
                    addSprite(g_x, g_y, "rope.rings");
                } else if ("static_body".equals(type)) {
                    final String key = drawable.replace('_', '.');
                    final e sprite = new e(key, Assets.atlas.a(key));
                    sprite.o_2 = g_x - sprite.s_2;
                    sprite.p = g_y - sprite.t;
                    sprite.w = rotation;
                    float width = 1f;
                    float height = 1f;
                    // Per-drawable factors passed with the sprite to m.a; any other drawable uses
                    // 1 by 1.
                    if ("desk".equals(key)) {
                        width = 0.93636364f;
                        height = 1f;
                    } else if ("dispenser".equals(key)) {
                        width = 0.8717949f;
                        height = 1f;
                    } else if ("condition".equals(key)) {
                        width = 0.92105263f;
                        height = 1f;
                    } else if ("printer".equals(key)) {
                        width = 0.6460177f;
                        height = 1f;
                    }
                    final Body body = m.a(world, sprite, com.midavel.ag.physics.box2d.BodyType.StaticBody,
                            BattleWorld.staticFixtureDef, width, height);
                    baseGroup.a(sprite);
                    if (flip) {
                        sprite.u = -1;
                    }
                    bodyList.add(body);
                } else if ("bookcell".equals(type)) {
                    // The cell becomes its body's user data, so update sees a BookCell and arrows
                    // do not stick to it.
                    final BookCell cell = (BookCell) pools.bookcellPool.obtain();
                    cell.place(g_x, g_y, rotation, drawable.replace('_', '.'));
                    final Body body = m.a(world, cell, com.midavel.ag.physics.box2d.BodyType.StaticBody,
                            BattleWorld.staticFixtureDef);
                    body.a(cell);
                    baseGroup.a(cell);
                    bodyList.add(body);
                } else if ("box".equals(type)) {
                    final Box box = (Box) pools.boxPool.obtain();
                    box.o_2 = g_x - box.s_2;
                    box.p = g_y - box.t;
                    box.w = rotation;
                    final Body body = m.a(world, box, com.midavel.ag.physics.box2d.BodyType.DynamicBody,
                            BattleWorld.dynamicFixtureDef, 1f, 0.9f);
                    // With Box user data, arrows can stick to a box, but update skips the fixture
                    // and body calls for it.
                    body.a(box);
                    box.setBody(body);
                    baseGroup.a(box);
                    bodyList.add(body);
                } else if ("desk".equals(type)) {
                    final e sprite = new e("desk", Assets.desk);
                    sprite.o_2 = g_x - sprite.s_2;
                    sprite.p = g_y - sprite.t;
                    final Body body = m.a(world, sprite, deskVertices, com.midavel.ag.physics.box2d.BodyType.StaticBody,
                            BattleWorld.deskFixtureDef);
                    baseGroup.a(sprite);
                    bodyList.add(body);
                } else if ("cloud".equals(type)) {
                    final ConditionSprite cloud = (ConditionSprite) pools.cloudPool.obtain();
                    drawable.charAt(6);
                    cloud.placeAt(g_x, g_y);
                    baseGroup.a(cloud);
                } else if ("lamp".equals(type)) {
                    pools.placeLamp(g_x, g_y);
                } else if ("flower".equals(type)) {
                    final Flower flower = (Flower) pools.flowerPool.obtain();
                    // The digit at index 6 of drawable picks the variant: a name such as "flower3"
                    // gives 3. A shorter name throws and ends loading.
                    flower.place(g_x, g_y, drawable.charAt(6) - '0', flip);
                    final Body body = m.a(world, flower, flowerVertices, com.midavel.ag.physics.box2d.BodyType.DynamicBody,
                            BattleWorld.dynamicFixtureDef);
                    flower.setBody(body);
                    baseGroup.a(flower);
                    bodyList.add(body);
                } else if ("sprite".equals(type)) {
                    addSprite(g_x, g_y, drawable.replace('_', '.'));
                } else if ("arrow_bonus".equals(type)) {
                    pools.spawnBonusArrow(g_x, g_y, rotation);
                } else if ("ammo_bonus".equals(type)) {
                    pools.spawnAmmoBonus(g_x, g_y);
                } else if ("arrow_left".equals(type)) {
                    arrowsLeft = arrowCount;
                    arrowsLeftLabel.setValue(arrowsLeft);
                }
            }
        } catch (Exception e) {
            // Any parse or lookup error stops reading further entries; what was built so far
            // stays, and the level still starts below.
            e.printStackTrace(System.err);
        }

        // Counted after loading; onTargetScored needs this many scored hangers before it asks for
        // success.
        hangerCount = hangerGroup.a().size();
        levelResult.requestRunning();
        game.startMusic();
        activity.onLevelShown();

        // Shows this attempt's score, replacing the totalScore value the constructor put in the
        // label.
        scoreLabel.setValue(score);
    }

    /**
     * Tears down the loaded level for the next onShow. It resets flags and counters, drops pending
     * contacts and resets the pools. It calls b() on four groups, leaving bowGroup and uiGroup as
     * they are. It hands the recorded joints and then the bodies to the world, and resets the
     * dispatcher.
     */
    @Override public final void clearDelayedTasks() {
        super.clearDelayedTasks();
        perfect = true;
        canShoot = true;
        inFlight = 0;
        finishing = false;
        bodyContacts.clear();
        pools.resetPools();
        baseGroup.b();
        hangerGroup.b();
        arrowGroup.b();
        roadGroup.b();

        {
            final List<Joint> joints = stickJoints;
            for (int i = 0, size = joints.size(); i < size; ++i) {
                world.a(joints.get(i));
            }
            joints.clear();
        }
        {
            final List<Body> bodies = bodyList;
            for (int i = 0, size = bodies.size(); i < size; ++i) {
                world.a(bodies.get(i));
            }
            bodies.clear();
        }
        levelResult.reset();
        // Lets HintTimer set up the out-of-arrows message again on the next attempt.
        outOfArrowsMessage.c_3 = false;
        score = 0;
        shotCount = 0;

        // While the restart overlay is shown, the level is not reported as hidden.
        if (!paused) {
            activity.onLevelHidden();
        }
    }

    /**
     * Returns null when the pool has nothing to give; nothing is added to arrowGroup then.
     */
    final Arrow acquireArrow() {
        final Arrow arrow = (Arrow) pools.arrowPool.obtain();
        if (arrow != null) {
            arrowGroup.a(arrow);
        }
        return arrow;
    }

    /**
     * inFlight rises only when an arrow was obtained, matching the decrement update makes when
     * that arrow is first held.
     */
    public final void fireArrow() {
        final Arrow arrow = acquireArrow();
        if (arrow != null) {
            arrow.shootFromBow(bow);
            ++inFlight;
        }
    }

    private void aimBow(float x, float y) {
        if (bow != null) {
            bow.aimTowards(x, y);
        }
    }

    /**
     * A touch on an idle bow while shooting is allowed starts drawing and aims at the touch. Any
     * other touch is projected into stage coordinates and offered to the UI.
     */
    @Override public final boolean touchDown(float screenX, float screenY, int pointer, int button) {
        boolean processed = false;

        if (canShoot) {
            if (bow != null && bow.isIdle() && bow.contains(screenX, screenY)) {
                processed = true;
                bow.drawBow();
                aimBow(screenX, screenY);
            }
        }

        if (!processed) {
            project(screenX, screenY, this, tmpPoint);
            processed = uiStage.a((int) tmpPoint.x, (int) tmpPoint.y, pointer, button);
        }

        return processed;
    }

    /**
     * Releasing a drawn bow always consumes the event, but fires only when arrowsLeft > 0. With 0
     * left, releaseBow is not called.
     */
    @Override public final boolean touchUp(float screenX, float screenY, int pointer, int button) {
        boolean processed = false;

        if (bow != null && bow.isDrawing()) {
            if (arrowsLeft > 0) {
                arrowsLeft--;
                bow.releaseBow();
                ++shotCount;
                arrowsLeftLabel.setValue(arrowsLeft);
                game.playShootSound();
                if (arrowsLeft == 0) {
                    // The last shot disables shooting; onRunning then waits for arrows to
                    // stop.
                    canShoot = false;
                }
            }
            processed = true;
        }

        if (!processed) {
            project(screenX, screenY, this, tmpPoint);
            processed = uiStage.b((int) tmpPoint.x, (int) tmpPoint.y, pointer, button);
        }

        return processed;
    }

    /**
     * While the bow is drawn, drags only re-aim it and never reach the UI.
     */
    @Override public final boolean touchDragged(float screenX, float screenY, int pointer) {
        boolean processed = false;

        if (bow != null && bow.isDrawing()) {
            aimBow(screenX, screenY);
            processed = true;
        }

        if (!processed) {
            project(screenX, screenY, this, tmpPoint);
            processed = uiStage.a((int) tmpPoint.x, (int) tmpPoint.y, pointer);
        }

        return processed;
    }

    /**
     * Any single hanger reported done fails the level while it still runs; the death sound plays
     * in every case.
     */
    public final void onTargetDone(HangerBase hanger) {
        game.playDeathSound(hanger.variant);
        if (levelResult.isRunning()) {
            levelResult.requestFailure();
        }
    }

    /**
     * Success is requested when the last hanger is scored, and that hanger's points are still
     * added in the same call. Points are health × 1000, floored at 0: health 0.45 gives 450, a
     * negative health gives 0.
     */
    public final void onTargetScored(HangerBase hanger) {
        if (levelResult.isRunning()) {
            if (--hangerCount == 0) {
                levelResult.requestSuccess();
            }
            int points = (int) (hanger.getHealth() * 1000.0F);
            if (points < 0) {
                points = 0;
            }
            addScore(hanger.getAnchorX(), hanger.getAnchorY(), points);
            if (hanger.hit) {
                perfect = false;
            }
        }
    }

    /**
     * If the points pool gives no pop-up, the points are not added to score either.
     */
    final void addScore(float x, float y, int score) {
        final BouncingNumber bounce = (BouncingNumber) pools.pointsPool.obtain();
        if (bounce != null) {
            bounce.popUp(x, y, score);
            arrowGroup.a(bounce);
            this.score += score;
            scoreLabel.setValue(this.score);
        }
    }

    /**
     * reset() comes before scheduling so a timer that already ran counts its full time again.
     */
    @Override public final void onFailure() {
        game.playLoseSound();
        game.logLevelLose(1 + levelId);
        levelFailedTimer.reset();
        addDelayedTask(levelFailedTimer);
    }

    @Override public final void onFinished() {
        canShoot = false;
        activity.onLevelHidden();
    }

    /**
     * Acts only while running, after the last shot (canShoot false), with nothing in flight, the
     * bow idle and no end pending. It then schedules the out-of-arrows countdown once every active
     * arrow has slowed down.
     */
    @Override public final void onRunning() {
        if (!levelResult.isRunning() || canShoot || inFlight != 0 || !bow.isIdle() || finishing) {
            return;
        }
        final SpawnPool arrows = pools.arrowPool;
        arrows.clearActive();
        boolean notMoving = true;
        Arrow value;
        while ((value = (Arrow) arrows.nextActive()) != null) {
            // For example, velocity (2.9, -2.9) passes the check below, while (0, 3) keeps the
            // level going.
            final g velocity = value.body.d();
            // The level ends only when every arrow is slower than 3 on both axes.
            if (Math.abs(velocity.a) >= 3f || Math.abs(velocity.b) >= 3f) {
                notMoving = false;
                break;
            }
        }
        if (notMoving) {
            // finishing keeps this branch from running on later frames, so the timer is queued
            // once; cancelFinishing opens it again.
            finishing = true;
            outOfArrowsTimer.reset();
            addDelayedTask(outOfArrowsTimer);
        }
    }

    /**
     * Stores the best score, updates the pack page and the perfect and saved marks, and hands the
     * scores to the complete screen. It then advances levelId and schedules the level-complete
     * countdown.
     */
    @Override public final void onSuccess() {
        // Check and update level score.
        game.playWinSound();
        game.logLevelWin(1 + levelId);
        final String key = Game.bestScoreKeys[levelId];
        final int best = activity.readInt(key, 0);
        // Only an improvement counts toward totalScore: best 1200 and score 1500 add 300, and a
        // lower or equal score stores nothing.
        if (best < score) {
            // Total score.
            this.totalScore += (this.score - best);
            // Best score of the level.
            activity.writeValue(key, Integer.valueOf(score));
            // Total score.
            activity.writeValue("KEY_TOTAL_SCORE", Integer.valueOf(this.totalScore));
            // Submit score.
            Game.submitScore(totalScore);
        }
        // Sixteen levels per pack, so level 37 is in pack 2.
        final int packId = levelId / 16;
        game.hudScreen.packSelector.setPageScore(packId);
        if (perfect) {
            game.markPerfect(levelId);
        }
        game.markSaved(levelId);

        // levelId 79 is treated as the last one; for it, levelId is not advanced and nothing
        // further is unlocked.
        final boolean lastLevel = (levelId == 79);
        game.levelCompleteScreen.setScores(score, totalScore, perfect, lastLevel);

        // Advanced after setScores, so the next onShow loads the following level.
        if (!lastLevel) {
            levelId++;
            game.unlockLevel(levelId);
        }

        levelCompleteTimer.reset();
        addDelayedTask(levelCompleteTimer);
    }

}
