/*
 * Composable content body that emits a box layout node and composes the colors slot with an
 * animated content color. invoke first asks the composer whether it must run at all, using the low
 * bits of the changed mask, and otherwise skips to the group end. When it runs, it picks a target
 * color from ButtonColors and animates it. It then chooses a modifier and emits or reuses a node
 * with a top-start box measure policy. Last, it provides the animated color as the content color
 * local around the slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final ButtonColors state;
    public final Shape shape;
    public final Function2 content;
    /**
     * Slot composed inside the node while the animated color is provided as contentColor.
     */
    public final ComposableSlot colors;
    public final boolean enabled;
    public final boolean visible;
    public final boolean clipped;

    public ComposableContentLambda (ButtonColors buttonState, boolean enabled, boolean visible, Shape shape, Function2 function2, boolean clipped, ComposableSlot composableSlot) {
        this.state = buttonState;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.content = function2;
        this.clipped = clipped;
        this.colors = composableSlot;
    }

    @Override
    public final Object invoke (Object composerArg, Object changedArg) {
        TimelineUpdate timelineUpdate = (TimelineUpdate) composerArg;
        int numericValue = (Integer) changedArg;
        // valueEquals is false only when the low two bits are exactly 2; for 0, 1 or 3 it is true,
        // and bit 0 goes to shouldExecute alongside it.
        boolean valueEquals = (numericValue & 3) != 2;
        int changedBit = numericValue & 1;
        ComposerState composerState = (ComposerState) timelineUpdate;
        if (composerState.shouldExecute(changedBit, valueEquals)) {
            ButtonColors buttonState = this.state;
            boolean enabled = this.enabled;

            boolean visible = this.visible;
            // The target is invisibleColor when not visible, otherwise enabledColor or
            // disabledColor by the enabled flag; for example, visible and disabled animates toward
            // disabledColor.
            ColorState colorState = ColorAnimations.animateColor(!visible ? buttonState.invisibleColor : enabled ? buttonState.enabledColor : buttonState.disabledColor, shape, composerState, 0, 12);
            UiModifier modifier;
            // The plain EMPTY modifier is used when there is no content function, or when neither
            // clipped nor enabled. Each branch opens a replace group with its own key so the
            // composer keeps their slots apart, and the endGroup below closes either one.
            if (content == null || (!clipped && !enabled)) {
                composerState.startReplaceGroup(-634793532);
                modifier = ModifierDefaults.EMPTY;
            } else {
                composerState.startReplaceGroup(-634794445);
                // The ModifierLambda is allocated only when the slot still holds the EMPTY
                // sentinel, then stored, so later recompositions reuse the same remembered
                // instance.
                Object remembered = composerState.rememberedValue();
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = new ModifierLambda(7);
                    composerState.updateRememberedValue(remembered);
                }
                modifier = ModifierExtensions.withBlock(ModifierDefaults.EMPTY, (Function1) remembered);
            }
            composerState.endGroup(false);
            LayoutPolicy rowMeasurePolicy = BoxLayouts.measurePolicy(UiNodeKeys.topStart, false);
            int currentCompositeKeyHash = Long.hashCode(composerState.compoundKeyHash);
            LocalValueMap currentCompositionLocalMap = composerState.currentLocalMap();
            UiModifier modifierElementNode = ComposedModifiers.materialize(composerState, modifier);
            UiNode.companion.getClass();
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node is reused, and the setters below update its measure policy, locals,
            // key hash and modifier either way.
            composerState.startReusableNode();
            if (composerState.inserting) {
                composerState.createNode(NodeFactories.layoutNode);
            } else {
                composerState.useNode();
            }
            NodeUpdater.set(composerState, rowMeasurePolicy, UiNodeKeys.setMeasurePolicy);
            NodeUpdater.set(composerState, currentCompositionLocalMap, UiNodeKeys.setLocalMap);
            NodeUpdater.set(composerState, currentCompositeKeyHash, UiNodeKeys.setCompositeKeyHash);
            NodeUpdater.reconcile(composerState);
            NodeUpdater.set(composerState, modifierElementNode, UiNodeKeys.setModifier);
            CompositionKey provides = ContentLocals.contentColor;
            ComposableSlot composableSlot = colors;
            int flags = 8;
            // The animated color's current value is provided as contentColor for the duration of
            // the slot's composition, so the content reads the color at this frame.
            RuntimeHelpers.provideLocal(LocalProviders.provide(((ColorUtils) colorState.getValue()).value, provides), composableSlot, composerState, flags);
            // Closes the node opened by startReusableNode, after the slot has been composed inside
            // it.
            composerState.endGroup(true);
        } else {
            composerState.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
