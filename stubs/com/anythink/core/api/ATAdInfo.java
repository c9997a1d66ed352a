package com.anythink.core.api;

/**
 * Stand-in of the TopOn ad SDK's ATAdInfo: what a shown ad tells of itself. The stand-in's ads
 * come from no network and earn nothing: ecpm 0, network firm id 0, ad source = the placement.
 */
public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public double getEcpm() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getAdsourceId() {
        return placementId;
    }

    public int getAdsourceIndex() {
        return 0;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", ecpm=0}";
    }
}
