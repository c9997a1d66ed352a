package quadetia.flowable;

import quadetia.reactive.FlowableBase;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import org.reactivestreams.Processor;

/**
 * Both a subscriber and a publisher of the same element type T.
 */
public abstract class ProcessorFlowable<T>
extends FlowableBase<T>
implements Processor<T, T>,
FlowableSubscriber<T> {
}
