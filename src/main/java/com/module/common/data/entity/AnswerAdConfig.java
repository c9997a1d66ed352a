/*
 * Serializable holder of answer-ad settings: lists of ad-type entries and pop entries, plus two
 * integer rates that have getters and no setters.
 */
package com.module.common.data.entity;

import java.io.Serializable;
import java.util.List;

public class AnswerAdConfig implements Serializable {

    private int fisvrate;

    public List<AnswerAdTypeBean> getAdtype() {
        return adtype;
    }

    public List<AnswerAdTypeBean> adtype;

    public List<AnswerAdPopBean> getAdpop() {
        return adpop;
    }

    public List<AnswerAdPopBean> adpop;

    public int getFisvrate() {
        return fisvrate;
    }

    public int getSprate() {
        return sprate;
    }

    private int sprate;

}
