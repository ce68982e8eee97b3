/*
 * Application subclass that, on process start, initializes the OpenFeint client with the default
 * cloud-storage compression strategy, without logging the user in. It then requests the
 * achievement and leaderboard lists, passing a callback for each.
 */
package com.dratanex.shooter;

import android.app.Application;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenFeintApplication extends Application
{
    /**
     * Public static lists that start null; nothing in this class assigns them.
     */
    public static List achievements = null;
    public static List leaderboards = null;

    @Override
    public void onCreate()
    {
        super.onCreate();
        Map<String, Object> settings = new HashMap<String, Object>();
        settings.put("SettingCloudStorageCompressionStrategy", "CloudStorageCompressionStrategyDefault");
        OpenFeintSettings openFeintSettings = new OpenFeintSettings("Save Ass Shooter", "YOUR_OPENFEINT_PRODUCT_KEY", "YOUR_OPENFEINT_PRODUCT_SECRET", "YOUR_OPENFEINT_APP_ID", settings);
        OpenFeint.initializeWithoutLoggingIn(this, openFeintSettings, new OpenFeintDelegateAdapter(this));
        
        Achievement.list(new AchievementListCallback(this));
        Leaderboard.list(new LeaderboardListCallback(this));
    }
}
