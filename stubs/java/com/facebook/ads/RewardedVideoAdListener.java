// Stand-in for Meta Audience Network (not served): rewarded video events.
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
}
