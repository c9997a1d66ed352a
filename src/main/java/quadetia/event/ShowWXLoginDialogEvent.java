package quadetia.event;

public class ShowWXLoginDialogEvent extends BaseEvent {
}
