package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
  public final us5 modifier;
  public final long backgroundColor;
  public final long contentColor;
  public final float elevation;
  public final GraphicsShape shape;
  public final jb1 content;

  public IconLambda(final us5 modifier, final long backgroundColor, final long contentColor, final float elevation, final GraphicsShape shape, final jb1 content, final int changed) {
    this.modifier = modifier;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.elevation = elevation;
    this.shape = shape;
    this.content = content;
  }
  @Override
  public final Object invoke(final Object c, final Object p) {
    // The changed argument is not stored. Every call forwards the fixed flags 196609.
    pq1.c(this.modifier, this.backgroundColor, this.contentColor, this.elevation, this.shape, this.content, (sc1) c, ListOpsKt.updateChangedFlags(196609));
    return Unit.INSTANCE;
  }
}
