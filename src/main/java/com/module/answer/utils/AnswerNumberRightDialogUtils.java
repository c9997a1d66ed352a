/*
 * Decides whether the answer-right dialog appears by bumping a persistent counter on each call and
 * testing it against an interval set by the stored answer level.
 */
package com.module.answer.utils;

import quadetia.answer.AnswerConstants;
import quadetia.util.SpUtils;
import quadetia.util.LogUtil;

public class AnswerNumberRightDialogUtils {
    public static void clickAnswerNumber() {
        int number = SpUtils.getInt(AnswerConstants.ANSWER_RIGHT_DIALOG_NUMBER_SP);
        number=number+1;
        SpUtils.putInt(AnswerConstants.ANSWER_RIGHT_DIALOG_NUMBER_SP,number);
        LogUtil.log("弹出一次:"+SpUtils.getInt(AnswerConstants.ANSWER_RIGHT_DIALOG_NUMBER_SP));
        //一级5    二级3  三级3   四级2  五级2
    }

    /**
     * Intervals are 5 at level 1, 3 at levels 2 and 3, and 2 at level 4 and up; level 0 or below
     * always returns false. Example: level 2 with counter 9 gives 9 % 3 == 0, so true.
     */
    public static boolean isShowDilog(){
        clickAnswerNumber();
        int level = SpUtils.getInt(AnswerConstants.ANSWER_LEVEL_SP);
        int clickNumber = SpUtils.getInt(AnswerConstants.ANSWER_RIGHT_DIALOG_NUMBER_SP);
        if(level==1&&clickNumber%5==0){
            return true;
        }else if(level==2&&clickNumber%3==0){
            return true;
        }else if(level==3&&clickNumber%3==0){
            return true;
        }else if(level==4&&clickNumber%2==0){
            return true;
        }else if(level>=5&&clickNumber%2==0){
            return true;
        }else{
            return false;
        }
    }
}
