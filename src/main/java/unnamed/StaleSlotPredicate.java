package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/** The registry's predicate over its weak references; kind 25 holds a reference whose view was collected. */
public final class StaleSlotPredicate
        implements Function1
{
        public final int kind;

        public StaleSlotPredicate(final int kind) {
                this.kind = kind;
        }

        @Override
        public final Object invoke(final Object reference) {
                return ((WeakReference) reference).get() == null;
        }
}
