/*
 * Static helpers: JSON lookups that fall back only when a key is absent, copying values from a
 * physics Body onto an actor's o_2, p and w, a quadrant-by-quadrant angle with a degrees wrapper,
 * and linear searches matching PartSprite or Ball elements by body; the methods share no state.
 */
package com.dratanex.shooter;

import com.midavel.ag.physics.box2d.Body;
import com.dratanex.shooter.actors.Ball;
import com.dratanex.shooter.actors.PartSprite;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameUtils {
	private static float twoPi = 6.2831855f;
	private static float halfPi = 1.5707964f;
	public static final float pixelsPerMeter = com.midavel.ag.physics.box2d.m.a;
	
	/**
	 * Filled once by the static block in the order a to z, A to Z, then 0 to 9, so 26 + 26 + 10
	 * fills all 62 slots exactly.
	 */
	private static final char[] idChars = new char[62];
	static {
		int k = 0;
		for (int i = 0; i < 26; ++i) {
			idChars[k++] = (char)('a' + i);
		}
		for (int i = 0; i < 26; ++i) {
			idChars[k++] = (char)('A' + i);	
		}
		for (int i = 0; i < 10; ++i) {
			idChars[k++] = (char)('0' + i);
		}			
	}
	
	private static final char[] hexChars = new char[16];
	
	/**
	 * A present key whose value is not a number still makes getInt throw JSONException; the
	 * default covers only a missing key.
	 */
	public static final int optInt(JSONObject json, String key, int defaultValue) throws JSONException {
		if (json.has(key)) {
			return json.getInt(key);
		}
		
		return defaultValue;
	}
	
	public static final boolean optBoolean(JSONObject json, String key) throws JSONException {		
		if (json.has(key)) {
			return json.getBoolean(key);
		}
		
		return false;
	}
	
	public static final String optString(JSONObject json, String key) throws JSONException {		
		if (json.has(key)) {
			return json.getString(key);
		}
		
		return null;
	}
	
	/**
	 * Returns at once for a null body; otherwise subtracts actor.s_2 and actor.t so that inner
	 * point lands on the scaled body point, and multiplies body.b() by 57.295776, which is 180
	 * divided by pi.
	 */
	public static void syncActorWithBody(com.midavel.ag.a.a.f actor, Body body) {
		if (body == null) {
            return;
        }
        com.midavel.ag.math.g bodyPosition = body.a().a(com.midavel.ag.physics.box2d.m.a);
        actor.o_2 = bodyPosition.a - actor.s_2;
        actor.p = bodyPosition.b - actor.t;
        actor.w = body.b() * 57.295776f;
	}
	
	// Angle of (x, y) in radians, measured counter-clockwise from the positive y axis.
	public static float atan2Angle(float x, float y) {
		// Results run from -pi/2 up to 3pi/2: (1, 1) gives -pi/4, (-1, 1) gives pi/4, (-1, -1)
		// gives 3pi/4, (1, -1) gives 5pi/4, and the origin gives 0.
		float angle = 0;
		
		if (y == 0) {
            angle = (x > 0) ? halfPi * 3 : (x < 0) ? halfPi : 0;
        } else if (x == 0) {
            angle = (y > 0) ? 0 : (y < 0) ? 3.1415927f : 0;
        } else {
            angle = (float) Math.atan(Math.abs(x / y));

            if (x > 0 && y < 0) {
                angle += 3.1415927f;
            } else if (x > 0 && y > 0) {
                angle = -(angle);
            } else if (x < 0 && y < 0) {
                angle = 3.1415927f - (angle);
            }
        }
		
		return angle;
	}
	
	public static float atan2Degrees(float x, float y) {
		return (float)Math.toDegrees(atan2Angle(x, y));
	}
	
	/**
	 * First index whose body equals key, a null key matching a null body, else -1; every element
	 * must be non-null.
	 */
	public static final int indexOfKey(PartSprite[] array, Object key) {
		int i, n = array.length;				
		if (key == null) {
			for (i = 0; i < n; ++i) {
				if (array[i].body == null) {
					return i;
				}
			}
		}
		else {
			for (i = 0; i < n; ++i) {				
				if (key.equals(array[i].body)) {
					return i;
				}
			}
		}						
		return -1;		
	}		
	
	/**
	 * Same search over each Ball's body. Every element must be a Ball.
	 */
	public static final int indexOfName(List list, Object key) {
		int i, n = list.size();
		if (key == null) {
			for (i = 0; i < n; ++i) {
				if (((Ball)list.get(i)).body == null) {
					return i;
				}	
			}
		}
		else {
			for (i = 0; i < n; ++i) {				
				if (key.equals(((Ball)list.get(i)).body)) {
					return i;
				}
			}						
		}							
		return -1;
	}
	
	public static final void printError(Throwable e) {
		e.printStackTrace(System.err);
	}
}
