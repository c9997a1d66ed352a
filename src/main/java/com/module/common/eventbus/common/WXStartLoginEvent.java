/*
 * Event for starting a WX login, with a nested enum of five login sources.
 */
package com.module.common.eventbus.common;

import quadetia.event.BaseEvent;

public class WXStartLoginEvent extends BaseEvent {
    public WXStartLoginEvent(WXLoginSource source) {

    }

    public enum WXLoginSource {
        mine,
        video,
        task,
        hongbao,
        answer
    }
}
