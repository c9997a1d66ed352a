/*
 * Configuration payload extending BaseData, carrying integer switches, lists of links, tokens,
 * tracking and dw entries, two ADConfig lists and the answer-ad settings.
 */
package com.module.common.data.entity;

import java.util.List;

public class Data extends BaseData {
    public int module;
    public int myupact;
    public int iconon;
    public int eggswitch;
    public List<DpLink> dplink;
    public List<Token> bdtoken;
    public List<Tracking> reyun;
    public List<DwData> dw;
    public List<ADConfig> ad;
    public List<ADConfig> adc;
    public AnswerAdConfig adconfig;
    public int tob;
    public int ish;
    public int isb;
    public int openbox;
    public int isalert;
    public String lngswitch;
    public int userstatus;
    public int options;
    public int isunlocksd;



    @Override
    public String toString() {
        // Builds the text from each token's toString followed by the module value and leaves out
        // every other field; a null bdtoken skips the token part.
        StringBuilder backDto = new StringBuilder();
        if (bdtoken != null) {
            for (Token item : bdtoken) {
                backDto.append("token:" + item.toString());
            }
        }
        backDto.append("module:" + module);
        return backDto.toString();
    }
}
