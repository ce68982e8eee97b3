package com.dratanex.shooter;

/** Behaves like a scroll pane to slide the levels of a pack */
public final class LevelGridPanel extends PagedScrollView {

    /**
     * The page dots are drawn 15 below the panel.
     */
    public LevelGridPanel(Game game) {
        super(game);
        // this is the gap between dot indicator and panel
        dotsY = -15;
        pagesPerStep = 2;
        upperBound = 2;
    }

    /**
     * The page number is used as a child index, so the children must be the level buttons in the
     * order they were added.
     */
    @Override
    final void onPageSelected(int page) {
        // refresh that item
        LevelButton level = (LevelButton) a().get(page);
        level.a();
    }
}
