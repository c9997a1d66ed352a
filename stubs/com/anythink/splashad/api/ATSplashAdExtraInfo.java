package com.anythink.splashad.api;

/**
 * Stand-in of the TopOn ad SDK's ATSplashAdExtraInfo: what comes with a splash's dismissal. The app
 * only hands it on, so it has no members.
 */
public class ATSplashAdExtraInfo {
    ATSplashAdExtraInfo() {
    }
}
