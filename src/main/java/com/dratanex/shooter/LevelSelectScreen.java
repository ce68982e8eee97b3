/*
 * A paged scroll view with one NumberDisplay page for each texture region in Assets.pack, a
 * coming-soon image at its far end and a row of dots. Pages are spaced by pageWidth, which is the
 * region's d() plus the margin. Selecting a page asks hudScreen to show that pack. The setPage
 * methods total stored best scores, perfect flags or saved flags over a page's 16 levels and pass
 * that one value to the page's display, with -1 in the other two positions.
 */
package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.SpriteBatch;

import java.util.List;

public final class LevelSelectScreen extends PagedScrollView
{
    private float comingSoonWidth;
    private float comingSoonY;

    public LevelSelectScreen(Game game) 
    {
        super(game);

        List<com.midavel.ag.graphics.g2d.TextureRegion> images = Assets.pack;
        pageCount = images.size();
        // Sizes come from the first region only.
        float width = images.get(0).d();
        float height = images.get(0).e();
        
        // Example: game.width 800 and d() 300 give margin 100 and pageWidth 400.
        float margin = game.width * 0.5f - width;
        comingSoonWidth = Assets.coming_soon.d();
        // Example: 3 pages of 300 with margin 100 and game.width 800 give 900 + 200 + 400 - 150 -
        // 56 = 1294, plus comingSoonWidth.
        q_2 = pageCount * width +
              (pageCount - 1) * margin +
              game.width * 0.5f - width * 0.5f - 56 + 
              comingSoonWidth;
        
        r = height;
        super.pageWidth = width + margin;

        // o_2 centres the first page, and originX keeps that starting point.
        o_2 = game.width * 0.5f - width * 0.5f;
        p = game.height * 0.5f - r * 0.5f;
        
        super.originX = o_2;
        
        for (int i = 0; i < images.size(); ++i) 
        {
            com.midavel.ag.a.a.a.e group = new NumberDisplay(i);
            // Each page sits (group.q_2 + margin) * i from the start; i 2 with q_2 300 and margin
            // 100 gives 800.
            group.o_2 = (group.q_2 + margin) * i;
            a(group);
        }

        super.dotsY = -25;
        // Centres the dot row: half of game.width, less half a dot, less half of the pageCount - 1
        // spacings.
        super.dotsStartX = game.width * 0.5f - Assets.dot_selected.d() * 0.5f - (pageCount - 1) * dotSpacing * 0.5f;
        comingSoonY = game.height * 0.5f - Assets.coming_soon.e() * 0.5f;
    }

    @Override
    final void onPageSelected(int page) 
    {
        game.hudScreen.showPack(page);
    }

    @Override
    protected final void a(SpriteBatch batch, float alpha)
    {
        super.a(batch, alpha);
        // The image is drawn so it ends at o_2 + q_2, the space the q_2 sum keeps for it.
        batch.a(Assets.coming_soon, o_2 + q_2 - comingSoonWidth, comingSoonY);
    }

    public final void setPageScore(int index) 
    {
        // Each page covers 16 levels, capped at 80: page 4 covers 64 to 79, and any later page
        // covers none and totals 0.
        int firstLevel = index * 16;
        int lastLevel = Math.min(firstLevel + 16, 80);
        int totalScore = 0;

        for (int i = firstLevel; i < lastLevel; ++i) 
        {
            totalScore += game.activity.readInt(Game.bestScoreKeys[i], 0);
        }

        NumberDisplay group = (NumberDisplay) a().get(index);

        group.setValues(totalScore, -1, -1);
    }

    public final void setPagePerfect(int index) 
    {
        int perfect = 0;
        int firstLevel = index * 16;
        int lastLevel = Math.min(firstLevel + 16, 80);
        
        for (int i = firstLevel; i < lastLevel; ++i) 
        {
            // perfectLevels holds KEY_PERFECT_LEVELS, per GameLoader.
            if (game.perfectLevels.flags[i]) perfect += 1;
        }

        NumberDisplay group = (NumberDisplay) a().get(index);
        group.setValues(-1, perfect, -1);
    }

    public final void setPageSaved(int index)
    {
        int solved = 0;
        int firstLevel = index * 16;
        int lastLevel = Math.min(firstLevel + 16, 80);
        
        for (int i = firstLevel; i < lastLevel; ++i) 
        {
            // savedLevels holds KEY_SAVED_LEVELS, per GameLoader.
            if (game.savedLevels.flags[i]) solved += 1;
        }

        NumberDisplay group = (NumberDisplay) a().get(index);
        group.setValues(-1, -1, solved);
    }
}
