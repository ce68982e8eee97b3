/*
 * Renders an integer as a row of digit textures. setValue writes the number into a NumberBuffer
 * and sets q_2 to the character count times the first digit's j, with s_2 at half of that.
 * drawSelf steps through the characters and advances by that width times u.
 */
package com.dratanex.shooter.actors;

import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.TextureRegion;
import com.dratanex.shooter.NumberBuffer;

import java.util.List;

public class NumberLabel extends SceneActor {
	private float digitAdvance;
	private NumberBuffer text;
	private List digitFrames;
	public int value;

	public NumberLabel(String name, float originX, float originY, List digits) {
		super(name);
		this.digitFrames = digits;
		// Every digit is spaced by the first texture's j, and the label uses its k for r.
		this.digitAdvance = ((TextureRegion) digits.get(0)).j;
		
		r = ((TextureRegion) digits.get(0)).k;
		t = r / 2;
		
		this.text = new NumberBuffer(12);
		
		setValue(0);
		this.o_2 = originX;
		this.p = originY;
	}

	public final void setValue(int value) {
		this.value = value;
		
		text.setNumber(value);
		
		q_2 = text.length() * (digitAdvance - 0.0F);
		
		s_2 = (q_2 / 2);
	}

	@Override
	public final void drawSelf(SpriteBatch batch, float delta) {
		for (int i = 0; i < this.text.length(); i++) {
			TextureRegion digitFrame = (TextureRegion) this.digitFrames
					.get(this.text.charAt(i) - 48);

			// Example: with digitAdvance 10 and u 1, the third digit is drawn at o_2 + 20.
			float digitX = this.o_2 + i * (this.digitAdvance - 0.0F) * this.u;
			batch.a(digitFrame, digitX
					+ digitFrame.h, this.p + digitFrame.i,
					this.s_2, this.t, digitFrame.j,
					digitFrame.k, this.u, this.v_2, this.w);
		}
	}
}
