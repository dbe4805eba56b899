/*
 * Float transform that returns its input unchanged, including NaN and infinities.
 */
package unnamed;

public final class IdentityFloatConverter implements FloatTransform {
    @Override // unnamed.FloatTransform
    public final float convert(float f) {
        return f;
    }
}
