// Stand-in for Kotlin's synchronized lazy value under another name: hands on to LazyValue.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReactHost {
    private final LazyValue<Object> value;

    public ReactHost(Function0<?> initializer) {
        this.value = new LazyValue<>(initializer);
    }

    public Object getValue() {
        return this.value.getValue();
    }
}
