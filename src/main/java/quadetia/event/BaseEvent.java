package quadetia.event;

/**
 * The common base of the app's EventBus events. Subscribers that take a BaseEvent receive every
 * subtype and tell them apart by class.
 */
public class BaseEvent {
}
