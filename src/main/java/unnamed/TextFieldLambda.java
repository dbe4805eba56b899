/*
 * Acts as a Function4 that renders a text field from a scope, a props object, a composer state and
 * an int of flags, in one of two forms chosen by variant: 0 renders TextFieldProps through
 * TextFieldImpl.render, and any other value renders BasicTextFieldProps through
 * BasicTextFieldImpl.render. The five style values are fixed at construction and passed through
 * unchanged. Both branches build four Function1 callbacks, each binding the scope to one of the
 * four state holders. The callbacks are kept in the composer's remembered values, and one is
 * rebuilt only when the scope or its own state holder reports a change or nothing has been stored
 * yet.
 */
package unnamed;

import expo.modules.ui.textfield.BasicTextFieldProps;
import expo.modules.ui.textfield.TextFieldProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TextFieldLambda implements Function4 {
    /**
     * 0 selects the TextFieldProps branch; any other value selects the BasicTextFieldProps one.
     */
    public final int variant;
    /**
     * Each state holder backs one remembered callback, always in this order.
     */
    public final StateHolder firstState;
    public final StateHolder secondState;
    public final StateHolder thirdState;
    public final StateHolder fourthState;
    public final StyleValue look;
    public final TextStyleValue textStyle;
    public final StyleValue shape;
    public final StyleValue layout;
    public final StyleValue interaction;

    /**
     * The trailing int is the variant; state holders and style values keep their argument order.
     */
    public TextFieldLambda(StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, StyleValue styleValue, TextStyleValue textStyleValue, StyleValue styleValue2, StyleValue styleValue3, StyleValue styleValue4, int n) {
        this.variant = n;
        this.firstState = stateHolder;
        this.secondState = stateHolder2;
        this.thirdState = stateHolder3;
        this.fourthState = stateHolder4;
        this.look = styleValue;
        this.textStyle = textStyleValue;
        this.shape = styleValue2;
        this.layout = styleValue3;
        this.interaction = styleValue4;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int variant = this.variant;
        // EMPTY marks a remembered slot that holds nothing yet, and comparing against it forces a
        // callback to be built on first use.
        EmptyMarker empty = RememberSentinel.EMPTY;
        StateHolder firstState = this.firstState;
        StateHolder secondState = this.secondState;
        StateHolder thirdState = this.thirdState;
        StateHolder fourthState = this.fourthState;
        switch (variant) {
            case 0: {
                FieldScope scope = (FieldScope) object;
                TextFieldProps props = (TextFieldProps) object2;
                ComposerState composerState = (ComposerState) object3;
                // The fourth argument must be a Number; its int value carries the flags tested and
                // forwarded below.
                int flags = ((Number) object4).intValue();
                // Each getClass call only throws a NullPointerException on null, so the scope,
                // props, every style value and the property entries at indexes 62 to 66 must be
                // non-null.
                scope.getClass();
                props.getClass();
                PropertyRef[] properties = TextFieldKeys.delegatedProperties;
                PropertyRef lookProperty = properties[62];
                StyleValue look = this.look;
                look.getClass();
                lookProperty.getClass();
                PropertyRef textStyleProperty = properties[63];
                TextStyleValue textStyle = this.textStyle;
                textStyle.getClass();
                textStyleProperty.getClass();
                PropertyRef shapeProperty = properties[64];
                StyleValue shape = this.shape;
                shape.getClass();
                shapeProperty.getClass();
                PropertyRef layoutProperty = properties[65];
                StyleValue layout = this.layout;
                layout.getClass();
                layoutProperty.getClass();
                PropertyRef interactionProperty = properties[66];
                StyleValue interaction = this.interaction;
                interaction.getClass();
                interactionProperty.getClass();
                // For flags 6, scopeState is 0 and the scope counts as unchanged without asking
                // the composer; for flags 4, (flags & 6) == 4 marks it changed; for flags 0,
                // scopeState is 6, above 4, so composer.changed(scope) decides.
                int scopeFlags = flags & 0xe;
                int scopeState = scopeFlags ^ 6;
                boolean scopeChanged;
                // Written as the negation of the other branch's test: the scope is unchanged only
                // when the composer need not be asked or reports no change, and (flags & 6) is not
                // 4.
                if ((scopeState <= 4 || !((ComposerStateImpl) composerState).changed(scope)) && (flags & 6) != 4) {
                    scopeChanged = false;
                } else {
                    scopeChanged = true;
                }
                ComposerStateImpl composer = (ComposerStateImpl) composerState;
                // The bitwise OR, unlike ||, makes composer.changed(firstState) run even when
                // scopeChanged is already true.
                boolean firstInvalid = scopeChanged | composer.changed(firstState);
                // rememberedValue is read once per callback in a fixed order, and a new callback
                // is stored only when invalid or still EMPTY, so an unchanged scope and state
                // reuse the earlier instance.
                Object firstCallback = composer.rememberedValue();
                if (firstInvalid || firstCallback == empty) {
                    firstCallback = new FieldCallback(scope, firstState, 8);
                    composer.updateRememberedValue(firstCallback);
                }
                Function1 onFirst = (Function1) firstCallback;
                // The scope test is recomputed here instead of reusing scopeChanged, so
                // composer.changed(scope) is asked again whenever scopeState exceeds 4.
                boolean secondInvalid = (scopeState > 4 && composer.changed(scope) || (flags & 6) == 4) | composer.changed(secondState);
                Object secondCallback = composer.rememberedValue();
                if (secondInvalid || secondCallback == empty) {
                    // Each callback gets its own state holder and its own int, 8 to 11 in this
                    // branch.
                    secondCallback = new FieldCallback(scope, secondState, 9);
                    composer.updateRememberedValue(secondCallback);
                }
                Function1 onSecond = (Function1) secondCallback;
                boolean thirdInvalid = (scopeState > 4 && composer.changed(scope) || (flags & 6) == 4) | composer.changed(thirdState);
                Object thirdCallback = composer.rememberedValue();
                if (thirdInvalid || thirdCallback == empty) {
                    thirdCallback = new FieldCallback(scope, thirdState, 10);
                    composer.updateRememberedValue(thirdCallback);
                }
                Function1 onThird = (Function1) thirdCallback;
                boolean fourthInvalid = (scopeState > 4 && composer.changed(scope) || (flags & 6) == 4) | composer.changed(fourthState);
                Object fourthCallback = composer.rememberedValue();
                if (fourthInvalid || fourthCallback == empty) {
                    fourthCallback = new FieldCallback(scope, fourthState, 11);
                    composer.updateRememberedValue(fourthCallback);
                }
                // The forwarded flags keep scopeFlags and the 0x70 bits of the incoming flags and
                // always set 8; e.g. flags 0x16 give 8 | 6 | 0x10 = 0x1E.
                TextFieldImpl.render(scope, props, look, textStyle, shape, layout, interaction, onFirst, onSecond, onThird, (Function1) fourthCallback, composer,
                        8 | scopeFlags | flags & 0x70);
                return Unit.INSTANCE;
            }
            default: {
                FieldScope scope = (FieldScope) object;
                BasicTextFieldProps props = (BasicTextFieldProps) object2;
                ComposerState composerState = (ComposerState) object3;
                int flags = ((Number) object4).intValue();
                // Same null checks as the other branch, but against property entries 71 to 75.
                scope.getClass();
                props.getClass();
                PropertyRef[] properties = TextFieldKeys.delegatedProperties;
                PropertyRef lookProperty = properties[71];
                StyleValue look = this.look;
                look.getClass();
                lookProperty.getClass();
                PropertyRef textStyleProperty = properties[72];
                TextStyleValue textStyle = this.textStyle;
                textStyle.getClass();
                textStyleProperty.getClass();
                PropertyRef shapeProperty = properties[73];
                StyleValue shape = this.shape;
                shape.getClass();
                shapeProperty.getClass();
                PropertyRef layoutProperty = properties[74];
                StyleValue layout = this.layout;
                layout.getClass();
                layoutProperty.getClass();
                PropertyRef interactionProperty = properties[75];
                StyleValue interaction = this.interaction;
                interaction.getClass();
                interactionProperty.getClass();
                int scopeFlags = flags & 0xe;
                int scopeState = scopeFlags ^ 6;
                // Gives the same scopeChanged as the other branch, written in direct form.
                boolean scopeChanged = scopeState > 4 && ((ComposerStateImpl) composerState).changed(scope) || (flags & 6) == 4;
                ComposerStateImpl composer = (ComposerStateImpl) composerState;
                boolean firstInvalid = scopeChanged | composer.changed(firstState);
                Object firstCallback = composer.rememberedValue();
                if (firstInvalid || firstCallback == empty) {
                    // This branch uses 12 to 15 as the FieldCallback ints.
                    firstCallback = new FieldCallback(scope, firstState, 12);
                    composer.updateRememberedValue(firstCallback);
                }
                Function1 onFirst = (Function1) firstCallback;
                boolean secondInvalid = (scopeState > 4 && composer.changed(scope) || (flags & 6) == 4) | composer.changed(secondState);
                Object secondCallback = composer.rememberedValue();
                if (secondInvalid || secondCallback == empty) {
                    secondCallback = new FieldCallback(scope, secondState, 13);
                    composer.updateRememberedValue(secondCallback);
                }
                Function1 onSecond = (Function1) secondCallback;
                boolean thirdInvalid = (scopeState > 4 && composer.changed(scope) || (flags & 6) == 4) | composer.changed(thirdState);
                Object thirdCallback = composer.rememberedValue();
                if (thirdInvalid || thirdCallback == empty) {
                    thirdCallback = new FieldCallback(scope, thirdState, 14);
                    composer.updateRememberedValue(thirdCallback);
                }
                Function1 onThird = (Function1) thirdCallback;
                // The fourth callback is read after the third, so the four lookups stay in the
                // same order on every call.
                boolean fourthInvalid = (scopeState > 4 && composer.changed(scope) || (flags & 6) == 4) | composer.changed(fourthState);
                Object fourthCallback = composer.rememberedValue();
                if (fourthInvalid || fourthCallback == empty) {
                    fourthCallback = new FieldCallback(scope, fourthState, 15);
                    composer.updateRememberedValue(fourthCallback);
                }
                // Receives the same flag value that TextFieldImpl.render gets in the other branch.
                BasicTextFieldImpl.render(scope, props, look, textStyle, shape, layout, interaction, onFirst, onSecond, onThird, (Function1) fourthCallback, composer,
                        8 | scopeFlags | flags & 0x70);
                return Unit.INSTANCE;
            }
        }
    }
}
