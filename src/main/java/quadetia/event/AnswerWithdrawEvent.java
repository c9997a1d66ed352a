/*
 * Another field-less ShowWXLoginDialogEvent subtype, distinguished from its siblings by class
 * alone.
 */
package quadetia.event;

public class AnswerWithdrawEvent extends ShowWXLoginDialogEvent {
}
