// Stand-in for the ad SDK (not the real SDK): an ad request; a code id is valid when it is a positive decimal number.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_INTERACTION_AD = 2;

    String codeId;
    float expressWidth;
    float expressHeight;
    String rewardName;
    int rewardAmount;

    boolean valid() {
        return codeId != null && codeId.matches("[0-9]+") && !codeId.matches("0+");
    }

    String error() {
        return "invalid code id: " + codeId;
    }

    /** The image url of the stand-in's native ads: the system property ad.stub.image, empty when unset. */
    static String imageUrl() {
        return System.getProperty("ad.stub.image", "");
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /** The stand-in draws no images, so the accepted size is not kept. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        /** The stand-in answers every native request with the same kind of ad. */
        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
