/*
 * Composables that draw a painter as an icon. Icon turns an IconSource into a remembered vector
 * painter, resolves its default modifier and tint, and forwards to IconContent. IconContent builds
 * a cached tint filter, optional description semantics and a size fallback, then draws them in a
 * Box. Each function opens a restart group, builds a dirty mask from the caller's bits and the
 * composer's change checks, and skips work when nothing relevant changed. On exit it stores a
 * block that can re-run it with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class IconComposables {
  /**
   * Built once at class load, from the empty modifier and 24.0F; used when a painter has no usable
   * intrinsic size.
   */
  public static final Modifier DefaultIconSize;

  static {
    DefaultIconSize = SizeModifiers.size(ModifierDefaults.EMPTY, 24.0F);
  }

  public static final void Icon(final IconSource painter, final String contentDescription, Modifier modifier, long tint, Composer updates, int $changed, final int $default) {
    RecomposeScope scopeUpdateScope;
    final ComposerImpl $composer = (ComposerImpl) updates;
    $composer.startRestartGroup(-126890956);
    // Each argument has a bit pair in the dirty mask: the lower bit (2, 16, 128, 1024) marks it
    // unchanged and the higher bit (4, 32, 256, 2048) marks it changed. The painter is always
    // compared here, whatever the caller's bits say.
    int $dirty = ($composer.changed(painter) ? 4 : 2) | $changed;
    if (($changed & 48) == 0) {
      $dirty |= $composer.changed(contentDescription) ? 32 : 16;
    }
    // Bit 4 of $default means the caller left modifier at its default.
    final int modifierDefault = $default & 4;
    /* The tint bits are always marked as defaulted. */
    final int $dirtyAll = (modifierDefault != 0 ? $dirty | 384 : $dirty | ($composer.changed(modifier) ? 256 : 128)) | 1024;
    Modifier usedModifier;
    // The body runs according to shouldExecute, which gets bit 1 and whether the slots differ from
    // the all-unchanged pattern 1170 (2|16|128|1024).
    if ($composer.shouldExecute($dirtyAll & 1, ($dirtyAll & 1171) != 1170)) {
      $composer.startDefaults();
      // With caller bit 1 set and defaults still valid, the default block is skipped and the given
      // modifier and tint are kept.
      if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
        $composer.skipToGroupEnd();
      } else {
        if (modifierDefault != 0) {
          modifier = ModifierDefaults.EMPTY;
        }
        // Whenever defaults are applied, the tint argument is replaced by the value read from
        // ContentLocals.contentColor.
        tint = ((ComposeColor) $composer.consume(ContentLocals.contentColor)).value;
      }
      // -7169 clears bits 1024, 2048 and 4096, which is the tint slot.
      final int forwardedDirty = $dirtyAll & -7169;
      usedModifier = modifier;
      $composer.endDefaults();
      // Only the description (112) and modifier (896) bits are forwarded. Adding 8 makes
      // IconContent compare the painter with changedInstance, and the tint bits are left at zero
      // so IconContent checks the tint itself.
      IconContent(VectorPainters.rememberVectorPainter(painter, $composer), contentDescription, usedModifier, tint, $composer, (forwardedDirty & 112) | 8 | (forwardedDirty & 896));
    } else {
      $composer.skipToGroupEnd();
      usedModifier = modifier;
    }
    scopeUpdateScope = $composer.endRestartGroup();
    if (scopeUpdateScope != null) {
      // The replay block holds the resolved modifier and tint together with the caller's original
      // masks.
      scopeUpdateScope.block = new RenderInvoker(painter, contentDescription, (UiModifier) usedModifier, tint, $changed, $default);
    }
  }

  /**
   * The caller's bits for each slot let this function skip the composer's equality check for that
   * argument.
   */
  public static final void IconContent(final Painter painter, final String contentDescription, final Modifier modifier, final long tint, Composer updates, int $changed) {
    int $dirty;
    RecomposeScope scopeUpdateScope;
    final ComposerImpl $composer = (ComposerImpl) updates;
    $composer.startRestartGroup(-2142239481);
    if (($changed & 6) == 0) {
      $dirty = ((($changed & 8) == 0 ? $composer.changed(painter) : $composer.changedInstance(painter)) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 48) == 0) {
      $dirty |= $composer.changed(contentDescription) ? 32 : 16;
    }
    if (($changed & 384) == 0) {
      $dirty |= $composer.changed(modifier) ? 256 : 128;
    }
    if (($changed & 3072) == 0) {
      $dirty |= $composer.changed(tint) ? 2048 : 1024;
    }
    if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
      $composer.startDefaults();
      if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
        $composer.skipToGroupEnd();
      }
      $composer.endDefaults();
      // The tint counts as changed when its bits equal 2048. Certain other combinations of the
      // tint bits fall back to asking the composer.
      final boolean tintChanged = ((($dirty & 7168) ^ 3072) > 2048 && $composer.changed(tint)) || ($dirty & 3072) == 2048;
      Object it = $composer.rememberedValue();
      final Object empty = RememberSentinel.EMPTY;
      // A remembered value of RememberSentinel.EMPTY means nothing is cached yet, so the filter is
      // also built on first composition.
      if (tintChanged || it == empty) {
        // A tint equal to ComposeColor.Unspecified produces no color filter. Any other tint gets a new filter, cached
        // until the tint changes.
        it = ComposeColor.isSameColor(tint, ComposeColor.Unspecified) ? null : new BlendModeColorFilter(tint, 5);
        $composer.updateRememberedValue(it);
      }
      final BlendModeColorFilter colorFilter = (BlendModeColorFilter) it;
      Modifier sizeModifier = ModifierDefaults.EMPTY;
      Modifier semantics;
      if (contentDescription != null) {
        $composer.startReplaceGroup(-537002883);
        // The semantics lambda is rebuilt only when the description is marked changed or nothing
        // is cached.
        final boolean descriptionChanged = ($dirty & 112) == 32;
        Object obj = $composer.rememberedValue();
        if (descriptionChanged || obj == empty) {
          obj = new ContentDescriptionSemantics(contentDescription, 11);
          $composer.updateRememberedValue(obj);
        }
        // Semantics are built on the empty modifier here and chained after the paint modifier at
        // the end.
        semantics = SemanticsModifiers.semantics(sizeModifier, false, (Function1) obj);
        $composer.endGroup(false);
      } else {
        // An empty group with its own key keeps the group structure matched against the other
        // branch.
        $composer.startReplaceGroup(-536844101);
        $composer.endGroup(false);
        semantics = sizeModifier;
      }
      /* Unspecified or infinite intrinsic sizes fall back to the default icon size. */
      if (!SizeEquality.areEqual(painter.getIntrinsicSize(), 9205357640488583168L)) {
        final long sizeToIntrinsics = painter.getIntrinsicSize();
        // The two floats are packed in the high and low 32 bits. The fallback applies only when
        // both are infinite, so one finite value leaves the empty size modifier.
        if (Float.isInfinite(Float.intBitsToFloat((int) (sizeToIntrinsics >> 32)))
            && Float.isInfinite(Float.intBitsToFloat((int) (sizeToIntrinsics & 0xffffffffL)))) {
          sizeModifier = IconComposables.DefaultIconSize;
        }
      } else {
        sizeModifier = IconComposables.DefaultIconSize;
      }
      // The order is the caller's modifier, then the size fallback, then the painter drawn with
      // ContentScales.Fit and the tint filter, and the semantics last.
      BoxKt.Box(PainterModifiers.paint(modifier.then(sizeModifier), painter, null, ContentScales.Fit, 0.0F, colorFilter, 22).then(semantics), $composer, 0);
    } else {
      $composer.skipToGroupEnd();
    }
    scopeUpdateScope = $composer.endRestartGroup();
    if (scopeUpdateScope != null) {
      scopeUpdateScope.block = new IconContentLambda(painter, contentDescription, modifier, tint, $changed);
    }
  }
}
