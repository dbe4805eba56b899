// Stand-in for Kotlin's synchronized lazy value: computes its value once, on first access.
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class LazyValue<T> implements Lazy<T> {
    private Function0<? extends T> initializer;
    private volatile Object value = this;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        if (value == this) {
            synchronized (this) {
                if (value == this) {
                    value = initializer.invoke();
                    initializer = null;
                }
            }
        }
        return (T) value;
    }

    @Override
    public boolean isInitialized() {
        return value != this;
    }
}
