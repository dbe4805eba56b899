// Stand-in for the Kotlin runtime's reflective property reference, handing on to it.
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public abstract class FieldPropertyReference extends PropertyReference1Impl {
    public FieldPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
