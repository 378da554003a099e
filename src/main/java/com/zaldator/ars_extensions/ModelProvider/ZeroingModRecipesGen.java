/*
 * Recipe data provider for the mod; its m_245200_ override hands nothing to the consumer it
 * receives.
 */
package com.zaldator.ars_extensions.ModelProvider;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;

public class ZeroingModRecipesGen extends RecipeProvider {
    public ZeroingModRecipesGen(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {}
}
