/*
 * Registers an Expo module named CindyWindowLayout with one view, CindyWindowLayoutView, which can
 * send onGeometryChange events.
 */
package com.fentalor.windowlayout

import expo.modules.kotlin.modules.Module
import unnamed.ModuleDefinition

class CindyWindowLayoutModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("CindyWindowLayout")
        View(CindyWindowLayoutView::class) {
            Events("onGeometryChange")
        }
    }
}
