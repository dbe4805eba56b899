// Stand-in for Compose's internal, renamed: the recompose lambda of an icon's content.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final long tint;
    public final int changed;

    public IconContentLambda(Painter painter, String contentDescription, Modifier modifier, long tint, int changed) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconComposables.IconContent(painter, contentDescription, modifier, tint, (Composer) composer, ListOpsKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
