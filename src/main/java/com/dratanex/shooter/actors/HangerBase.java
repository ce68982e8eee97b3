/*
 * A chained target whose head swings from a rope of pooled Ball links. hang() lays linkCount links
 * under an anchor, joins neighbouring links, and pins the first link to scene.groundBody. It
 * builds the subclass parts on the first call and only moves them on later calls, then hinges the
 * getBody() body to the last link. Each update drains health by damageRate until it reaches zero.
 * onHit either cuts the chain and scores the target or takes health off. reset() removes the
 * per-hang joints so hang() can run again.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.physics.box2d.Body;
import com.midavel.ag.physics.box2d.Fixture;
import com.midavel.ag.physics.box2d.World;
import com.midavel.ag.physics.box2d.FixtureDef;
import com.dratanex.shooter.Assets;
import com.dratanex.shooter.GameScene;
import com.dratanex.shooter.GameUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class HangerBase extends SceneActor
{
	protected static final float worldScale = com.midavel.ag.physics.box2d.m.a;
	protected static final FixtureDef ropeMaterial = com.midavel.ag.physics.box2d.m.a(0.6F, 0.4F, 0.3F);
	protected static final FixtureDef partMaterial = com.midavel.ag.physics.box2d.m.a(0.6F, 0.4F, 0.1F);
	/**
	 * These joint definitions are static and shared by all hangers, so each use binds the bodies
	 * and anchor again before world.a.
	 */
	private static com.midavel.ag.physics.box2d.a.RevoluteJointDef linkJointDef = new com.midavel.ag.physics.box2d.a.RevoluteJointDef();
	private static com.midavel.ag.physics.box2d.a.RevoluteJointDef anchorJointDef = new com.midavel.ag.physics.box2d.a.RevoluteJointDef();
	private static com.midavel.ag.physics.box2d.a.RevoluteJointDef hangerJointDef = new com.midavel.ag.physics.box2d.a.RevoluteJointDef();
	protected static final com.midavel.ag.physics.box2d.a.RevoluteJointDef hingeJointDef = new com.midavel.ag.physics.box2d.a.RevoluteJointDef();
	static
	{
		ropeMaterial.f.c = -2;

		linkJointDef.e = -0.5235988F;
		linkJointDef.f = 0.5235988F;
		linkJointDef.d = true;
	}
	private int linkHalfLength;
	protected final World world;
	private GameScene scene;
	private float health;
	private boolean built = false;
	protected PartSprite[] parts;
	protected com.midavel.ag.math.g tmpVec = new com.midavel.ag.math.g();
	private List links;
	private float damageRate;
	private boolean fallen;
	private boolean defeated;
	private int linkCount;
	private float anchorX;
	private float anchorY;
	private HealthBar healthBar;
	private float warnLevel;
	public int variant;
	public boolean hit = false;

	public HangerBase(String name, GameScene scene)
	{
		super(name);
		this.scene = scene;
		world = scene.world;
		// Integer division: an odd value rounds down, e.g. 21 gives 10.
		linkHalfLength = Assets.rope_path.m / 2;
		healthBar = new HealthBar("health." + name);
		// 链条
		links = new ArrayList(8);
	}

	@Override
	protected final void drawSelf(com.midavel.ag.graphics.g2d.SpriteBatch spriteBatch, float parentAlpha)
	{
		Ball firstLink;
		int index;
		int size = links.size();
		for (index = 0; index < size; index++)
		{
			// 绘制每个链条
			((Ball) links.get(index)).a(spriteBatch, parentAlpha);
		}

		size = parts.length;
		// The head is drawn last so it covers the other parts: it is index 0 when there are two
		// parts (TwoPartHanger) and index 1 otherwise.
		if (size == 2)
		{
			parts[1].a(spriteBatch, parentAlpha);
			parts[0].a(spriteBatch, parentAlpha);
		}
		else
		{
			// 倒序绘制每个部件，索引1的部件最后绘制
			index = size - 1;
			for (; index >= 0; index--)
			{
				if (index == 1)
					continue;
				parts[index].a(spriteBatch, parentAlpha);
			}
			parts[1].a(spriteBatch, parentAlpha);
		}
		// 绘制血条
		healthBar.a(spriteBatch, parentAlpha);
		firstLink = (Ball) links.get(0);
		spriteBatch.a(Assets.rope_rings, firstLink.o_2 - 4.0F, firstLink.p + firstLink.r - 9.0F);
	}

	public final float getHealth()
	{
		return health;
	}

	public final float getAnchorX()
	{
		return anchorX;
	}

	public final float getAnchorY()
	{
		return anchorY;
	}

	// 钩住
	public final void hang(float posX, float posY, int linkCount)
	{
		int i;
		int i2;
		// 是否残血
		fallen = false;
		defeated = false;
		// 损伤率
		damageRate = com.midavel.ag.math.c.a(0.025F, 0.035F);
		health = 1.0F;
		warnLevel = 1.0F;
		healthBar.setFillRatio(health);
		healthBar.visible = true;
		// 链条的数量
		this.linkCount = linkCount;
		// 钩子的坐标
		anchorX = posX;
		anchorY = posY;

		// 第一个链条的中心：钩子坐标加上半个链条长度
		posY += linkHalfLength;
		// With linkHalfLength 10 and posY 110 after the shift, links go at 110, 91 and 72: each
		// step is 2*10 - 1, so neighbouring links overlap by one unit.
		for (i2 = 0; i2 < linkCount; i2++)
		{
			// 从对象池获取一个链条
			Ball link = (Ball) this.scene.pools.ropePool.obtain();
			// 计算他的位置
			link.place(posX, posY - i2 * 2 * linkHalfLength + i2, i2, linkCount);
			// 加入链表
			this.links.add(link);
			link.body.a(true);
		}
		// 遍历链表，将相邻链条的Body通过铰链关节相连，
		// 关节的角度限制：minAngle=-30度，maxAngle=30度
		for (i2 = 0; i2 < linkCount - 1; i2++)
		{
			Ball linkBall1 = (Ball) links.get(i2 + 0);
			Ball linkBall2 = (Ball) links.get(i2 + 1);
			Body linkBody1 = linkBall1.body;
			Body linkBody2 = linkBall2.body;
			// 计算出2个链条位置的中点
			com.midavel.ag.math.g linkPos1 = linkBody1.a();
			com.midavel.ag.math.g linkPos2 = linkBody2.a();
			tmpVec.a((linkPos1.a + linkPos2.a) / 2.0F, (linkPos1.b + linkPos2.b) / 2.0F);
			// 设置2个链条的铰链关节
			linkJointDef.a(linkBody1, linkBody2, tmpVec);
			// 在世界中添加这个铰链关节
			linkBall2.joint = world.a(linkJointDef);
		}
		// 第1个链条通过关节固定到场景的地面刚体上
		Ball linkBall = (Ball) links.get(0);// 第1个链条
		// posY already holds the half-link shift, so the ground joint sits at the point given to
		// the first link's place(); dividing by worldScale gives body units.
		tmpVec.a(posX / worldScale, posY / worldScale);
		anchorJointDef.a(this.scene.groundBody, linkBall.body, tmpVec);
		linkBall.joint = world.a(anchorJointDef);
		// 最后一个链条
		Body linkBody = ((Ball) links.get(linkCount - 1)).body;
		com.midavel.ag.math.g linkPos = linkBody.a();
		// 选择部件的造型，然后在最后一个链条的位置创建或重新放置部件
		variant = com.midavel.ag.math.c.b();
		// Parts and their inner joints are made only on the first hang and survive reset();
		// linkPos is in body units, hence the worldScale multiply, whereas hangerJointDef below
		// takes it unchanged.
		if (built)
		{
			placeParts(linkPos.a * worldScale, linkPos.b * worldScale);
		}
		else
		{
			built = true;
			buildParts(linkPos.a * worldScale, linkPos.b * worldScale);
		}

		// 链条少于5个时，链条越少，部件的密度就越高
		if (linkCount < 5)
		{
			// E.g. 2 links give density 1.2 * 3 = 3.6 and 4 links give 1.2; i counts up while i2
			// counts down, so each part is visited once.
			i2 = parts.length;
			for (i = 0; i2 != 0;)
			{
				((Fixture) parts[i].body.i().get(0)).a(1.2F * (5 - linkCount));
				parts[i].body.f();
				i++;
				i2--;
			}
		}
		// 用关节把最后一个链条连接到头部
		Object obj = getBody().k();
		if (obj instanceof FrameAnimation)
		{
			FrameAnimation frameAnim = (FrameAnimation) obj;
			hangerJointDef.a(getBody(), linkBody, linkPos);
			frameAnim.ropeJoint = world.a(hangerJointDef);
		}
	}

	@Override
	public final void reset()
	{
		super.reset();
		// Destroys only the per-hang joints (link to link, ground and rope to head) and
		// deactivates the links.
		int size = links.size();
		for (int index = 0; index < size; index++)
		{
			Ball ball = (Ball) links.get(index);
			if (ball.joint != null)
			{
				world.a(ball.joint);
				ball.joint = null;
			}
			ball.body.a(false);
		}
		Object obj = getBody().k();
		world.a(((FrameAnimation) obj).ropeJoint);
		links.clear();
		int length = parts.length;
		for (int index = 0; index < length; index++)
		{
			Body body = parts[index].body;
			((Fixture) body.i().get(0)).a(0.6F);
			body.f();
			body.a(false);
			((PartSprite) body.k()).reset();
		}
		hit = false;
	}

	// 命中，注意：必须是body，而不是actor
	public final void onHit(Arrow arrow, Body body)
	{
		// 已碰撞过的箭不再处理
		if (!arrow.collided)
		{
			// defeated limits a chain cut to once per hang; removing the hit link's joint parts it
			// from the previous link, or from the ground for the first link, before every link is
			// released.
			if (!defeated && GameUtils.indexOfName(links, body) != -1)
			{
				// 命中的是链条
				scene.game.onRopeCut();

				Ball ball = (Ball) body.k();
				if (ball.joint != null)
				{
					world.a(ball.joint);
					ball.joint = null;
				}
				// 血条不显示
				healthBar.visible = false;
				// 标记被干掉了
				defeated = true;
				// 通知游戏场景
				scene.onTargetScored(this);
				// 链条掉落
				int size = links.size();
				for (int i = 0; i < size; i++)
				{
					((Ball) links.get(i)).release();
				}
			}
			else if (GameUtils.indexOfKey(this.parts, body) != -1 && arrow.onHit(body, !fallen, variant))
			{
				// Each part hit that arrow.onHit accepts costs 0.15: from full health, three hits
				// leave about 0.55.
				health -= 0.15F;
				updateHealthBar();
				hit = true;
			}
		}
	}

	// 刷新血条
	private void updateHealthBar()
	{
		com.midavel.ag.math.g pos = getBody().a();
		// Runs on every update: the bar follows the head body converted to screen units, and the
		// face shows lost health, or the last frame once fallen.
		healthBar.setPosition((int) (pos.a * worldScale + 15), pos.b * worldScale + 11);
		healthBar.setFillRatio(this.health);
		FrameAnimation frameAnim = (FrameAnimation) getBody().k();
		if (fallen)
		{
			frameAnim.showLastFrame();

		}
		else
		{
			frameAnim.tick(1.0F - this.health);
		}
	}

	// 更新
	@Override
	protected final void a(float deltaTime)
	{
		super.a(deltaTime);
		// At damageRate 0.03 and with no hits, a full target falls after 33.3 units of accumulated
		// deltaTime; setting fallen makes onTargetDone fire only once.
		if (!defeated && !fallen)
		{
			warnLevel -= damageRate * deltaTime;
			if (warnLevel < 0.0F)
				warnLevel = 0.0F;

			health -= damageRate * deltaTime;
			if (health <= 0.0F)
			{
				health = 0.0F;
				scene.onTargetDone(this);
				fallen = true;
				healthBar.visible = false;
				((FrameAnimation) getBody().k()).showLastFrame();
			}
		}
		int length = parts.length;
		for (int i = 0; i < length; i++)
		{
			parts[i].a(deltaTime);
		}

		updateHealthBar();
	}

	public abstract Body getBody();

	protected abstract void buildParts(float placeX, float placeY);

	protected abstract void placeParts(float placeX, float placeY);
}
