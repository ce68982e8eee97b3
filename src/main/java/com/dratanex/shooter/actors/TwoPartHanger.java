/*
 * Two-part hanger. The head (index 0) sits at the last link's centre, and one body part hangs 27
 * units below it, joined by a hinge with a symmetric angle limit. buildParts makes both parts
 * once; placeParts puts them back at the same offsets with zero velocity.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.physics.box2d.Body;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.GameScene;

public final class TwoPartHanger extends HangerBase
{
	private com.midavel.ag.math.g anchor;

	public TwoPartHanger(String name, GameScene scene)
	{
		super(name, scene);
		// parts is sized before any hang because HangerBase indexes it in drawSelf, reset and
		// update.
		parts = new PartSprite[2];
		anchor = new com.midavel.ag.math.g();
	}

	@Override
	protected final void buildParts(float placeX, float placeY)
	{
		Body headBody;
		Body partBody;

		// 创建头部，绘制和刚体是2个对象，它们之间通过body保持关联
		PartSprite headSprite = new HeadSprite(this.m + ".head", this);
		headSprite.setPosition(placeX, placeY);
		// 在指定位置创建头部的模拟刚体，设置关联关系是为了在box2d的body更新完毕后同步更新后的位置到绘制对象
		headBody = com.midavel.ag.physics.box2d.m.b(this.world, headSprite, com.midavel.ag.physics.box2d.BodyType.DynamicBody, HangerBase.ropeMaterial);
		headBody.a(headSprite);
		headSprite.body = headBody;
		// The head goes to index 0, so the two-part branch of HangerBase.drawSelf draws it last
		// and getBody returns it.
		this.parts[0] = headSprite;

		// 创建身体部位
		PartSprite partSprite = new PartSprite(m + ".part", Assets.hangersTwo[0], this);
		partSprite.setPosition(placeX, placeY - 27.0F);
		// 同样在指定位置创建模拟刚体
		partBody = com.midavel.ag.physics.box2d.m.a(this.world, partSprite, com.midavel.ag.physics.box2d.BodyType.DynamicBody, HangerBase.partMaterial, 0.6F, 0.9F);
		partBody.a(partSprite);
		partSprite.body = partBody;
		this.parts[1] = partSprite;

		// 使用铰链关节（可旋转），将头部body和身体部位body绑定在一起
		com.midavel.ag.physics.box2d.a.RevoluteJointDef jointDef = HangerBase.hingeJointDef;
		anchor.a(placeX / worldScale, (placeY - 6.0F) / worldScale);// 关节点在头部中心点以下6个像素
		jointDef.a(headBody, partBody, anchor);
		jointDef.d = true;
		jointDef.e = -0.34906584F;// 20度
		jointDef.f = 0.34906584F;
		world.a(jointDef);
	}

	@Override
	protected final void placeParts(float placeX, float placeY)
	{
		Body headBody = parts[0].body;
		com.midavel.ag.math.g position = headBody.a();
		position.a(placeX / HangerBase.worldScale, placeY / HangerBase.worldScale);
		headBody.a(position, 0.0F);
		headBody.a(true);
		headBody.e();
		com.midavel.ag.math.g velocity = headBody.d();
		velocity.a(0.0F, 0.0F);
		headBody.a(velocity);
		Body partBody = parts[1].body;
		// The same 27-unit drop as in buildParts keeps the part aligned with its existing hinge.
		position.a(placeX / HangerBase.worldScale, (placeY - 27.0F) / HangerBase.worldScale);
		partBody.a(position, 0.0F);
		partBody.a(true);
		partBody.e();
		velocity.a(0.0F, 0.0F);
		partBody.a(velocity);
	}

	@Override
	public final Body getBody()
	{
		return parts[0].body;
	}
}
