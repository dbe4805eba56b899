/*
 * Immutable group of six colors, each stored as a long, with a copy method and value-based
 * equality. copy builds a new instance slot by slot and keeps the current value wherever the
 * caller passes 16L. equals compares each pair of slots through ColorUtils.isSameColor. hashCode
 * folds the first five colors through HashUtils.combine and then adds the hash of the sixth.
 */
package unnamed;

public final class ColorSet {
    /**
     * Each slot holds a color as a long, and this class never reads or changes the bits inside it.
     */
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;
    public final long colorSurface;
    public final long colorOutline;
    public final long colorError;

    public ColorSet(
        long colorPrimary,
        long colorSecondary,
        long colorTertiary,
        long colorSurface,
        long colorOutline,
        long colorError
    ) {
        super();
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
        this.colorSurface = colorSurface;
        this.colorOutline = colorOutline;
        this.colorError = colorError;
    }

    // An argument of 16L (unspecified) keeps the current value.
    public final ColorSet copy(
        long colorPrimary,
        long colorSecondary,
        long colorTertiary,
        long colorSurface,
        long colorOutline,
        long colorError
    ) {
        // Each slot is resolved on its own. For example, copy(16L, 5L, 16L, 16L, 16L, 16L) keeps
        // this primary and every other slot and takes 5 as the secondary, so an argument of
        // exactly 16L can never be written through copy.
        long primary =
            colorPrimary != 16L ? colorPrimary : this.colorPrimary;
        long secondary =
            colorSecondary != 16L ? colorSecondary
                : this.colorSecondary;
        long tertiary =
            colorTertiary != 16L ? colorTertiary
                : this.colorTertiary;
        long surface =
            colorSurface != 16L ? colorSurface
                : this.colorSurface;
        long outline =
            colorOutline != 16L ? colorOutline
                : this.colorOutline;
        long error =
            colorError != 16L ? colorError
                : this.colorError;
        // Always allocates a fresh instance, even when every argument is 16L and the result equals
        // this one.
        return new ColorSet(primary, secondary, tertiary, surface, outline, error);
    }

    @Override
    public boolean equals(Object other) {
        // Identical references short-circuit, and anything that is not a ColorSet, including null,
        // is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorSet)) {
            return false;
        } else {
            ColorSet that = (ColorSet) other;
            // Slots are checked in declaration order and the method returns false at the first
            // mismatch, so later slots are not compared.
            if (!ColorUtils.isSameColor(this.colorPrimary, that.colorPrimary)) {
                return false;
            } else if (!ColorUtils.isSameColor(this.colorSecondary, that.colorSecondary)) {
                return false;
            } else if (!ColorUtils.isSameColor(this.colorTertiary, that.colorTertiary)) {
                return false;
            } else if (!ColorUtils.isSameColor(this.colorSurface, that.colorSurface)) {
                return false;
            } else if (!ColorUtils.isSameColor(this.colorOutline, that.colorOutline)) {
                return false;
            } else {
                return ColorUtils.isSameColor(this.colorError, that.colorError);
            }
        }
    }

    @Override
    public int hashCode() {
        int stable = ColorUtils.stable;
        // The hash is built from the inside out. It starts with the primary color's hash times 31,
        // and each combine call then takes the running value, 31 and the next color, from
        // secondary through outline.
        int hash = HashUtils
            .combine(
                HashUtils
                    .combine(
                        HashUtils
                            .combine(
                                HashUtils
                                    .combine(
                                        Long.hashCode(
                                            this.colorPrimary
                                        ) * 31,
                                        31,
                                        this.colorSecondary
                                    ),
                                31,
                                this.colorTertiary
                            ),
                        31,
                        this.colorSurface
                    ),
                31,
                this.colorOutline
            );
        // The error color's hash is added last, without the 31 factor used for the other slots.
        return Long.hashCode(this.colorError) + hash;
    }
}
