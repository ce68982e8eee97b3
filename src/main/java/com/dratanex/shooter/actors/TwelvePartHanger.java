/*
 * Twelve-part hanger built as a tree of hinged parts. Part 0 joins parts 1 (the head), 2, 3 and 4;
 * parts 3 and 4 carry 5 and 6; part 2 leads to 9, which carries 7 and 8, and those carry 10 and
 * 11. Parts are created once around the last link, and on later hangs placeParts only moves them
 * to the same offsets with zero velocity.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.physics.box2d.Body;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.GameScene;

public final class TwelvePartHanger extends HangerBase
{
	private final com.midavel.ag.graphics.g2d.TextureRegion[][][] frameSets;
	private com.midavel.ag.math.g tmpVec2 = new com.midavel.ag.math.g();

	public TwelvePartHanger(String name, GameScene scene)
	{
		super(name, scene);
		parts = new PartSprite[12];
		frameSets = Assets.hangersHigh;
	}

	/**
	 * Unlike the SixPartHanger version, both bodies are chosen here, so joints can chain part to
	 * part instead of all meeting at part 0.
	 */
	private void linkParts(int first, int second, float anchorX, float anchorY, float minAngle, float maxAngle)
	{
		com.midavel.ag.physics.box2d.a.RevoluteJointDef jointDef = hingeJointDef;
		tmpVec.a(anchorX / worldScale, anchorY / worldScale);
		jointDef.a(parts[first].body, parts[second].body, tmpVec);
		// hingeJointDef is shared, so the limits are rewritten on each call; e.g. 130 degrees
		// times 0.017453292 is about 2.269 radians.
		jointDef.d = true;
		jointDef.e = minAngle * 0.017453292F;
		jointDef.f = maxAngle * 0.017453292F;
		world.a(jointDef);
	}

	@Override
	protected final void buildParts(float placeX, float placeY)
	{
		// The head (1) sits at the link centre; the other offsets are screen units below or beside
		// it and must match placeParts.
		createPart(placeX, placeY - 10, 0);
		createPart(placeX, placeY, 1);// head
		createPart(placeX, placeY - 10 - 5.0F, 2);
		createPart(placeX - 12.0F, placeY - 8, 3);
		createPart(12.0F + placeX, placeY - 8, 4);
		createPart(placeX - 21.0F, placeY - 8.5F, 5);
		createPart(placeX + 21.0F, placeY - 8.5F, 6);
		createPart(placeX - 3.5F, placeY - 28.0F, 7);
		createPart(placeX + 3.5F, placeY - 28.0F, 8);
		createPart(placeX, placeY - 10 - 10.0F, 9);
		createPart(placeX - 3.5F, placeY - 39.0F, 10);
		createPart(3.5F + placeX, placeY - 39.0F, 11);

		linkParts(0, 1, placeX, placeY - 6.0F, -10.0F, 10.0F);
		linkParts(0, 3, placeX - 7.0F, placeY - 10.0F, -90.0F, 130.0F);
		linkParts(0, 4, placeX + 7.0F, placeY - 10.0F, -130.0F, 90.0F);
		linkParts(3, 5, placeX - 18.0F, placeY - 10.0F, -130.0F, 10.0F);
		linkParts(4, 6, placeX + 18.0F, placeY - 10.0F, -10.0F, 130.0F);
		linkParts(0, 2, placeX, placeY - 15.0F, -13.0F, 15.0F);
		linkParts(2, 9, placeX, placeY - 18.0F, -13.0F, 15.0F);
		linkParts(9, 7, placeX - 4.0F, placeY - 24.0F, -25.0F, 45.0F);
		linkParts(9, 8, placeX + 4.0F, placeY - 24.0F, -45.0F, 25.0F);
		linkParts(7, 10, placeX - 3.5F, placeY - 35.0F, -35.0F, 125.0F);
		linkParts(8, 11, placeX + 3.5F, placeY - 35.0F, -125.0F, 35.0F);
	}

	// 放置Part，重置刚体的位置/速度/角度
	private void placePart(float placeX, float placeY, int index)
	{
		Body body = parts[index].body;

		// A private scratch vector, separate from the inherited tmpVec, holds both the position
		// and the zero velocity.
		tmpVec2.a(placeX, placeY).a(1.0F / worldScale);// 位置=转换box2d单位
		body.a(tmpVec2, 0.0F);// 设置位置，角度为0
		body.a(true);// 激活
		body.e();
		tmpVec2.a(0.0F, 0.0F);// 速度=0
		body.a(tmpVec2);// 设置线速度
	}

	// 创建Part
	private void createPart(float placeX, float placeY, int index)
	{
		com.midavel.ag.graphics.g2d.TextureRegion[][] frameset = frameSets[index];
		PartSprite sprite;
		Body body;
		// Index 1 gets the HeadSprite (body from m.b with ropeMaterial); every other index gets a
		// plain PartSprite over frameSets[index], with m.a and partMaterial.
		if (index == 1)
		{
			sprite = new HeadSprite(m + ".head." + index, this);
			sprite.setPosition(placeX, placeY);
			body = com.midavel.ag.physics.box2d.m.b(world, sprite, com.midavel.ag.physics.box2d.BodyType.DynamicBody, ropeMaterial);
		}
		else
		{
			sprite = new PartSprite(m + ".part." + index, frameset, this);
			sprite.setPosition(placeX, placeY);
			body = com.midavel.ag.physics.box2d.m.a(world, sprite, com.midavel.ag.physics.box2d.BodyType.DynamicBody, partMaterial);
		}
		body.a(sprite);// 模拟刚体关联动画精灵
		sprite.body = body;// 动画精灵关联模拟刚体
		parts[index] = sprite;
	}

	@Override
	public final Body getBody()
	{
		// HangerBase hinges this head body to the rope and places the health bar from it.
		return parts[1].body;
	}

	@Override
	protected final void placeParts(float placeX, float placeY)
	{
		placePart(placeX, placeY - 10, 0);
		placePart(placeX, placeY, 1);
		placePart(placeX, placeY - 10 - 5.0f, 2);
		placePart(placeX - 12.0F, placeY - 8, 3);
		placePart(placeX + 12.0f, placeY - 8, 4);
		placePart(placeX - 21.0F, placeY - 8.5F, 5);
		placePart(placeX + 21.0f, placeY - 8.5f, 6);
		placePart(placeX - 3.5F, placeY - 28.0F, 7);
		placePart(placeX + 3.5F, placeY - 28.0F, 8);
		placePart(placeX, placeY - 10 - 10.0F, 9);
		placePart(placeX - 3.5F, placeY - 39.0F, 10);
		placePart(placeX + 3.5F, placeY - 39.0F, 11);
	}
}
