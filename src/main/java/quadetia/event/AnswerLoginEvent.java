/*
 * A ShowWXLoginDialogEvent subtype with no fields; handlers tell it apart by class.
 */
package quadetia.event;

public class AnswerLoginEvent extends ShowWXLoginDialogEvent {
}
