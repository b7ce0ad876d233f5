/*
 * Bounded lock-free queue for exactly one producer thread calling offer() and one consumer thread
 * calling poll(). Elements live in the inherited atomic array, where a null slot means free, so
 * null elements are rejected. Both indexes only grow and are masked into slots. The producer
 * caches how far ahead slots are known to be free, so it can skip reading the array on most
 * offers.
 */
package app.util.queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import numbers.PowerOfTwo;

import queues.BasicQueue;

public final class SpscRingBuffer<E> extends AtomicReferenceArray<E> implements BasicQueue<E> {

        public final  int mask;

        public final  AtomicLong producerIndex;

        public final  AtomicLong consumerIndex;

        public  final  int lookAheadStep;
        public long producerLookAhead;

        public SpscRingBuffer(int capacity) {
            super(PowerOfTwo.roundUp(capacity));
            // Masking needs a power-of-two length: with 16 slots, mask is 15 and index 17 maps to
            // slot 1.
            this.mask = this.length() - 1;
            this.producerIndex = new AtomicLong();
            this.consumerIndex = new AtomicLong();
            // Based on the requested capacity rather than the rounded length: capacity 64 gives a
            // step of 16, capped by maxLookaheadStep.
            this.lookAheadStep = Math.min(capacity / 4, SpscRingBuffer.maxLookaheadStep);
        }

        @Override
        public void clear() {
            while (poll() != null || !isEmpty()) {}
        }


        @Override
        public boolean isEmpty() {
            return this.producerIndex.get() == this.consumerIndex.get();
        }

        @Override
        public boolean offer(E element) {
            Objects.requireNonNull(element, "Null is not a valid element");

            final int offset;
            int mask = this.mask;
            long producerIndex = this.producerIndex.get();
            offset = (int) producerIndex & mask;

            // The consumer clears slots in order, so a free slot lookAheadStep ahead means every
            // slot up to it is free, and later offers skip the check until that index. Otherwise
            // only the current slot is checked, and an occupied slot means the queue is full.
            if (producerIndex >= this.producerLookAhead) {
                long lookAheadElementOffset = producerIndex + lookAheadStep;
                if (get( (int) (lookAheadElementOffset & mask)) == null) {
                    this.producerLookAhead = lookAheadElementOffset;
                } else {
                    if (get(offset) != null) {
                        return false;
                    }
                }
            }
            // The slot is written before producerIndex moves, so a thread that sees the new index
            // also sees the element.
            lazySet(offset, element);
            this.producerIndex.lazySet(producerIndex + 1);
            return true;
        }

        @Override
        public E poll() {
            long consumerIndex = this.consumerIndex.get();
            int offset = (int) consumerIndex & this.mask;
            E e = get(offset);
            if (e == null) {
                return null;
            }

            // The slot is cleared after the index advances; the producer treats it as reusable
            // once it reads null there.
            this.consumerIndex.lazySet(consumerIndex + 1);
            lazySet(offset, null);
            return e;
        }

    /**
     * Read from a system property when the class loads, defaulting to 4096.
     */
    public static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
}
