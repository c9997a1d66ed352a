package q.rorbin.badgeview;

import android.view.View;

/**
 * Drag state changes are reported with the badge and the view it is attached to.
 */
public interface Badge {

    /**
     * 拖拽状态监听
     */
    interface OnDragStateChangedListener {

        /**
         * 拖拽状态
         *
         * @param dragState    拖拽状态
         * @param badge        Badge
         * @param targetView   依附view
         */
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }
}
