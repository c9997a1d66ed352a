/*
 * Adds nothing to ShowWXLoginDialogEvent; only its class sets it apart.
 */
package quadetia.event;

public class AnswerNotBindEvent extends ShowWXLoginDialogEvent {
}
