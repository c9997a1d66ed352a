package quadetia.event;

public class AnswerRefreshAllEvent extends BaseEvent {
}
