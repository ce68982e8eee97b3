/*
 * Keeps one flag for each of 80 levels under a storage key, saved as a string of '1' and '0'
 * characters. load must run before mark, and mark writes the whole string back each time. clear
 * stores an empty string and reloads, which leaves all 80 flags false.
 */
package com.dratanex.shooter;

public final class LevelProgress
{
    boolean[] flags;
    private String key;
    private GameActivity activity;
    
    public LevelProgress(String key)
    {
        this.key = key;
        activity = (GameActivity) com.midavel.game.Globals.platform;
    }
    
    public final void mark(int level)
    {
        // A level at or past the array length is ignored and nothing is written.
        if (level >= flags.length)
        {
            return;
        }
        
        flags[level] = true;
        
        if (flags != null)
        {
            // Example: with flags 0 and 2 set, the string is "101" followed by 77 zeros, 80
            // characters in all.
            StringBuilder result = new StringBuilder(80);
            
            for (int index = 0; index < flags.length; ++index)
            {
                result.append(flags[index] ? '1' : '0');
            }
            
            activity.writeValue(key, result.toString());
            activity.clearStorage();
        }
    }
    
    public final void load()
    {
        String data = activity.readString(key, "");
        int length = data.length();
        flags = new boolean[80];
        int index;
        
        // Any character other than '1' reads as false. A shorter string leaves the rest false, and
        // characters past the 80th are ignored.
        for (index = 0; index < length && index < 80; ++index)
        {
            flags[index] = data.charAt(index) == '1';
        }
        
        for (; index < 80; ++index)
        {
            flags[index] = false;
        }
    }
    
    public final void clear()
    {
        activity.writeValue(key, "");
        load();
    }
}
