/*
 * Horizontal pager group. A touch inside its bounds starts a drag that moves o_2 with the finger.
 * On release, a long drag changes currentPage by the distance covered, while a short touch is
 * treated as a tap on a child. Either way it then snaps o_2 toward the offset of currentPage, and
 * it draws pageCount dots with the currentPage dot highlighted. The caller must set pageWidth,
 * pageCount, originX and the dot positions before touches arrive, and subclasses override
 * onPageSelected.
 */
package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.SpriteBatch;

public class PagedScrollView extends com.midavel.ag.a.a.b_2 {
	
	public PagedScrollView(Game game) {
		this.game = game;
		snapDuration = .1f;
		dragThreshold = 20f;
		dotSpacing = 15f;
		pagesPerStep = 1;
		visiblePages = 1;
		lowerBound = -1;
		upperBound = 1;
	}
	
	@Override
	protected void a(SpriteBatch batch, float parentAlpha) {
		// With no children nothing is drawn, including the dots.
		if (a().size() == 0) return;
		super.a(batch, parentAlpha);

		for (int i = 0; i < pageCount; i++)
			batch.a(i == currentPage ? Assets.dot_selected : Assets.dot_unselected, dotsStartX + i * dotSpacing, dotsY + p);
	}

	@Override
	protected final boolean a_(float x, float y, int pointer) {
		boolean inside = isInside(x, y);
		if (inside) {
			dragging = true;
			// Each drag starts from the current page's resting offset rather than wherever o_2
			// happens to be.
			o_2 = getScrollOffset();
			lastTouchX = touchStartX = getTouchPosition();
		}
		return inside;
	}
	
	public final float getScrollOffset() {
		// For example, originX 0, pageWidth 400 and currentPage 2 give an offset of -800.
		return originX - pageWidth * currentPage;
	}
	
	@Override
	protected final boolean c(float x, float y, int pointer) {
		boolean inside = dragging && isInside(x, y);
		if (inside) {
			float touchX = getTouchPosition();
			// Adds the horizontal movement since the previous event, so the content follows the
			// finger.
			o_2 += getTouchPosition() - lastTouchX;
			lastTouchX = touchX;
		}
		return inside;
	}

	@Override
	protected final boolean b(float x, float y, int pointer) {
		boolean inside = dragging;
		if (inside) {
			dragging = false;
			int displacement = (int) (getTouchPosition() - touchStartX);
			int distance = Math.abs(displacement);
			if (distance > dragThreshold) {
				// The page step is whole pages dragged plus one: with pageWidth 400, a 250-unit
				// drag moves 1 page and a 450-unit drag moves 2. A positive displacement (dragging
				// right) moves back.
				int pages = (int) ((float) distance / pageWidth + 1);
				currentPage += displacement > 0 ? -pages : pages;
				// Clamped to 0 through pageCount - visiblePages, so with 5 pages and 1 visible
				// page the range is 0 to 4.
				currentPage = Math.min(pageCount - visiblePages, Math.max(0, currentPage));
			}
			else {
				// Children are tested from last to first in local coordinates, and the first one
				// that contains the point wins.
				for (int i = b.size() - 1; i >= 0; i--) {
					com.midavel.ag.a.a.f actor = (com.midavel.ag.a.a.f) b.get(i);
					a(actor, x, y, tmpPoint);
					if (tmpPoint.a > 0 && tmpPoint.b > 0 && tmpPoint.a < actor.q_2 && tmpPoint.b < actor.r) {
						int page = i / pagesPerStep;
						int offset = page - currentPage;
						// With the default bounds of -1 and 1 and pagesPerStep 1, only a child on
						// the current page is selected. A tap on any other page instead moves one
						// page toward it.
						if (lowerBound < offset && offset < upperBound) {
							onPageSelected(i);
						}
						else {
							currentPage += offset > 0 ? 1 : -1;
						}						
						break;
					}
				}
			}
			// The snap runs after both drags and taps, so o_2 always settles on currentPage's
			// offset.
			snapToPage();
		}
		return inside;
	}
	
	private void snapToPage() {
		// Passes b.i.a the gap between the current page's offset and o_2, along with snapDuration,
		// and adds the result to this group.
		a(com.midavel.ag.a.a.b.i.a(getScrollOffset() - o_2, 0, snapDuration));
	}
	
	void onPageSelected(int selectionId) {
		//Override to do something useful.
	}
	
	private boolean isInside(float x, float y) {
		return 0 < x && 0 < y && x < q_2 && y < r;
	}

	private float getTouchPosition() {
		// Scales raw input x from display pixels to game units. For example, 540 on a 1080-pixel
		// display with game.width 480 gives 240.
		return com.midavel.game.Globals.input.getX() * game.width / com.midavel.game.Globals.display.getWidth();
	}
	
	Game game;
	
	private float touchStartX;

	private float lastTouchX;	
	
	private float snapDuration;
	
	private float dragThreshold;
	
	private boolean dragging;
	
	private com.midavel.ag.math.g tmpPoint = new com.midavel.ag.math.g();
	
	float originX;
	
	float pageWidth;
	
	int pageCount;
	
	int currentPage;
	
	float dotSpacing;
	
	float dotsY;
	
	float dotsStartX;
	
	int pagesPerStep;
	
	private int visiblePages;
	
	private int lowerBound;
	
	int upperBound;
}
