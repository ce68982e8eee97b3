/*
 * Six-part hanger. buildParts creates part bodies around the last rope link, with the head at
 * index 1, and hinges parts 1 to 5 each to part 0 with its own angle limits. placeParts moves the
 * same bodies to the same offsets on later hangs. getBody returns the head body, which HangerBase
 * joins to the rope.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.physics.box2d.Body;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.GameScene;

public final class SixPartHanger extends HangerBase
{
	private final com.midavel.ag.graphics.g2d.TextureRegion[][][] frameSets;

	public SixPartHanger(String name, GameScene scene)
	{
		super(name, scene);
		parts = new PartSprite[6];
		frameSets = Assets.hangersSix;
	}

	@Override
	protected final void buildParts(float placeX, float placeY)
	{
		// Offsets are in screen units from the last link's centre, which the head occupies.
		createPart(placeX, placeY - 18.0F, 0);
		createPart(placeX, placeY, 1);
		createPart(placeX - 16.0F, placeY - 10.0F, 2);
		createPart(placeX + 16.0F, placeY - 10.0F, 3);
		createPart(placeX - 3.0F, placeY - 34.0F, 4);
		createPart(placeX + 3.0F, placeY - 34.0F, 5);
		linkParts(1, placeX, placeY - 6.0F, -20.0F, 20.0F);
		linkParts(2, placeX - 7.0F, placeY - 10.0F, -90.0F, 130.0F);
		linkParts(3, placeX + 7.0F, placeY - 10.0F, -130.0F, 90.0F);
		linkParts(4, placeX - 4.0F, placeY - 24.0F, -25.0F, 45.0F);
		linkParts(5, placeX + 4.0F, placeY - 24.0F, -45.0F, 25.0F);
	}

	@Override
	protected final void placeParts(float placeX, float placeY)
	{
		// These offsets mirror buildParts, so the parts land where their existing joints were
		// made.
		placePart(placeX, placeY - 18.0F, 0);
		placePart(placeX, placeY, 1);
		placePart(placeX - 16.0F, placeY - 10.0F, 2);
		placePart(placeX + 16.0F, placeY - 10.0F, 3);
		placePart(placeX - 3.0F, placeY - 34.0F, 4);
		placePart(placeX + 3.0F, placeY - 34.0F, 5);
	}

	private void placePart(float placeX, float placeY, int index)
	{
		Body partBody = parts[index].body;
		com.midavel.ag.math.g position = partBody.a();
		position.a(placeX / HangerBase.worldScale, placeY / HangerBase.worldScale);
		partBody.a(position, 0.0F);
		partBody.a(true);
		partBody.e();
		com.midavel.ag.math.g velocity = partBody.d();
		velocity.a(0.0F, 0.0F);
		partBody.a(velocity);
	}

	private void createPart(float placeX, float placeY, int index)
	{
		com.midavel.ag.graphics.g2d.TextureRegion[][] frameset = frameSets[index];
		PartSprite sprite;
		Body body;
		// Index 1 becomes the HeadSprite, with a body from m.b and ropeMaterial; the other parts
		// use m.a and partMaterial, and the head takes its frames from Assets rather than
		// frameset.
		if (index == 1)
		{
			sprite = new HeadSprite(this.m + ".head", this);
			sprite.setPosition(placeX, placeY);
			body = com.midavel.ag.physics.box2d.m.b(world, sprite, com.midavel.ag.physics.box2d.BodyType.DynamicBody, HangerBase.ropeMaterial);
		}
		else
		{
			sprite = new PartSprite(this.m + ".part", frameset, this);
			sprite.setPosition(placeX, placeY);
			body = com.midavel.ag.physics.box2d.m.a(world, sprite, com.midavel.ag.physics.box2d.BodyType.DynamicBody, HangerBase.partMaterial);
		}
		body.a(sprite);
		sprite.body = body;
		this.parts[index] = sprite;
	}

	private void linkParts(int partIndex, float anchorX, float anchorY, float minAngle, float maxAngle)
	{
		com.midavel.ag.physics.box2d.a.RevoluteJointDef jointDef = HangerBase.hingeJointDef;
		this.tmpVec.a(anchorX / HangerBase.worldScale, anchorY / HangerBase.worldScale);
		jointDef.a(this.parts[0].body, this.parts[partIndex].body, this.tmpVec);
		// hingeJointDef is shared, so the limits are set on every call; degrees convert to radians
		// via 0.017453292 (pi/180), e.g. -90 gives about -1.571.
		jointDef.d = true;
		jointDef.e = minAngle * 0.017453292F;
		jointDef.f = maxAngle * 0.017453292F;
		world.a(jointDef);
	}

	@Override
	public final Body getBody()
	{
		return this.parts[1].body;
	}
}
