package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.SpriteBatch;

/**
 * Draws three numbers from Assets.digits_font on top of the pack image: score, then perfect and saved
 * on either side of glyph 10.
 */
public final class NumberDisplay extends com.midavel.ag.a.a.a.e {
	private int packIndex;
	private int scoreValue;
	private int perfectValue;
	private int savedValue;
	private NumberBuffer scoreDigits;
	private NumberBuffer perfectDigits;
	private NumberBuffer savedDigits;
	
	public NumberDisplay(int packIndex) {
		super(null, (com.midavel.ag.graphics.g2d.TextureRegion)Assets.pack.get(packIndex));
		this.packIndex = packIndex;
		// Score holds up to 7 digits; perfect and saved hold up to 3 each.
		scoreDigits = new NumberBuffer(7);
		perfectDigits = new NumberBuffer(3);
		savedDigits = new NumberBuffer(3);
		setValues(0, 0, 0);
	}
	
	// Negative values leave the corresponding number unchanged.
	public final void setValues(int score, int perfect, int saved) {		
		if (score >= 0) {
			scoreValue = score;
			scoreDigits.setNumber(scoreValue);
		}
		if (perfect >= 0) {
			perfectValue = perfect;
			perfectDigits.setNumber(perfectValue);
		}
		if (saved >= 0) {
			savedValue = saved;
			savedDigits.setNumber(savedValue);
		}
	}
	
	@Override
	protected final void a(SpriteBatch batch, float parentAlpha) {
		super.a(batch, parentAlpha);
		
		float y = p + 17;
		int i, n, digit;
		
		n = scoreDigits.length();
		for (i = 0; i < n; ++i) {
			digit = scoreDigits.charAt(i) - '0';
			// Score digits are centred on 61 + o_2, 10 apart. For n = 4 the offsets are -20, -10,
			// 0 and 10.
			batch.a((com.midavel.ag.graphics.g2d.TextureRegion)Assets.digits_font.get(digit), 61 + o_2 + (i - n * 0.5f) * 10, y);
		}
		
		float x = 132 + o_2;
		batch.a((com.midavel.ag.graphics.g2d.TextureRegion)Assets.digits_font.get(10), x, y);
		
		n = perfectDigits.length();
		for (i = 0; i < n; ++i) {
			digit = perfectDigits.charAt(i) - '0';
			// Perfect digits end just left of x. For n = 3 the offsets are -32, -22 and -12.
			batch.a((com.midavel.ag.graphics.g2d.TextureRegion)Assets.digits_font.get(digit), x - (n + 0.2f - i) * 10, y);
		}	
		
		n = savedDigits.length();
		for (i = 0; i < n; ++i) {
			digit = savedDigits.charAt(i) - '0';
			// Saved digits start at x + 7, then x + 17 and x + 27.
			batch.a((com.midavel.ag.graphics.g2d.TextureRegion)Assets.digits_font.get(digit), x + (0.7f + i) * 10, y);
		}		
	}
}
