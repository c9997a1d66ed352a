package quadetia.event;

public class AnswerNotBindEvent extends BaseEvent {
}
