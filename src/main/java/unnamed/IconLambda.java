/*
 * Restart block that calls SurfaceKt.Surface again with the captured modifier, colors, elevation,
 * shape and content. It passes the given composer and the fixed mask 196609 through
 * updateChangedFlags. The constructor's changed argument is not stored, and the second invoke
 * argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
  public final Modifier modifier;
  public final long backgroundColor;
  public final long contentColor;
  public final float elevation;
  public final GraphicsShape shape;
  public final ComposableLambda content;

  public IconLambda(final Modifier modifier, final long backgroundColor, final long contentColor, final float elevation, final GraphicsShape shape, final ComposableLambda content, final int changed) {
    this.modifier = modifier;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.elevation = elevation;
    this.shape = shape;
    this.content = content;
  }
  @Override
  public final Object invoke(final Object c, final Object p) {
    SurfaceKt.Surface(this.modifier, this.backgroundColor, this.contentColor, this.elevation, this.shape, this.content, (Composer) c, ListOpsKt.updateChangedFlags(196609));
    return Unit.INSTANCE;
  }
}
