// Stand-in for Mod Menu's entrypoint type and its configure button.
package io.github.prospector.modmenu.api;

import java.util.function.Function;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_437;

public interface ModMenuApi {
    String getModId();

    Function<class_437, ? extends class_437> getConfigScreenFactory();

    /** The configure button: the mod's factory, applied to the current screen. */
    static class_437 configure(String modId, class_437 current) {
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            if (api.getModId().equals(modId)) return api.getConfigScreenFactory().apply(current);
        }
        return current;
    }
}
