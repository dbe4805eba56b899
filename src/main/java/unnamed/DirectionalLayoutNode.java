/*
 * Layout node that delegates to a LayoutCacheNode and to the node handle of one OverscrollEffect,
 * the anchor. The effect is rtlDirection while isReversed and defaultDirection otherwise, and its
 * handle is delegated only if its node is not attached yet. onAttachNode computes isLtr, anchors,
 * and creates the cache once. applyParams, onLayoutDirectionChange and observeDirection store new
 * values, rebuild the anchor when the chosen effect may have changed, and push the current
 * parameters to the cache.
 */
package unnamed;

public final class DirectionalLayoutNode extends NodeDelegator implements LocalConsumerNode, ReadObserverNode {
    public DensityValue density;
    public ScopeHandle scope;
    public OverscrollEffect rtlDirection;
    public OverscrollEffect defaultDirection;
    /**
     * Handle currently delegated as the anchor; null when none is.
     */
    public AnchorNode anchorView;
    /**
     * Last DIRECTION_PROVIDER value seen by observeDirection, used to detect a change.
     */
    public OverscrollFactory currentDirection;
    /**
     * Result of computeLtr, which mixes the layout direction with orientation and wrapContent, so
     * it is not simply the layout direction.
     */
    public boolean isLtr;
    public LayoutOrientation orientation;
    public LayoutParamsState layoutParams;
    /**
     * Created on the first attach and kept afterwards; the update paths skip it while it is null.
     */
    public LayoutCacheNode layoutCache;
    public AlignmentSpec alignment;
    public boolean isReversed;
    public boolean reverseLayout;
    public boolean wrapContent;

    @Override
    public final void onLayoutDirectionChange () {
        boolean computedLtr = this.computeLtr();
        // Only a change in the computed flag does any work. The unchanged parameters are
        // re-applied, so the reversed flag and default effect compare equal, the anchor stays, and
        // only isLtr and the cache are refreshed.
        if (this.isLtr != computedLtr) {
            this.isLtr = computedLtr;
            LayoutParamsState layoutParams = this.layoutParams;
            LayoutOrientation orientation = this.orientation;
            boolean isReversed = this.isReversed;
            // applyParams stores its direction as defaultDirection and picks rtlDirection itself
            // while reversed, so the default is passed on even then.
            OverscrollEffect direction = this.defaultDirection;
            boolean reverseLayout = this.reverseLayout;
            boolean wrapContent = this.wrapContent;
            DensityValue density = this.density;
            AlignmentSpec alignment = this.alignment;
            this.applyParams(direction, this.scope, density, alignment, orientation, layoutParams, isReversed, reverseLayout, wrapContent);
        }
    }

    @Override
    public final void onAttachNode () {
        boolean computeDirection = this.computeLtr();
        this.isLtr = computeDirection;
        // Anchoring runs on every attach, but the cache is built only when none exists, so a
        // reattached node keeps its earlier cache.
        this.refreshAnchor();
        if (this.layoutCache == null) {
            LayoutParamsState currentParams = this.layoutParams;
            OverscrollEffect direction = null;
            if (this.isReversed) {
                direction = this.rtlDirection;
            } else {
                direction = this.defaultDirection;
            }
            DensityValue density = this.density;
            LayoutOrientation orientation = this.orientation;
            boolean reverseLayout = this.reverseLayout;
            boolean isLtr = this.isLtr;
            AlignmentSpec alignment = this.alignment;
            ScopeHandle scope = this.scope;
            // The cache receives the same effect that refreshAnchor chose, together with the
            // freshly computed isLtr.
            LayoutCacheNode layoutCache = new LayoutCacheNode(direction, scope, density, alignment, orientation, currentParams, reverseLayout, isLtr);
            this.delegate(layoutCache);
            this.layoutCache = layoutCache;
        }
    }

    /**
     * Gives wrapContent when the direction is Rtl and the orientation is not Vertical, and
     * !wrapContent otherwise; a detached node counts as Ltr. Example: Rtl, horizontal, wrapContent
     * false gives false, and Ltr with wrapContent false gives true.
     */
    public final boolean computeLtr () {
        LayoutDirection layoutDirection;
        if (this.isAttached) {
            layoutDirection = ListOpsKt.requireLayoutNode(this).layoutDirection;
        } else {
            layoutDirection = LayoutDirection.Ltr;
        }
        LayoutOrientation orientation = this.orientation;
        boolean wrapContent = this.wrapContent;
        return (layoutDirection == LayoutDirection.Rtl && orientation != LayoutOrientation.Vertical) ? wrapContent : !wrapContent;
    }

    public final void applyParams (OverscrollEffect newDir, ScopeHandle scope, DensityValue density, AlignmentSpec alignment, LayoutOrientation orientation, LayoutParamsState params, boolean newReversed, boolean reverseLayout, boolean wrapContent) {
        this.layoutParams = params;
        this.orientation = orientation;
        // The anchor is rebuilt when the reversed flag flips, or when the default effect changes
        // while not reversed; a new defaultDirection while reversed leaves the current anchor
        // alone.
        boolean changedReversed = this.isReversed != newReversed;
        if (changedReversed) {
            this.isReversed = newReversed;
        }
        boolean changedDir = !RectUtils.areEqual(this.defaultDirection, newDir);
        if (changedDir) {
            this.defaultDirection = newDir;
        }
        if (changedReversed || (changedDir && !newReversed)) {
            AnchorNode anchorView = this.anchorView;
            if (anchorView != null) {
                this.undelegate(anchorView);
            }
            this.anchorView = null;
            this.refreshAnchor();
        }
        this.reverseLayout = reverseLayout;
        this.wrapContent = wrapContent;
        this.density = density;
        this.alignment = alignment;
        this.scope = scope;
        // isLtr is recomputed only after wrapContent and the other fields are stored, because
        // computeLtr reads the new values.
        boolean computedLtr = this.computeLtr();
        this.isLtr = computedLtr;
        LayoutCacheNode layoutCache = this.layoutCache;
        if (layoutCache != null) {
            OverscrollEffect direction;
            if (this.isReversed) {
                direction = this.rtlDirection;
            } else {
                direction = this.defaultDirection;
            }
            layoutCache.update(direction, scope, density, alignment, orientation, params, reverseLayout, computedLtr);
        }
    }

    @Override
    public final boolean shouldMeasure () {
        return false;
    }

    @Override
    public final void observeDirection () {
        // Only a provider value different from the last one resets rtlDirection, the anchor and
        // the effect given to the cache.
        OverscrollFactory composition = (OverscrollFactory) NodeLocals.currentValueOf(this, LocalKeys.DIRECTION_PROVIDER);
        if (!RectUtils.areEqual(composition, this.currentDirection)) {
            this.currentDirection = composition;
            this.rtlDirection = null;
            AnchorNode anchorView = this.anchorView;
            if (anchorView != null) {
                this.undelegate(anchorView);
            }
            // The anchor is cleared so that refreshAnchor picks again from the current effects.
            this.anchorView = null;
            this.refreshAnchor();
            LayoutCacheNode layoutCache = this.layoutCache;
            if (layoutCache != null) {
                OverscrollEffect direction = null;
                LayoutParamsState layoutParams = this.layoutParams;
                LayoutOrientation orientation = this.orientation;
                if (this.isReversed) {
                    direction = this.rtlDirection;
                } else {
                    direction = this.defaultDirection;
                }
                DensityValue density = this.density;
                AlignmentSpec alignment = this.alignment;
                boolean reverseLayout = this.reverseLayout;
                boolean isLtr = this.isLtr;
                ScopeHandle scope = this.scope;
                layoutCache.update(direction, scope, density, alignment, orientation, layoutParams, reverseLayout, isLtr);
            }
        }
    }

    @Override
    public final void onDetachNode () {
        // Only the anchor is undelegated here; the cache is kept and reused on the next attach.
        AnchorNode anchorView = this.anchorView;
        if (anchorView != null) {
            this.undelegate(anchorView);
        }
    }

    public final void refreshAnchor () {
        AnchorNode anchorView = this.anchorView;
        // With no anchor, the effect for the current reversed state is chosen and its handle
        // delegated only if its node is detached. When reversed, NodeLambda(22, this) first runs
        // under read observation. An existing anchor is delegated again only when its node is no
        // longer attached.
        if (anchorView == null) {
            if (this.isReversed) {
                RoundingUtils.observeReads(this, new NodeLambda(22, this));
            }
            OverscrollEffect direction = null;
            if (this.isReversed) {
                direction = this.rtlDirection;
            } else {
                direction = this.defaultDirection;
            }
            if (direction != null) {
                NodeHandle handle = direction.handle;
                boolean isAttachedNullable = handle.node.isAttached;
                if (!isAttachedNullable) {
                    delegate(handle);
                    this.anchorView = handle;
                    return;
                }
            }
        } else if (!((NodeHandle) anchorView).node.isAttached) {
            this.delegate(anchorView);
        }
    }
}
