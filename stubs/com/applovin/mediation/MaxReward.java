// Stand-in for the AppLovin MAX SDK: the reward a rewarded ad grants (the app reads nothing from it).
package com.applovin.mediation;

public class MaxReward {
}
