/*
 * One level-select button that draws its own thumbnail and badges and starts or offers its level
 * when pressed. The draw override layers a tinted backdrop, then the thumbnail or a lock with an
 * animated hand, then the button image, then the star, level number, saved marker and pass rate.
 * loadLevel fills the thumbnail and keeps the raw JSON that the press handler hands to gameScene,
 * so levelJson stays null until it runs.
 */
package com.dratanex.shooter;

import com.midavel.ag.a.a.a.b;
import com.dratanex.shooter.actors.NumberLabel;
import com.dratanex.shooter.actors.PassRateLabel;
import com.dratanex.shooter.editor.Hanger;
import com.dratanex.shooter.editor.LevelImage;
import com.dratanex.shooter.editor.Road;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LevelButton extends com.midavel.ag.a.a.a.g implements b {
	private static float[] grayTint = { 0.8f, 0.8f, 0.8f };
	
	private int levelIndex;	
	/**
	 * unlocked, starred and saved are never set in this class and stay false unless code elsewhere
	 * in the package sets them.
	 */
	boolean unlocked;
	boolean starred;
	boolean saved;	
	LevelImage world;	
	String levelJson;
	
	private HandImage hand;
	private NumberLabel levelNumber;	
	private PassRateLabel passRate;	
	private float[] selectedColor;
	
	private float offsetX;
	private float offsetY;
	
	public LevelButton(float[] selectedColor, int levelIndex) {		
		super(null, Assets.level_bg);
		
		this.levelIndex = levelIndex;
		world = new LevelImage();
		hand = new HandImage();
		levelNumber = new NumberLabel(null, 0, 0, Assets.digits_font);
		levelNumber.setValue(levelIndex + 1);
		// Half the q_2 difference between button and thumbnail, e.g. 180 and 160 give 10; it is
		// added to the thumbnail's o_2 on every draw.
		offsetX = (q_2 - world.q_2) * 0.5f;
		offsetY = 3;
		this.selectedColor = selectedColor;
		
		// levelIndex must be a valid index into LevelSelectScene.passRates or the constructor
		// throws ArrayIndexOutOfBoundsException.
		passRate = new PassRateLabel(LevelSelectScene.passRates[levelIndex]);
	}
	
	@Override
	protected final void a(com.midavel.ag.graphics.g2d.SpriteBatch b, float parentAlpha) {
		// selectedColor is kept by reference, so a caller changing that array changes the tint on
		// the next draw.
		float[] color = unlocked ? selectedColor : grayTint;
				
		b.a(color[0], color[1], color[2], 1);
		b.a(Assets.choose_point, o_2 + 3, p + 3, q_2 - 6, r - 6);
		b.a(1, 1, 1, 1);
		
		if (unlocked) {			
			world.o_2 = l.o_2 + o_2 + offsetX;
			world.p = l.p + p + offsetY;
			world.a(b, parentAlpha);
		}
		else {
			com.midavel.ag.graphics.g2d.TextureRegion lock = Assets.lock;
			b.a(lock, o_2 + q_2 * 0.5f - lock.l * 0.5f, p + 2);
			hand.o_2 = o_2 + 85;
			hand.p = p - 10;
			hand.a(com.midavel.game.Globals.display.getDeltaTime());
			hand.a(b, parentAlpha);			
		}

		super.a(b, parentAlpha);

		if (starred) {
			b.a(Assets.star, o_2 + 140, p + r - Assets.star.m);
		}
		
		levelNumber.o_2 = o_2 + 10;
		levelNumber.p = p + 70;
		levelNumber.drawSelf(b, parentAlpha);
		
		if (saved) {
			b.a(Assets.saved, o_2 + 133, p - 3);
		}
		
		passRate.o_2 = o_2 + q_2 * 0.5f - 10;
		passRate.p = p + r - 18;
		passRate.drawIfAlive(b, parentAlpha);		
	}
	
	// Builds the level thumbnail from the level's JSON array of objects.
	public final void loadLevel(String json) {
		// Any parse or item error stops the loop in the inner catch, keeping whatever actors were
		// added before it.
		try {
			levelJson = json;
			world.b();
			try {
				// parseArray returns null for text that is not a JSON array, so items.length()
				// throws NullPointerException and the thumbnail stays empty.
				JSONArray items = JsonUtil.parseArray(levelJson);
				int n = items.length();
				for (int i = 0; i < n; ++i) {
					if (!items.isNull(i)) {
						JSONObject item = items.getJSONObject(i);
						String type = item.getString("type");
						float x = GameUtils.optInt(item, "x", 0);
						float y = GameUtils.optInt(item, "y", 0);
						int rotation = -GameUtils.optInt(item, "rotation", 0);
						int ropeLength = GameUtils.optInt(item, "rope_len", 5);
						String drawable = GameUtils.optString(item, "drawable");
						// Underscores become dots, so a drawable a_b gives region name a.b; null
						// stays null.
						String regionName = drawable != null ? drawable.replace('_', '.') : drawable;
						boolean flip = GameUtils.optBoolean(item, "flip");
						com.midavel.ag.a.a.f actor = null;
						if ("road".equals(type)) {
							world.a(new Road());
						} else {
							if ("bow".equals(type)) {
								actor = new com.midavel.ag.a.a.a.e(type, (com.midavel.ag.graphics.g2d.TextureRegion)Assets.bow.get(0));
							} else if ("hanger".equals(type)) {
								actor = new Hanger();
								actor.n = false;
								// Lifts the hanger by ropeLength * 3 + 27, which is 42 for the
								// default length of 5.
								y -= ropeLength * 3 + 27;
							} else if (!"static_body".equals(type) && !"bookcell".equals(type)
									&& !"box".equals(type) && !"sprite".equals(type)) {
								if ("desk".equals(type)) {
									actor = new com.midavel.ag.a.a.a.e(type, Assets.desk);
								} else if ("arrow_bonus".equals(type)) {
									actor = new com.midavel.ag.a.a.a.e(type, Assets.arrow_ghost);
								} else if ("ammo_bonus".equals(type)) {
									actor = new com.midavel.ag.a.a.a.e(type, Assets.ammo_ghost);
								} else if ("arrow_left".equals(type)) {
									world.count = GameUtils.optInt(item, "count", 10);
								}
							} else {
								actor = new com.midavel.ag.a.a.a.e(type, Assets.atlas.a(regionName));
							}
							if (actor != null) {
								// GameScene.offsetX shifts x only.
								actor.o_2 = x - actor.s_2 + GameScene.offsetX;
								actor.p = y - actor.t;
								actor.w = rotation;
								if (flip) {
									actor.u = -1;
								}
								world.a(actor);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace(System.err);
			}
		} catch (Exception e) {
			GameUtils.printError(e);
		}
	}

	/**
	 * Plays the click sound; an unlocked level is stored under KEY_LAST_LEVEL, clearStorage runs,
	 * and levelIndex and levelJson go to gameScene before switching to it, while a locked level
	 * goes to hudScreen.openLevel.
	 */
	@Override
	public final void a() {
		GameActivity ga = (GameActivity)com.midavel.game.Globals.platform;
		Game game2 = ga.game2;
		game2.playClickSound();
		if (unlocked) {
			ga.writeValue("KEY_LAST_LEVEL", levelIndex);
			ga.clearStorage();
			game2.gameScene.levelId = levelIndex;
			game2.gameScene.levelData = levelJson;
			game2.setScreen(game2.gameScene);
		} else {			
			game2.hudScreen.openLevel(levelIndex);
		}
	}
}
