/*
 * A payload-free event at the root of the refresh chain, beneath BaseEvent.
 */
package quadetia.event;

public class AnswerRefreshWithdrawEvent extends BaseEvent {
}
