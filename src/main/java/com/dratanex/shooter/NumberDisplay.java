package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.SpriteBatch;

/**
 * Draws three numbers from Assets.digits_font on top of the pack image: score, then time and level
 * on either side of glyph 10.
 */
public final class NumberDisplay extends com.midavel.ag.a.a.a.e {
	private int packIndex;
	private int scoreValue;
	private int timeValue;
	private int levelValue;
	private NumberBuffer scoreDigits;
	private NumberBuffer timeDigits;
	private NumberBuffer levelDigits;
	
	public NumberDisplay(int packIndex) {
		super(null, (com.midavel.ag.graphics.g2d.TextureRegion)Assets.pack.get(packIndex));
		this.packIndex = packIndex;
		// Score holds up to 7 digits; time and level hold up to 3 each.
		scoreDigits = new NumberBuffer(7);
		timeDigits = new NumberBuffer(3);
		levelDigits = new NumberBuffer(3);
		setValues(0, 0, 0);
	}
	
	// Negative values leave the corresponding number unchanged.
	public final void setValues(int score, int time, int level) {		
		if (score >= 0) {
			scoreValue = score;
			scoreDigits.setNumber(scoreValue);
		}
		if (time >= 0) {
			timeValue = time;
			timeDigits.setNumber(timeValue);
		}
		if (level >= 0) {
			levelValue = level;
			levelDigits.setNumber(levelValue);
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
		
		n = timeDigits.length();
		for (i = 0; i < n; ++i) {
			digit = timeDigits.charAt(i) - '0';
			// Time digits end just left of x. For n = 3 the offsets are -32, -22 and -12.
			batch.a((com.midavel.ag.graphics.g2d.TextureRegion)Assets.digits_font.get(digit), x - (n + 0.2f - i) * 10, y);
		}	
		
		n = levelDigits.length();
		for (i = 0; i < n; ++i) {
			digit = levelDigits.charAt(i) - '0';
			// Level digits start at x + 7, then x + 17 and x + 27.
			batch.a((com.midavel.ag.graphics.g2d.TextureRegion)Assets.digits_font.get(digit), x + (0.7f + i) * 10, y);
		}		
	}
}
