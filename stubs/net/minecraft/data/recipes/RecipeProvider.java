// Stand-in for Minecraft's recipe provider: collects the recipes the subclass builds.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class RecipeProvider implements DataProvider {
    private final List<FinishedRecipe> recipes = new ArrayList<>();

    public RecipeProvider(PackOutput output) {
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() {
        m_245200_(recipes::add);
    }
}
