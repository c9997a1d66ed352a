/*
 * Applies an image result to its target at once with no animation: a success hands its drawable to
 * onSuccess, an error to onError, and any other result type leaves the target untouched.
 */
package quadetia.transition;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ErrorResult;
import coil.request.ImageResult;
import coil.request.SuccessResult;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class NoneTransition implements Transition {

    /**
     * Shared single instance; the class holds no state, so one object serves every caller.
     */
    public static final NoneTransition INSTANCE = new NoneTransition();

    @Override
    public String toString() {
        return "coil.transition.NoneTransition";
    }

    @Override
    public Object transition(TransitionTarget target, ImageResult imageResult, Continuation<? super Unit> continuation) {
        if (imageResult instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) imageResult).getDrawable());
        } else if (imageResult instanceof ErrorResult) {
            target.onError(imageResult.getDrawable());
        }
        // Returning Unit directly means the suspend call completes without suspending and never
        // uses the continuation.
        return Unit.INSTANCE;
    }
}
