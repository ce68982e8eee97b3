package com.dratanex.shooter;

import com.midavel.ag.common.b;

public final class LevelSelectScene extends BaseScreen {

    /**
     * Always 80 buttons indexed by level. Level i uses tint row i / 16, file dataFileIds[i] and
     * flag slot i, so each of those needs an entry for every level.
     */
    LevelButton[] levels;

    /* the level grid */
    private LevelGridPanel levelGrid;

    /* the pack selector */
    LevelSelectScreen packSelector;

    /* this is the popup that unlocks a level */
    private UnlockLevelPopup unlockDialog;
    /* this is the shop popup */
    private PurchaseDialog shopScreen;
    /* this is the popup shown when there are not enough coins */
    private NotEnoughCoinsDialog coinsDialog;

    // tint of each pack of 16 levels
    private static float[][] tintColors = {

    {
        0.9f, 0.85f, 0.98f
    },
            {
                0.98f, 0.87f, 0.92f
            },
            {
                1f, 0.9f, 0.51f
            },
            {
                1f, 1f, 0.77f
            },
            {
                0.69f, 0.83f, 1f
            }
    };

    // number of the data file of each level
    private static int[] dataFileIds = {

    26, 17, 27, 19,
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 16, 13, 14, 15, 20, 21, 22, 23, 24, 25, 18, 31, 32,
            33, 34,
            35, 36, 37, 38, 39, 40, 41, 45, 46, 47, 48, 50, 52, 54, 55, 58, 67, 65, 66, 64, 68, 69,
            76, 77,
            78, 73,
            74, 71, 70, 75, 72, 79, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98,
            99, 100,

    };

    // % percentages of players that completed a level
    public static final float[] passRates = {
            72.6f, 36.0f, 74.1f, 28.5f,
            21.6f, 16.7f, 10.7f, 23.0f, 13.1f, 32.5f, 16.8f, 33.3f, 82.5f, 8.3f, 36.4f, 1.6f,
            34.6f, 56.8f, 38.3f, 4.5f, 56.7f, 63.8f, 26.6f, 94.5f, 92.9f, 94.9f, 53.1f, 38.9f,
            9.8f, 66.9f, 18.6f, 12.6f, 11.5f, 31.2f, 52.1f, 22.2f, 22.1f, 12.0f,
            85.7f, 22.5f, 88.8f, 45.7f, 20.7f, 30.9f, 24.6f, 41.5f, 71.9f, 53.9f,
            36.2f, 58.8f, 26.8f, 22.3f, 33.0f, 37.1f, 96.4f, 63.2f, 61.3f, 29.8f,
            30.1f, 59.5f, 76.0f, 73.5f, 14.7f, 75.1f,
            0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 0.0f, 0.0f
    };

    public LevelSelectScene(Game game) {
        super(game);
        setBackground(Assets.background);

        // popup that unlocks a level
        unlockDialog = new UnlockLevelPopup();
        // Centred: x = width/2 - popupWidth/2. For example, 800 wide with a 400 wide popup gives x
        // = 200. The same is done for the other popups.
        unlockDialog.o_2 = game.width * 0.5f - unlockDialog.q_2 * 0.5f;
        unlockDialog.p = game.height * 0.5f - unlockDialog.r * 0.5f;
        // shop popup
        shopScreen = new PurchaseDialog();
        shopScreen.o_2 = game.width * 0.5f - shopScreen.q_2 * 0.5f;
        shopScreen.p = game.height * 0.5f - shopScreen.r * 0.5f;
        // popup shown when there are not enough coins
        coinsDialog = new NotEnoughCoinsDialog();
        coinsDialog.o_2 = game.width * 0.5f - coinsDialog.q_2 * 0.5f;
        coinsDialog.p = game.height * 0.5f - coinsDialog.r * 0.5f;

        // a button for the tapjoy offer
        FreeCoinsButton tapjoyOffersButton = new FreeCoinsButton();
        tapjoyOffersButton.o_2 = 25;
        tapjoyOffersButton.p = game.height - 55;
        tapjoyOffersButton.f = new TapjoyOffersListener(this);
        uiStage.a(tapjoyOffersButton);

        // a button for the shop / cash cart
        com.midavel.ag.a.a.a.g shopButton = new ShopCartButton();
        // The shop button sits 10 to the right of the offers button, on the same row.
        shopButton.o_2 = tapjoyOffersButton.o_2 + tapjoyOffersButton.q_2
                + 10;
        shopButton.p = tapjoyOffersButton.p;
        shopButton.f = new OpenShopListener(this);
        uiStage.a(shopButton);

        // a button for going back
        com.midavel.ag.a.a.a.g backButton = new com.midavel.ag.a.a.a.g(null, Assets.btn_back_up,
                Assets.btn_back_down);
        backButton.o_2 = 10;
        backButton.p = 10;
        backButton.f = new LevelSelectBackListener(this);
        uiStage.a(backButton);

        // make the level buttons
        levels = new LevelButton[80];
        // Level i belongs to pack i / 16. For example, level 37 is in pack 2 and gets tint row 2.
        for (int i = 0; i < levels.length; i++) {
            LevelButton level = new LevelButton(
                    tintColors[i / 16], i);
            // load the level data
            String levelDataPath = String.format("data/data_%03d.txt",
                    dataFileIds[i]);
            // A level whose data fails to load is still created and kept in the array. The error
            // is only printed.
            try {
                level.loadLevel(b.a(com.midavel.game.Globals.files.resolve(levelDataPath).d()));
            } catch (Exception e) {
                e.printStackTrace(System.err);
            }
            // mark the level as completed, starred or unlocked
            level.unlocked = game.unlockedLevels.flags[i]; // unlocked
            level.saved = game.savedLevels.flags[i]; // saved
            level.starred = game.perfectLevels.flags[i]; // starred (perfect)
            // make it fire an event when clicked
            level.f = level;
            levels[i] = level;
        }

        // The pack selector must exist before showPackSelector, which adds it and scrolls it to
        // the saved pack.
        packSelector = new LevelSelectScreen(game);
        showPackSelector();

        levelGrid = new LevelGridPanel(game);
        uiStage.a(levelGrid);

        // a hint for the meaning of colored badges
        com.midavel.ag.a.a.a.e legend = new com.midavel.ag.a.a.a.e(null, Assets.passrate_desc);
        legend.o_2 = game.width - legend.q_2 - 15;
        legend.p = game.height - legend.r - 15;
        uiStage.a(legend);

        // Run last, because pack counts depend on the progress flags already copied into the
        // buttons.
        refreshPackInfo();
    }

    /** refreshes the info of all 5 packs */
    private void refreshPackInfo() {
        // The fixed 5 packs match 80 levels of 16 each.
        for (int i = 0; i < 5; i++) {
            packSelector.setPageScore(i);
            packSelector.setPagePerfect(i);
            packSelector.setPageSaved(i);
        }
    }

    /** called when the user picks one of the 5 packs */
    public final void showPack(int packIndex) {
        // reset the pack selector
        packSelector.g();
        // reset the level grid
        levelGrid.currentPage = 0;

        // KEY_LAST_LEVEL is a level index from 0 to 79 and defaults to 0. Its pack is value / 16
        // and its grid page is value % 16 / 2, since a page holds two levels. For example, 37
        // gives pack 2, page 2.
        int lastLevelPack = activity.readInt("KEY_LAST_LEVEL", 0);

        // if the last level is here bring the level grid to that part
        if (packIndex == lastLevelPack / 16) {
            int lastLevel = lastLevelPack % 16 / 2;
            levelGrid.currentPage = lastLevel;
        }

        // The rebuild reads packSelector.currentPage, not packIndex.
        rebuildLevelGrid();
        // save this pack
        activity.writeValue("KEY_LAST_PACK", packIndex);
        activity.clearStorage();
    }

    /**
     * Lays out the selected pack's 16 buttons as 8 columns of two. Rerun this after any flag
     * change so the buttons are re-added.
     */
    private void rebuildLevelGrid() {

        LevelGridPanel levelGrid = this.levelGrid;
        LevelButton[] levels = this.levels;
        int packIndex = packSelector.currentPage;
        // The grid is cleared first, so rerunning does not add the buttons twice.
        levelGrid.b();
        levelGrid.layout();

        // get the range of levels that belong to the selected pack
        int rangeStart = packIndex * 16;
        // Capped at 80, so the last pack ends at level 79.
        int rangeEnd = Math.min(80, rangeStart + 16);

        // each page of the level grid is 2 levels deep
        levelGrid.pageCount = (rangeEnd - rangeStart) / 2;

        float nx = levels[rangeStart].q_2;
        float ny = levels[rangeStart].r;
        // the level grid is 2 levels deep and pageCount levels wide
        levelGrid.q_2 = levelGrid.pageCount * nx
                + (levelGrid.pageCount - 1) * 10.0f;
        levelGrid.r = 2.0f * ny + 10.0f;
        levelGrid.pageWidth = nx + 10.0f;
        // Leaves room for about 2.5 columns from the right edge, never less than 20. For example,
        // width 800 and pageWidth 110 give 525. This value becomes originX before getScrollOffset
        // replaces o_2.
        levelGrid.o_2 = Math.max(20, levelGrid.game.width - levelGrid.pageWidth * 2.5f);
        levelGrid.p = levelGrid.game.height * 0.5f - levelGrid.r * 0.5f + 5f;
        /* this is the base offset */
        levelGrid.originX = levelGrid.o_2;
        /* scroll back to the current page */
        levelGrid.o_2 = levelGrid.getScrollOffset();
        /* reset the dots position */
        levelGrid.dotsStartX = levelGrid.game.width * 0.5f
                    - Assets.dot_selected.d() * 0.5f
                    - (levelGrid.pageCount - 1) * levelGrid.dotSpacing * 0.5f;

        /* add each level inside the level grid */
        for (int i = rangeStart; i < rangeEnd; i++) {
            LevelButton level = levels[i];
            /* build level grid */
            int j = i - rangeStart;
            // j / 2 is the column. Even j goes in the upper row at ny + 10 and odd j in the lower
            // row. For example, j = 5 gives column 2, lower row.
            level.o_2 = levelGrid.pageWidth * (j / 2);
            level.p = j % 2 == 0 ? ny + 10.0f : 0;
            /* add level button to the grid */
            levelGrid.a(level);
        }
    }
    
    /** Reloads all the level data from the game **/
    public final void reloadLevelData() {
        // Copies the flags of all 80 levels from the game and recounts every pack. The grid is not
        // rebuilt here.
        for (int i = 0, ni = levels.length; i < ni; i++) {
            LevelButton level = levels[i];
            
            // mark the level as completed, starred or unlocked
            level.unlocked = game.unlockedLevels.flags[i]; // unlocked
            level.saved = game.savedLevels.flags[i]; // saved
            level.starred = game.perfectLevels.flags[i]; // starred (perfect)
        }

        refreshPackInfo();
    }

    /** Marks a level as unlocked */
    public final void markLevelUnlocked(int index) {
        // index is 0 to 79. Only the pack holding this level, index / 16, is recounted.
        levels[index].unlocked = true;
        rebuildLevelGrid();
        
        int levelPack = index / 16;
        packSelector.setPageSaved(levelPack);
    }

    /** Called when you finish a level */
    public final void markLevelCompleted(int index) {
        levels[index].saved = true;
        rebuildLevelGrid();
        packSelector.setPageSaved(index / 16);
    }

    /** Will mark a level with a star */
    public final void markLevelStarred(int index) {
        levels[index].starred = true;
        rebuildLevelGrid();
        // recount stars for that set
        int levelPack = index / 16;
        packSelector.setPagePerfect(levelPack);
    }

    /** Closes any open popup */
    @Override
    public final void clearDelayedTasks() {
        // The base work runs first, then each popup that is on the stage is closed.
        super.clearDelayedTasks();
        
        if (uiStage.a().contains(unlockDialog)) {
            unlockDialog.g();
        }
        if (uiStage.a().contains(coinsDialog)) {
            coinsDialog.g();
        }
        if (uiStage.a().contains(shopScreen)) {
            shopScreen.g();
        }
    }

    /**
     * Offers to unlock a level for coins
     * 
     * @param levelIndex
     */
    public final void openLevel(int levelIndex) {
        // if you have 300 coins offer to unlock the level
        if (FreeCoinsButton.hasCoins(300)) {
            game.trackUnlock();
            unlockDialog.levelIndex = levelIndex;
            uiStage.a(unlockDialog);
            // otherwise show coins dialog
        } else {
            uiStage.a(coinsDialog);
        }
    }

    /** Shows the shop popup */
    protected final void openShop() {
        game.trackShop();
        uiStage.a(shopScreen);
    }

    /** shows the coins dialog */
    public final void showCoinsDialog() {
        uiStage.a(coinsDialog);
    }

    /**
     * Back key priority is coins dialog, shop, unlock popup, and one is closed per press. With
     * none open, the grid view returns to the pack selector, and the pack selector falls through
     * to BaseScreen.
     */
    @Override
    public final void onBackKey() {
        // close the coins dialog
        if (uiStage.a().contains(coinsDialog)) {
            coinsDialog.g();
            // close the shop dialog
        } else if (uiStage.a().contains(shopScreen)) {
            shopScreen.g();
            // close the unlock dialog
        } else if (uiStage.a().contains(unlockDialog)) {
            unlockDialog.g();
            // if it shows the pack screen
        } else if (uiStage.a().contains(packSelector)) {
            super.onBackKey();
            // if it shows the level screen go to pack screen
        } else {
            levelGrid.b();
            showPackSelector();
        }
    }

    /** Will add the pack selector */
    private void showPackSelector() {
        uiStage.a(packSelector);
        // KEY_LAST_PACK defaults to 0 when nothing is saved. currentPage is set before the scroll
        // offset is read from it.
        packSelector.currentPage = activity.readInt("KEY_LAST_PACK", 0);
        packSelector.o_2 = packSelector.getScrollOffset();
    }
}
