// Stand-in for Facebook Audience Network's RewardedVideoAdListener: no ad server; rewarded loads
// report here.
package com.facebook.ads;

/**
 * Nothing is added here; the library's listener also has onRewardedVideoCompleted and
 * onRewardedVideoClosed.
 */
public interface RewardedVideoAdListener extends AdListener {
}
