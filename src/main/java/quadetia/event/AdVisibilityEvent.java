/*
 * An EventBus event whose only payload is the visible flag set at construction.
 */
package quadetia.event;

public class AdVisibilityEvent extends BaseEvent {
    public boolean visible;

    public AdVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
