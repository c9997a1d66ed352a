package quadetia.event;

/**
 * Asks for a tab switch: 0 answer, 1 task, 2 withdraw. The main page reads the value as index,
 * the task page as type; both hold the same number.
 */
public class AnswerClockEvent extends BaseEvent {
    public int index;
    public int type;

    public AnswerClockEvent(int index) {
        this.index = index;
        this.type = index;
    }
}
