/*
 * Modifier node that writes its value string, which may be null, under the STRING_ATTRIBUTE key of
 * the receiver it is given.
 */
package unnamed;

public final class StringAttributeWriter extends ModifierNodeBase implements AttributeProvider {
    public String value;

    @Override // unnamed.AttributeProvider
    public final void writeTo(AttributeReceiver receiver) {
        String str = this.value;
        PropertyRef[] properties = AttributeDelegates.properties;
        receiver.set(AttributeKeys.STRING_ATTRIBUTE, str);
    }
}
