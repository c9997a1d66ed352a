package quadetia.event;

/** Opens the WeChat login dialog; the tabs ask for it through its subtypes. */
public class ShowWXLoginDialogEvent extends BaseEvent {
}
