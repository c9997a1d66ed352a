/*
 * Implements Coil's Transition so that every call to transition throws at once, never touching the
 * target or resuming the continuation.
 */
package quadetia.transition;

import coil.transition.Transition;
import coil.transition.TransitionTarget;

import coil.request.ImageResult;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class UnimplementedTransition implements Transition {
    // Always fails with a NullPointerException.
    @Override
    public Object transition(TransitionTarget target, ImageResult result,
            Continuation<? super Unit> continuation) {
        throw null;
    }
}
