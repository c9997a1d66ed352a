/*
 * Abstract base joining RxJava's Flowable with a same-typed Reactive Streams Processor and
 * FlowableSubscriber; it adds no members.
 */
package quadetia.flowable;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import org.reactivestreams.Processor;

public abstract class ProcessorFlowable<T>
extends Flowable<T>
implements Processor<T, T>,
FlowableSubscriber<T> {
}
