// Stand-in for a float-to-float conversion.
package unnamed;

public interface FloatTransform {
    float convert(float value);
}
