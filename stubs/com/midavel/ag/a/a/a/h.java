package com.midavel.ag.a.a.a;

import com.midavel.ag.graphics.g2d.TextBounds;
import com.midavel.ag.graphics.g2d.SpriteBatch;
import com.midavel.ag.graphics.g2d.g;

// Stand-in for the engine's Label: text in a bitmap font, sized from the font's bounds (with CENTER alignment o_2 is the centre x).
public class h extends com.midavel.ag.a.a.f {
	public String text = "";
	private final com.midavel.ag.graphics.g2d.BitmapFont font;

	public h(com.midavel.ag.graphics.g2d.BitmapFont font) {
		super(null);
		this.font = font;
	}

	// set text
	public void a(CharSequence s) {
		b(s);
	}

	// set multi-line text with alignment (nothing is rendered, so alignment changes nothing here)
	public void a(CharSequence s, g align) {
		b(s);
	}

	// set multi-line text: as wide as its widest line, as high as its lines
	public void b(CharSequence s) {
		text = s.toString();
		q_2 = r = 0;
		for (String line : text.split("\n", -1)) {
			TextBounds bounds = font.a(line, 0, line.length());
			q_2 = Math.max(q_2, bounds.a);
			r += bounds.b;
		}
	}

	@Override
	protected void a(SpriteBatch batch, float parentAlpha) {
		batch.a(x.r, x.g, x.b, x.a * parentAlpha);
	}
}
