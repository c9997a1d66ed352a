/*
 * Records where views sit on screen in SpUtils storage: a single x or y coordinate keyed by the
 * given text, an "x,y" pair, or a visible rectangle.
 */
package quadetia.answer;

import android.graphics.Rect;
import android.view.View;

import quadetia.util.SpUtils;

public class ViewLocationUtil {
    
    public static void showTipAtX(View targetView, String text){
        if(targetView==null){
            return;
        }
        // text must be non-null, since it is the storage key; empty text returns without storing
        // anything.
        if(text.isEmpty()){
            return;
        }
        int [] tipViewLo=new int[2];
        targetView.getLocationOnScreen(tipViewLo);
        // getLocationOnScreen fills the array as [x, y]. Index 0, the x value, is stored here,
        // while showTipAtY stores index 1.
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
        SpUtils.encodeString(text, tipViewLo[1]);
    }

    /**
     * Stores the view's screen position under key as "x,y".
     */
    public static void saveViewLocation(View view, String key) {
        if (view == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // A view at screen position 120, 340 is stored as "120,340".
        SpUtils.encodeString(key, location[0] + "," + location[1]);
    }

    /**
     * Stores the view's visible rectangle on screen under key, as Rect.flattenToString gives it.
     */
    public static void saveViewRect(View view, String key) {
        if (view == null) {
            return;
        }
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // A visible area from left 10, top 20 to right 110, bottom 220 is stored as "10 20 110
        // 220".
        SpUtils.encodeString(key, rect.flattenToString());
    }


}
