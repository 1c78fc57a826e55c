/*
 * Rewarded video interaction listener bound to one RewardVideoLoader. Each of its seven callbacks
 * sends itself to Vmp.call1. Show, bar click, close, completion, error and skip add nothing else.
 * The reward check also passes the SDK's verification result, amount, name and error details.
 */
package org.garlebex.tourtip.media;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.garlebex.vmp.Vmp;

class RewardVideoLoader$3 implements TTRewardVideoAd.RewardAdInteractionListener {

    final RewardVideoLoader outer;

    RewardVideoLoader$3(RewardVideoLoader loader) {
        outer = loader;
    }

    public void onAdShow() {
        Vmp.call1(323, new Object[]{this});
    }

    public void onAdVideoBarClick() {
        Vmp.call1(324, new Object[]{this});
    }

    public void onAdClose() {
        Vmp.call1(322, new Object[]{this});
    }

    public void onVideoComplete() {
        Vmp.call1(327, new Object[]{this});
    }

    public void onVideoError() {
        Vmp.call1(328, new Object[]{this});
    }

    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // The arguments keep their declared order. rewardVerify becomes a Boolean, and
        // rewardAmount and errorCode become Integers. The strings are passed as received,
        // including null.
        Vmp.call1(325, new Object[]{this, rewardVerify, rewardAmount, rewardName, errorCode, errorMsg});
    }

    public void onSkippedVideo() {
        Vmp.call1(326, new Object[]{this});
    }
}
