/*
 * Holds the game's shared graphics as public static fields: one texture atlas, many texture
 * regions, two bitmap fonts and four untyped lists. The class has no methods or initialisers, so
 * each field stays null until code elsewhere assigns it, and anything that draws with a field must
 * run after that assignment. Every caller reads and writes the same single copy of each field.
 */
package com.dratanex.shooter;

import com.midavel.ag.graphics.g2d.BitmapFont;
import com.midavel.ag.graphics.g2d.TextureAtlas;
import com.midavel.ag.graphics.g2d.TextureRegion;

import java.util.List;

public class Assets {
	
	/**
	 * The only atlas field; nothing in this class takes regions from it, so the region fields
	 * below are filled independently of it.
	 */
	public static TextureAtlas atlas;
	
	public static TextureRegion background;
	
	public static TextureRegion cabinet;
	public static TextureRegion desk;
	public static TextureRegion score_sign;
	public static TextureRegion perfect_sign;
	public static TextureRegion health_bar_frame;
	public static TextureRegion health_bar_color;
	public static TextureRegion add_arrows;
	public static TextureRegion point;
	public static TextureRegion aiming_arrow;
	public static TextureRegion arrow;
	public static TextureRegion arrow_ghost;
	public static TextureRegion arrow_ghost_shadow;
	public static TextureRegion ammo_ghost;
	public static TextureRegion arrows_left_icon;
	public static TextureRegion no_pencils;
	public static TextureRegion overlay;
	
	public static TextureRegion condition;
		
	/**
	 * Released-state button images; each one except btn_news has a matching _down field in the
	 * next group.
	 */
	public static TextureRegion btn_back_up;
	public static TextureRegion btn_menu_up;
	public static TextureRegion btn_next_up;
	public static TextureRegion btn_continue_up;
	public static TextureRegion btn_yes_up;
	public static TextureRegion btn_no_up;
	public static TextureRegion btn_restart_up;
	public static TextureRegion btn_shop_up;
	public static TextureRegion btn_free_coins_up;
	public static TextureRegion btn_newgame_up;
	public static TextureRegion btn_share_up;
	public static TextureRegion btn_skip_up;
	public static TextureRegion btn_unlock_up;
	public static TextureRegion btn_more_up;
	public static TextureRegion btn_news;
	
	/**
	 * Pressed-state button images; btn_continue_no and choose_point sit in this group without an
	 * _up partner.
	 */
	public static TextureRegion btn_back_down;
	public static TextureRegion btn_menu_down;
	public static TextureRegion btn_next_down;
	public static TextureRegion btn_continue_down;
	public static TextureRegion btn_continue_no;
	public static TextureRegion btn_yes_down;
	public static TextureRegion btn_no_down;
	public static TextureRegion btn_restart_down;
	public static TextureRegion btn_shop_down;
	public static TextureRegion btn_free_coins_down;
	public static TextureRegion btn_newgame_down;
	public static TextureRegion btn_share_down;
	public static TextureRegion btn_skip_down;
	public static TextureRegion btn_unlock_down;
	public static TextureRegion btn_more_down;
	public static TextureRegion choose_point;
	
	public static TextureRegion edit_hanger;
	public static TextureRegion window;
	
	/**
	 * Three-level arrays whose sizes are set by whoever allocates them; indexing one before it is
	 * assigned throws a NullPointerException.
	 */
	public static TextureRegion[][][] hangersTwo;
	public static TextureRegion[][][] hangersSix;
	
	public static TextureRegion[][][] hangersHigh;
	
	public static TextureRegion menu_boss;
	
	public static TextureRegion btn_sound_on;
	public static TextureRegion btn_sound_off;
	public static TextureRegion money_bag;
	
	public static TextureRegion btn_openfeint;
	
	public static TextureRegion lose_bg;
	public static TextureRegion win_bg;
	public static TextureRegion dot_selected;
	public static TextureRegion dot_unselected;
	
	public static TextureRegion level_icon;
	public static TextureRegion bookcell;

	public static TextureRegion level_bg;
	public static TextureRegion coming_soon;
	public static TextureRegion lock;
	
	public static TextureRegion star;
	
	public static TextureRegion road;
	public static TextureRegion hand;
	
	public static TextureRegion btn_light;
	
	public static TextureRegion handcart;	
	
	public static TextureRegion passrate_icon;
	public static TextureRegion passrate_desc;	

	public static TextureRegion printer;
	public static TextureRegion lamp;
	public static TextureRegion dispenser;
	
	public static TextureRegion box;
	
	public static TextureRegion flower1;
	public static TextureRegion flower2;
	
	public static TextureRegion saved;
	
	public static TextureRegion tutorial_finger;
	public static TextureRegion tutorial_aim;
	public static TextureRegion tutorial_drag;
	
	/**
	 * Fonts stored next to the images so that text and graphics come from the same shared place.
	 */
	public static BitmapFont fontMyriad;
	public static BitmapFont fontCooper;
	
	public static TextureRegion menu_title;
	
	/**
	 * Two separate regions declared on one line; each starts as null like the rest.
	 */
	public static TextureRegion rope_rings, rope_path;
	
	/**
	 * A raw List with no element type, so each element read must be cast, and a wrong cast fails
	 * only at run time with a ClassCastException.
	 */
	public static List bow;
		
	public static List pack;
	
	public static TextureRegion tool_position;
	
	/**
	 * Two-level array, unlike the three-level arrays above, so it is indexed with two subscripts.
	 */
	public static TextureRegion[][] mBitmapHeads;
	
	/**
	 * Raw lists like bow and pack, so the same casting rule applies to their elements.
	 */
	public static List digits_font;
	public static List level_num;

}
