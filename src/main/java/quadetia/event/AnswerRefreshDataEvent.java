/*
 * Also an AnswerRefreshWithdrawEvent, so withdraw-refresh handlers receive it too.
 */
package quadetia.event;

public class AnswerRefreshDataEvent extends AnswerRefreshWithdrawEvent {
}
