// Stand-in for Forge's mod list: answers from the mods the host says are loaded.
package net.minecraftforge.fml;

import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private Set<String> loadedMods = Set.of();

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loadedMods.contains(modId);
    }

    public void setLoadedMods(String... modIds) {
        loadedMods = Set.of(modIds);
    }
}
