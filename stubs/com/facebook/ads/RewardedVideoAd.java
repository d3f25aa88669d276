// Stand-in for Facebook Audience Network's RewardedVideoAd: the app only declares fields of this type and
// never creates one.
package com.facebook.ads;

public class RewardedVideoAd {
}
