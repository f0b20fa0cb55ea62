// Stand-in for the AppLovin MAX SDK (an ad service whose servers can't be reached here): only the members the app calls.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private AppLovinSdk() {
    }

    public static AppLovinSdk getInstance(Context context) {
        // A new object per call, unlike the SDK's singleton.
        return new AppLovinSdk();
    }
}
