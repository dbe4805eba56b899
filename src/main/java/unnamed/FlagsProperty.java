/*
 * Kotlin property reference to MetadataElement.flags, shared through one INSTANCE. Its get method
 * casts the receiver to MetadataElement, so any other object throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FlagsProperty extends PropertyReference1Impl {
    public static final FlagsProperty INSTANCE = new FlagsProperty(MetadataElement.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(final Object o) {
        return ((MetadataElement) o).flags;
    }

    public FlagsProperty(final Class owner, final String name, final String signature, final int flags) {
        super(owner, name, signature, flags);
    }
}
