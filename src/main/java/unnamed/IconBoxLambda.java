/*
 * Restart block that re-runs the captured IconButtonContent's a method with the same eleven
 * captured arguments. It passes through the composer it is given, plus a changed mask with bit 1
 * added, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconBoxLambda implements Function2 {
  public final IconButtonContent state;
  public final ButtonColors colors;
  public final boolean enabled;
  public final Modifier modifier;
  public final float tonalElevation;
  public final ComposeShape shape;
  public final long contentColor;
  public final float borderWidth;
  public final ComposableLambda content;
  public final int changed;
  public final int defaultFlags;

  public IconBoxLambda(final IconButtonContent state, final ButtonColors colors, final boolean enabled, final Modifier modifier, final float tonalElevation, final ComposeShape shape, final long contentColor, final float borderWidth, final ComposableLambda content, final int changed, final int defaultFlags) {
    this.state = state;
    this.colors = colors;
    this.enabled = enabled;
    this.modifier = modifier;
    this.tonalElevation = tonalElevation;
    this.shape = shape;
    this.contentColor = contentColor;
    this.borderWidth = borderWidth;
    this.content = content;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }
  @Override
  public final Object invoke(final Object c, final Object p) {
    // Bit 1 is ORed into the stored mask before updateChangedFlags, so the replayed call gets the
    // original flags plus that bit; the second argument p is not used.
    this.state.a(this.colors, this.enabled, this.modifier, this.tonalElevation, this.shape, this.contentColor, this.borderWidth, this.content, (Composer) c, ListOpsKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
    return Unit.INSTANCE;
  }
}
