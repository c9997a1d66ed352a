/*
 * Contract for loading answer-ad data, ad config and general config, each reporting back through a
 * listener.
 */
package com.module.common.net;

public interface GetConfig {
    public void loadAnswerAd(final AnswerDataListener answerDataListener);

    public void getConfig(GetConfigListener getConfigListener);

    public void loadAdConfig(AnswerDataListener answerDataListener);
}
