package quadetia.event;

public class AnswerLoginEvent extends BaseEvent {
}
