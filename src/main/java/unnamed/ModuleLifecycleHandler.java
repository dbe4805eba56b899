package unnamed;

import expo.modules.kotlin.modules.Module;

/**
 * The chat module's handler of a refused token (ChatConnectionService.messageListener): asks
 * JavaScript for a fresh session with the module's "refreshRequested" event.
 */
public final class ModuleLifecycleHandler {
    public final Module module;

    public ModuleLifecycleHandler(Module module) {
        this.module = module;
    }

    public void invoke() {
        this.module.sendEvent("refreshRequested", null);
    }
}
