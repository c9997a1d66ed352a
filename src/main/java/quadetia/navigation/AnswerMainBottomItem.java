package quadetia.navigation;

/**
 * One entry of the main screen's bottom navigation.
 */
public class AnswerMainBottomItem {
}
