/*
 * Passes a WXAuthBean to subscribers as its single public field.
 */
package quadetia.event;

import com.module.common.data.entity.WXAuthBean;

public class WXAuthEvent extends BaseEvent {
    public WXAuthBean authBean;

    public WXAuthEvent(WXAuthBean authBean) {
        this.authBean = authBean;
    }
}
