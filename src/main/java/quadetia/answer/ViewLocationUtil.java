package quadetia.answer;

import android.view.View;

import quadetia.util.SpUtils;

public class ViewLocationUtil {
    
    public static void showTipAtX(View targetView, String text){
        if(targetView==null){
            return;
        }
        if(text.isEmpty()){
            return;
        }
        int [] tipViewLo=new int[2];
        targetView.getLocationOnScreen(tipViewLo);
        // The tip text itself is the storage key, and index 0 of getLocationOnScreen is the x
        // coordinate.
        SpUtils.encodeString(text, tipViewLo[0]);
    }

    public static void showTipAtY(View targetView, String text){
        if(targetView==null){
            return;
        }
        if(text.isEmpty()){
            return;
        }
        int [] tipViewLo=new int[2];
        targetView.getLocationOnScreen(tipViewLo);
        // Same as showTipAtX, but stores index 1, the y coordinate.
        SpUtils.encodeString(text, tipViewLo[1]);
    }


}
