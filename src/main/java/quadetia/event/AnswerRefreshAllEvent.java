package quadetia.event;

/**
 * Refreshes all three tabs: the quiz handles it, the task and mine tabs as the refresh-data and
 * refresh-withdraw event it also is. A login posts it as UserLoginEvent.
 */
public class AnswerRefreshAllEvent extends AnswerRefreshDataEvent {
}
