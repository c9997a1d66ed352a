/*
 * Reaches refresh-all handlers as an AnswerRefreshAllEvent, with the logged-in user attached.
 */
package quadetia.event;

import com.module.common.data.entity.User;

public class UserLoginEvent extends AnswerRefreshAllEvent {
    public User user;

    public UserLoginEvent(User user) {
        this.user = user;
    }
}
