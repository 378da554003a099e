// Stand-in for Minecraft's recipe provider: runs the subclass's recipe building and writes no files.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class RecipeProvider implements DataProvider {
    public RecipeProvider(PackOutput output) {
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() {
        m_245200_(recipe -> {
        });
    }
}
