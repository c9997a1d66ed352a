/*
 * Carries no data; subscribers act on its class alone.
 */
package quadetia.event;

public class RefreshTokenEvent extends BaseEvent {
}
